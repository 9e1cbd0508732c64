/*
 * Refreshes membership, then the program, then the profile as one chain of single results, and
 * reconciles the cached program with the fresh one. That reconciling posts toolbar events, updates
 * the active program, downloads wallpapers and syncs poll button asset images. Network and file
 * work is subscribed on the IO scheduler, and results that touch the UI are observed on the main
 * thread. Every subscription goes into one CompositeDisposable, which is disposed when the owner's
 * lifecycle reaches ON_DESTROY. Changed assets download one at a time by index, each completion
 * starting the next, and after the last one the whole changed list is submitted for saving.
 */
package com.weldatra.advodroid.util.helpers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.InputStreamVolleyRequest;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.PollButtonAsset;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.BootstrapActionTypesEnum;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ToolbarUpdateEvent;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Helper class for managing states of program change.
 */
public class ProgramDataHelper implements LifecycleObserver {

    /**
     * Once this is disposed, RxJava disposes any subscription added later right away, so calls
     * made after ON_DESTROY do no work.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public LifecycleOwner owner;

    /**
     * Used for the no-network snackbar, the wallpaper and asset file locations, the login theme
     * colors and the app state lookup.
     */
    public Context context;

    @Inject
    public ProfileRepository mProfileRepository;

    @Inject
    public ProgramsRepository mProgramsRepository;

    @Inject
    public CacheManager mCacheManager;

    @Inject
    public AdminService mAdminService;

    @Inject
    public ServiceInfoManager mServiceInfoManager;

    @Inject
    public AssistantRepository mAssistantRepository;

    /**
     * Injection runs before any repository is touched, and registering as an observer ties
     * onDestroy to the owner's lifecycle.
     */
    public ProgramDataHelper(Context context, LifecycleOwner owner) {
        this.owner = owner;
        this.context = context;
        WeldaTraApplication.getAppInjectionComponent().injectProgramDataHelper(this);
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Each single must succeed for the next step to run; an error at any step reaches
     * handleProfileResult as its throwable argument.
     */
    public void loadPrograms() {
        disposables.add(mProgramsRepository.getProgramMembership()
                .flatMap(this::handleMembership)
                .flatMap(this::handleProgramUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleProfileResult));
    }

    public void refresh() {
        loadPrograms();
    }

    /**
     * Analytics are flushed only when both the program id and its server API URL differ from the
     * current ones. Membership is applied only when no program is current yet or the ids match,
     * and the program is fetched in every case.
     */
    private SingleSource<Program> handleMembership(ProgramMembership membership) throws Exception {
        if (!StringUtils.equals(membership.getProgramId(), AppStateManger.getProgramId()) &&
                !StringUtils.equals(mServiceInfoManager.getServerApiUrl(membership.getProgramId()), mServiceInfoManager.getServerApiUrl(AppStateManger.getProgramId()))) {
            WeldaTraApplication.getInstance().flushAnalytics();
        }

        if(StringUtils.isBlank(AppStateManger.getProgramId()) || StringUtils.equals(membership.getProgramId(), AppStateManger.getProgramId())) {
            AccountUtils.applyProgramMembership(membership);
        }

        return mProgramsRepository.getProgram();
    }

    public void cacheProgram(Program program) {
        ProgramsCacheUtil.cacheProgram(program);
        // Theme colors for login are saved from the program's theme after the program is cached.
        StateManager.setLoginThemeColors(program.getTheme(), context);
    }

    /**
     * The change is handled synchronously on the IO thread before the profile is fetched with the
     * profile id from state.
     */
    private SingleSource<ProfileData> handleProgramUpdate(Program program) throws Exception {
        handleProgramChange(program);
        return mProfileRepository.fetchProfile(StateManager.getProfileId());
    }

    /**
     * A failure anywhere in the chain shows the no-network snackbar; a success updates the static
     * CacheManager.instance and notifies the application.
     */
    private void handleProfileResult(ProfileData profileData, Throwable error) throws Exception {
        if (error != null) {
            SnackBarUtils.showNoNetwork(context, false);
        } else {
            CacheManager.instance.updateProfile(profileData);
            WeldaTraApplication.getInstance().onProfileUpdated(profileData);
        }
    }


    /**
     * A null current list skips the fetch, and the filtering then runs on the IO scheduler.
     */
    public final void loadAssetList(ArrayList<PollButtonAsset> assetList, String programId) {
        if (assetList != null) {
            disposables.add(mAssistantRepository.fetchPollButtonAssets()
                    .subscribeOn(Schedulers.io())
                    .subscribe((pollButtonAssets, throwable) -> filterChangedAssets(assetList, programId, pollButtonAssets, throwable)));
        }
    }


    /**
     * A server asset counts as changed when a cached asset has the same key but a different
     * updatedAt; server assets with no cached match are ignored. A null or empty result, which
     * includes a failed fetch, marks the whole current list as changed. Example: cached {a:1, b:2}
     * and server {a:1, b:3, c:1} give [b].
     */
    private void filterChangedAssets(ArrayList<PollButtonAsset> currentAssetList, String programId, List<PollButtonAsset> pollButtonAssets, Throwable throwable) throws Exception {
        ArrayList<PollButtonAsset> changedAssets = new ArrayList<>();

        if (pollButtonAssets != null && !pollButtonAssets.isEmpty()) {
            for (PollButtonAsset asset : pollButtonAssets) {
                for (PollButtonAsset assetCache : currentAssetList) {
                    if(StringUtils.equals(asset.getAssetKey(), assetCache.getAssetKey())) {
                        if (!StringUtils.equals(asset.getUpdatedAt(), assetCache.getUpdatedAt())) {
                            changedAssets.add(asset);
                        }
                        // Only the first cached entry with a matching key is compared.
                        break;
                    }
                }
            }
        } else {
            changedAssets.addAll(currentAssetList);
        }


        if (!changedAssets.isEmpty()) {
            // Starts the sequential download chain at index 0.
            downloadAsset(changedAssets, programId, 0);
        }
    }

    /**
     * A null action starts nothing; fetch errors are only logged.
     */
    private void requestAssistantAssets(Program program, AssistantActions pollAction) throws Exception {
        if (pollAction != null) {
            disposables.add(mAssistantRepository.fetchPollButtonAsset(pollAction)
                    .subscribe(assets -> handleAssetResponse(program, assets),
                            throwable -> Timber.d(throwable)));
        }
    }

    private void handleAssetResponse(Program program, PollButtonAssetResponse assetList) throws Exception {
        // The program id passed here decides the directory the asset files are written to.
        loadAssetList(assetList.getData(), program.getId());
    }

    /**
     * Caches the program before the wallpaper is applied for its id.
     */
    private void cacheProgramAssets(Program program) throws Exception {
        cacheProgram(program);
        AssetManager.applyWallpaper(this.context, program.getId());
    }

    /**
     * Puts the asset back at index i. Then it either downloads the next index or, after the last
     * one, submits the whole list. For a list of 3, indexes 0, 1 and 2 download in turn, then
     * submitAssets runs once.
     */
    private void downloadNextAsset(ArrayList<PollButtonAsset> changedAssets, int i, PollButtonAsset asset, String programId) throws Exception {
        changedAssets.remove(i);
        changedAssets.add(i, asset);
        if (i < changedAssets.size() - 1) {
            downloadAsset(changedAssets, programId, i + 1);
        } else {
            submitAssets(changedAssets);
        }
    }

    /**
     * A blank wallpaper URL deletes the stored wallpaper for that program id. Otherwise the sharp
     * wallpaper downloads, then the blurred one, and then the program is cached and the wallpaper
     * applied. Because fetchFileAsync also completes on a request error, the chain moves on even
     * when a download fails.
     */
    public final void updateWallpaper(Program activeProgram) {
        if (StringUtils.isBlank(activeProgram.getWallpaperImageUrl())) {
            AssetManager.deleteWallpaper(this.context, activeProgram.getId());
            EventBus.getDefault().post(new ToolbarUpdateEvent());
        } else {
            disposables.add(
                    Completable.fromObservable(fetchFileAsync(activeProgram.getWallpaperImageUrl(),
                            AssetManager.getWallpaperFileName(),
                            activeProgram.getId(),
                            true))
                            .andThen(Completable.fromObservable(fetchFileAsync(activeProgram.getBlurredWallPaperImageUrl(),
                                    AssetManager.getBlurredWallpaperFileName(),
                                    activeProgram.getId(),
                                    true)))
                            .andThen(Completable.fromAction(() -> cacheProgramAssets(activeProgram)))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                        // Runs on the main thread after the caching step finishes.
                                        EventBus.getDefault().post(new ProgramDataUpdatedEvent(false));
                                        if (StringUtils.isBlank(activeProgram.getTheme().getProgramHeaderImageUrl()))
                                            EventBus.getDefault().post(new ToolbarUpdateEvent());
                                    },
                                    throwable -> {
                                    }
                            ));
        }
    }

    /**
     * The subject completes on both success and error and emits no items, so a failed download
     * never stops a chain. The request is enqueued before the subject is returned. Wallpaper tasks
     * write to the wallpaper file and other tasks write to the asset file.
     */
    public PublishSubject<Object> fetchFileAsync(String url, String filename, String programId, boolean isWallPapertask) {
        PublishSubject<Object> observable = PublishSubject.create();
        InputStreamVolleyRequest asset_request = new InputStreamVolleyRequest(Request.Method.GET, url,
                isWallPapertask ?
                        AssetManager.getWallpaperFile(this.context, filename, programId) :
                        AssetManager.getAssetFile(this.context, filename, programId),
                response -> {
                    observable.onComplete();
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The base listener handles the error first, and then the subject
                        // completes.
                        super.onErrorResponse(error);
                        observable.onComplete();
                    }
                });
        asset_request.enqueue();
        return observable;
    }


    /**
     * index must be within changedAssets. The file is saved as "<assetKey>.png", and completion on
     * the IO scheduler moves the chain to downloadNextAsset.
     */
    public final void downloadAsset(ArrayList<PollButtonAsset> changedAssets, String programId, int index) {
        PollButtonAsset asset = changedAssets.get(index);
        disposables.add(
                Completable.fromObservable(fetchFileAsync(asset.getUrl(), asset.getAssetKey() + ".png", programId, false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(() -> downloadNextAsset(changedAssets, index, asset, programId), throwable -> {
                                }
                        )
        );
    }

    /**
     * The whole changed list is scheduled for saving in one call, and errors are only logged.
     */
    public final void submitAssets(ArrayList<PollButtonAsset> changedAssets) {
        disposables.add(
                mAssistantRepository.scheduleSavePollButtons(changedAssets).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                                },
                                Timber::d
                        )
        );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The null check and the isDisposed check make repeat calls harmless.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Compares the incoming program with the cached copy for the current state id. When no cached
     * copy exists, only applyProgram runs.
     */
    public final void handleProgramChange(Program program) {
        // The cached copy is read before applyProgram runs and is compared with the incoming
        // program below.
        Program existingProgram = ProgramsCacheUtil.findProgramById(StateManager.getAppStateId(context));
        AccountUtils.applyProgram(context, program);

        boolean shouldUpdateProgramObject = false;
        if (existingProgram != null) {
            // A changed header image URL or theme color triggers a toolbar refresh.
            if (!StringUtils.equals(existingProgram.getTheme().getProgramHeaderImageUrl(), program.getTheme().getProgramHeaderImageUrl())
                    || !StringUtils.equals(existingProgram.getTheme().getThemeColor(), program.getTheme().getThemeColor())) {
                shouldUpdateProgramObject = true;
                EventBus.getDefault().post(new ToolbarUpdateEvent());
            }

            // A changed support flag or image effects flag re-caches the incoming program.
            if (existingProgram.getEnableWeldatraSupport() != program.getEnableWeldatraSupport()
                    || existingProgram.getImageEffectsEnabled() != program.getImageEffectsEnabled()) {
                shouldUpdateProgramObject = true;
                ProgramsCacheUtil.cacheProgram(program);
            }

            // Assets are synced on every call that finds a cached program, whether or not anything
            // else changed.
            requestAssetsSync(program);

            // This compares the theme's wallpaper URL, while updateWallpaper reads the program's
            // own wallpaper URL getters.
            if (!StringUtils.equals(existingProgram.getTheme().getWallpaperImageUrl(), program.getTheme().getWallpaperImageUrl())) {
                updateWallpaper(program);
                shouldUpdateProgramObject = true;
            }
            // A server base URL that was blank and is now set also counts as a change.
            shouldUpdateProgramObject = shouldUpdateProgramObject || (StringUtils.isBlank(existingProgram.getServerBaseUrl()) && StringUtils.isNotBlank(program.getServerBaseUrl()));
            if (shouldUpdateProgramObject) {
                // Update active program only if program is active
                if (AppStateManger.isActiveProgram(program.getId())) {
                    AppStateManger.updateActiveProgram(program);
                }
            }
        }
    }

    /**
     * Looks up the ASSETS_SYNC assistant action and then requests its poll button assets; errors
     * are only logged.
     */
    public final void requestAssetsSync(Program program) {
        disposables.add(
                mAssistantRepository.fetchAssistantAction(BootstrapActionTypesEnum.ASSETS_SYNC.getValue())
                        .subscribeOn(Schedulers.io())
                        .subscribe(assistantActions -> requestAssistantAssets(program, assistantActions),
                                Timber::d)
        );
    }

}
