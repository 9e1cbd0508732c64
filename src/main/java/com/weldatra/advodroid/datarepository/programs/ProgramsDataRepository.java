/*
 * Exposes program data to callers as RxJava Singles and sends every network fetch through the
 * remote data source. loadPrograms splits the fetched list into single programs, can drop those
 * whose id matches a program held in AppStateManger, and builds display models from the rest.
 * getCachedPrograms builds the same kind of models straight from the programs AppStateManger
 * already holds. Both list methods run their work on the io scheduler and deliver results on the
 * Android main thread, so subscribers may touch views directly.
 */
package com.weldatra.advodroid.datarepository.programs;

import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource;
import com.weldatra.advodroid.login.programlist.cards.MultiTenantProgramDataModelInitializer;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

/**
 * Handles the [Program] data from the remote data source
 * <p>
 * Repository class that works with local and remote data sources.
 */

@Singleton
public class ProgramsDataRepository implements ProgramsRepository {
    /**
     * The only collaborator; the two interface methods and loadPrograms all pass through it, and
     * getCachedPrograms never calls it.
     */
    public final RemoteProgramsDataSource dataSource;

    @Inject
    public ProgramsDataRepository(RemoteProgramsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single<ProgramMembership> getProgramMembership() {
        return dataSource.getProgramMembership();
    }

    @Override
    public Single<Program> getProgram() {
        return dataSource.getProgram();
    }

    /**
     * params goes to the data source unchanged, and that code reads indices 0 to 2, so the array
     * needs at least three elements. The chain emits programs one by one, filters them, collects
     * them again with toList and then builds models with the same flag, so the filter and the
     * model builder always see the same setting.
     */
    public Single<List<MultitenantProgramDataModel>> loadPrograms(String params[], LifecycleOwner lifecycleOwner, boolean filterOutSubscribed) {
        return dataSource.getPrograms(params, lifecycleOwner)
                .flatMapObservable(Observable::fromIterable)
                .filter(program -> this.keepProgram(filterOutSubscribed, program))
                .toList()
                .map(programList -> MultiTenantProgramDataModelInitializer.buildModels(programList, filterOutSubscribed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single.just evaluates AppStateManger.getPrograms() when this method is called, not when the
     * Single is subscribed, so a later subscription still sees the list as it was at call time.
     * The model builder is always told to filter.
     */
    public Single<List<MultitenantProgramDataModel>> getCachedPrograms() {
        return Single.just(AppStateManger.getPrograms())
                .map(programList -> MultiTenantProgramDataModelInitializer.buildModels(programList, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adapts isNotInState to the argument order the filter lambda uses.
     */
    private boolean keepProgram(boolean filterOutSubscribed, Program program) throws Exception {
        return isNotInState(program, filterOutSubscribed);
    }

    /**
     * Returns false only when the flag is set, the stored list is non-null and non-empty, and it
     * holds a program with an equal id. StringUtils.equals treats two null ids as equal. Example:
     * stored ids a and b, program b, flag true gives false; the same program with flag false gives
     * true without reading the list.
     */
    public final boolean isNotInState(Program program, boolean filterOutSubscribed) {
        if (AppStateManger.getPrograms() != null && !AppStateManger.getPrograms().isEmpty() && filterOutSubscribed) {
            for (Program p : AppStateManger.getPrograms()) {
                if (StringUtils.equals(p.getId(), program.getId())) {
                    return false;
                }
            }
        }
        return true;
    }

}
