/*
 * Wraps the callback-based AdminService requests in RxJava Singles. Each Single is built with
 * Single.create, so its request starts only when it is subscribed and starts again on every new
 * subscription. getPrograms picks a lookup type from its params and stores the response in
 * AppStateManger before emitting it. getProgram and getProgramMembership send the session and
 * app-state ids from StateManager and turn an empty response into NoSuchElementException.
 */
package com.weldatra.advodroid.datarepository.programs.datasource;

import androidx.lifecycle.LifecycleOwner;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.UrlUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class RemoteProgramsDataSource {
    /**
     * Performs every request in this class; its success and error listeners are bridged into the
     * Single emitters.
     */
    public final AdminService adminService;

    @Inject
    public RemoteProgramsDataSource(AdminService adminService){
        this.adminService = adminService;
    }

    public Single<List<Program>> getPrograms(String params[], LifecycleOwner lifecycleOwner) {
        // params[2] is encoded here, when getPrograms is called, not at subscription time, so a
        // short params array throws before any Single exists.
        String domain = UrlUtil.encodeUrl(params[2], RemoteProgramsDataSource.class.getSimpleName());
        return Single.create(emitter -> {
            fetchPrograms(params, lifecycleOwner, domain, emitter);
        });
    }

    public Single<Program> getProgram() {
        return Single.create(emitter -> {
            fetchFirstProgram(emitter);
        });
    }

    public Single<ProgramMembership> getProgramMembership() {
        return Single.create(emitter -> {
            fetchProgramMembership(emitter);
        });
    }

    private void fetchPrograms(String params[], LifecycleOwner lifecycleOwner, String domain, SingleEmitter<List<Program>> emitter) throws Exception {
        // params[1] is sent as given, and params[0] picks the lookup type. Example: first element
        // "multitenant_landing" sends "email", and any other value, null included, sends
        // "org_slugs".
        adminService.requestMultitenantPrograms(
                params[1],
                lifecycleOwner,
                StringUtils.equals("multitenant_landing", params[0]) ? "email" : "org_slugs",
                domain, programResponse -> {
                    // The program list and the JSON form of the whole response are stored before
                    // emitting, so a subscriber reading AppStateManger in its success handler
                    // already sees the new data.
                    AppStateManger.setPrograms(programResponse.getPrograms());
                    AppStateManger.setProgramResponse(JsonUtil.toJson(programResponse));
                    // The state is updated even when the subscriber has already gone away; only
                    // the emission is skipped.
                    if(!emitter.isDisposed()) {
                        emitter.onSuccess(programResponse.getPrograms());
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        // Calling onError on a disposed emitter would route the error to RxJava's
                        // global error handler, so it is delivered only while the subscription is
                        // alive.
                        if(emitter != null && !emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                });
    }

    private void fetchFirstProgram(SingleEmitter<Program> emitter) throws Exception {
        adminService.requestPrograms(null, StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getAppStateId(WeldaTraApplication.getInstance()), response -> {
                    // Only the first program of the response is emitted; a null or empty list
                    // becomes NoSuchElementException.
                    if (response.getPrograms() != null && response.getPrograms().size() > 0) {
                        emitter.onSuccess(response.getPrograms().get(0));
                    } else {
                        emitter.onError(new NoSuchElementException());
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        emitter.onError(error);
                    }
                });
    }


    private void fetchProgramMembership(SingleEmitter<ProgramMembership> emitter) throws Exception {
        adminService.requestProgramMembership(StateManager.getSessionId(WeldaTraApplication.getInstance()), StateManager.getAppStateId(WeldaTraApplication.getInstance()), response -> {
            // A null response or a null current membership both end the Single with
            // NoSuchElementException.
            if (response != null && response.getCurrentProgramMemberShip() != null) {
                emitter.onSuccess(response.getCurrentProgramMemberShip());
            } else {
                emitter.onError(new NoSuchElementException());
            }

        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                emitter.onError(error);
            }
        });
    }
}
