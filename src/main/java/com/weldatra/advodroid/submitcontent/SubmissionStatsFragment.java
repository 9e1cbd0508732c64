/*
 * Shows the user's submission statistics and short lists of their posts, offers one button per
 * submission type, and tracks uploads in a bottom sheet. Several triggers call refreshStats:
 * resume, swipe refresh, reconnection and delayed event handlers. On success its result is bound
 * into statsModel, and only then are the short lists fetched and pushed into the adapter. The job
 * repository is observed from onCreate so queued upload jobs can be re-enqueued. EventBus upload
 * events update the adapter and resize the sheet through updateBottomSheet and the shared handler.
 * The view must exist before setupBottomSheet runs, and onDestroyView undoes the EventBus
 * registration, pending handler callbacks and Rx subscriptions.
 */
package com.weldatra.advodroid.submitcontent;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.birbit.android.jobqueue.TagConstraint;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModel;
import com.weldatra.advodroid.databinding.SubmissionTypeItemButtonBinding;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.SnackBarProgramSettingsEvent;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.ImageUploadJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter;
import com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.listener.OnSlidingTouchListener;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Hilt fragment used as a bottom navigation tab and as the click target for upload cards (retry,
 * cancel, delete).
 */
@AndroidEntryPoint
public class SubmissionStatsFragment extends Hilt_SubmissionStatsFragment implements BottomNavigationTab, UploadingContentCardClickHandler {

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Field-injected by Hilt when the fragment attaches, so these members are usable from onCreate
     * onward.
     */
    @Inject
    public ProfileRepository mProfileRepository;

    @Inject
    public CacheManager mCacheManager;

    @Inject
    public ContentService mContentService;

    @Inject
    public SubmissionStatsClickHandler clickHandler;

    @Inject
    public JobRepository mJobRepository;

    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;

    @Inject
    public ErrorHandler errorHandler;

    /**
     * Holds the Rx subscriptions for short list fetches and job removals and is also handed to the
     * card click handler; clear() in onDestroyView drops them but leaves the container reusable
     * for the next view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bound to the layout's animate state; set true after a successful submission when the adapter
     * has no feed items, and false when the sheet is swiped up.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Assigned in onCreateView, so any method touching binding needs the view to exist.
     */
    public SubmissionContainerViewModel binding;
    public final SubmissionContainerDataModel containerModel = new SubmissionContainerDataModel();
    public final SubmissionStatsDataModel statsModel = new SubmissionStatsDataModel();
    /**
     * Built in onCreate rather than with the view, so it outlives view recreation; released in
     * onDestroyView.
     */
    public SubmitPostAdapter adapter;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Runs delayed refreshes and sheet changes; all its callbacks are removed in onDestroyView so
     * none reach a destroyed view.
     */
    public final Handler handler = new Handler();
    /**
     * Upload count that updateBottomSheet last acted on; starting at 0 means a first call with
     * zero uploads does nothing.
     */
    public int lastItemCount = 0;

    public static SubmissionStatsFragment newInstance() {
        return new SubmissionStatsFragment();
    }

    /**
     * Leaves the sheet collapsed with a zero peek height and not hideable, so nothing of it shows.
     */
    private void hideBottomSheet(){
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Acts only when a view tagged as the upload card exists and the sheet is collapsed or half
     * expanded; the sheet is moved to hidden and back to collapsed around the peek height change
     * so it settles at the new height.
     */
    private void peekBottomSheet() {

        View view = binding.submissionData.findViewWithTag("UPLOAD_TAG");
        if(view != null) {
            if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED
                    || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                bottomSheetBehavior.setPeekHeight(calculatePeekHeight(view));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * Click consumer for every submission button, forwarding the chosen type with the activity and
     * this fragment.
     */
    private void openSubmitType(SubmitContentType type) {
        clickHandler.onSubmitTypeSelected(type, getActivity(), this);
    }

    /**
     * Success path of fetchShortLists: stops the loading state, then binds the lists.
     */
    private void onShortListsLoaded(HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>> shortLists) throws Exception {
        containerModel.setLoading(false);
        bindShortLists(shortLists);
    }

    /**
     * Failure path of fetchShortLists; the error handler reports back through onStatsError.
     */
    private void onProfileError(Throwable e) throws Exception {
        errorHandler.handleError(e, this::onStatsError);
    }

    /**
     * Called by the job LiveData observer every time the stored job list changes. A job with
     * content is re-enqueued only if its tag is not already among the cached job ids, so one job
     * is not queued twice; image and video jobs get their matching job class and other types are
     * skipped. A job without content is deleted by tag with an empty file path.
     */
    private void resumePendingUploads(List<UploadContentJobModel> queuedJobs) {
        if(queuedJobs != null && !queuedJobs.isEmpty()) {
            for (UploadContentJobModel job : queuedJobs) {
                if(job.submitContentModel!=null) {
                    if (!mCacheManager.getJobCacheManager().getJobIds().contains(job.tag)) {
                        if (StringUtils.equals(job.jobType, SubmitContentType.IMAGE.getValue())) {
                            mApiJobManagerHandler.getJobManager().addJobInBackground(new ImageUploadJob(job.submitContentModel, job.tag, true));
                        } else if (StringUtils.equals(job.jobType, SubmitContentType.VIDEO.getValue())) {
                            mApiJobManagerHandler.getJobManager().addJobInBackground(new UploadVideoJob(job.submitContentModel, job.linkUri, job.tag, true));
                        }
                    }
                }
                else
                {
                    disposables.add(mJobRepository.removeJob(job.tag,"")
                            .subscribe());
                }
            }
        }
    }

    /**
     * 403 clears all cards and 1000 stops loading and shows the no-network snackbar; every code,
     * including those two, then stops the refresh spinner and shows a retry snackbar that calls
     * refreshStats.
     */
    private void onStatsError(ApiErrorResponse error) {
        switch (error.errorCode) {
            case 403:
                binding.swipeContainer.setRefreshing(false);
                adapter.clearCards();
                break;
            case 1000:
                containerModel.setLoading(false);
                SnackBarUtils.showNoNetwork(getActivity(), false);
                break;
            default:
                break;
        }
        binding.swipeContainer.setRefreshing(false);
        SnackBarUtils.showRetrySnackbar(binding.getRoot(), R.string.common_error_bad_request, this::refreshStats);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new SubmitPostAdapter(new BaseArticleCardClickHandler(getActivity(), StateManager.getHomeChannelId(getActivity()), "submission", disposables), clickHandler, this);
        observeJobs();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // register this class for event handling
        EventBus.getDefault().register(this);
        // The variables set below are the models, handlers and adapter the layout reads, so they
        // must be set before the root is returned.
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_submission_container, container, false);
        binding.setData(containerModel);
        binding.setActivity(requireActivity());
        binding.setFragment(this);
        binding.setStatsdata(statsModel);
        binding.setClickHandler(clickHandler);
        binding.setResentActivityAdapter(adapter);
        // A pull on the swipe container goes through onRefresh, which marks loading before
        // requesting stats.
        binding.swipeContainer.setOnRefreshListener(this::onRefresh);
        binding.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);
        binding.setAnimateState(loading);
        // Needs binding, so it runs only after inflation.
        addSubmissionButtons();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        adapter.release();
        handler.removeCallbacksAndMessages(null);
        disposables.clear();
        super.onDestroyView();
    }

    private void onRefresh() {
        containerModel.setLoading(true);
        refreshStats();
    }

    /**
     * Short lists are fetched only after the stats request succeeds, chaining the two loads.
     */
    private void onStatsLoaded(SubmissionStatsResponse response)
    {
        containerModel.setLoading(false);
        bindStats(response);
        fetchShortLists();
    }

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        if (event.isReconnected()) {
            refreshStats();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isGranted = grantResults.length > 0;

        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }

        if (isGranted) {
            clickHandler.startSelectedType(requireContext());
        } else {
            EventBus.getDefault().post(new SnackBarProgramSettingsEvent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStats();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBottomSheet();

        if (mCacheManager.getChannels().isEmpty()) {
            mCacheManager.refreshChannels();
        }
    }

    public final void observeJobs() {
        mJobRepository.observeJobs().observe(this, this::resumePendingUploads);
    }

    /**
     * A view state of 1 is switched to 3 before the request. A blank profile id sends no request
     * and just stops loading. Otherwise session, profile and app state ids are sent, and success
     * goes to onStatsLoaded.
     */
    public void refreshStats()
    {
        if (containerModel.getViewState().get() == 1) {
            containerModel.setViewState(3);
        }
        if (StringUtils.isBlank(StateManager.getProfileId(getActivity())))
        {
            containerModel.setLoading(false);
            return;
        }

        mContentService.getSubmissionStats(
                StateManager.getSessionId(getActivity()),
                StateManager.getProfileId(getActivity()),
                StateManager.getAppStateId(getActivity()), this::onStatsLoaded, new ApiErrorListener() {

                    // Both retry helpers rerun the whole request from the snackbar action.
                    private void retryAfterError() {
                        refreshStats();
                    }

                    private void retryAfterTimeout() {
                        refreshStats();
                    }

                    @Override
                    public void onNoConnectionError(ApiErrorResponse error) {
                        super.onNoConnectionError(error);
                        containerModel.setLoading(false);
                        SnackBarUtils.showNoNetwork(getActivity(),false);
                    }

                    @Override
                    public void handleApiError(ApiErrorResponse error) {
                        super.handleApiError(error);
                        containerModel.setLoading(false);
                        SnackBarUtils.showRetrySnackbar(binding.getRoot(), R.string.common_error_bad_request, () -> retryAfterError());
                    }

                    @Override
                    public void onTimeoutError(ApiErrorResponse error) {
                        super.onTimeoutError(error);
                        containerModel.setLoading(false);
                        SnackBarUtils.showRetrySnackbar(binding.getRoot(), R.string.common_error_bad_request, () -> retryAfterTimeout());
                    }

                });
    }

    public final void bindStats(SubmissionStatsResponse response) {
        statsModel.updateFromResponse(response);
    }

    /**
     * A type missing from the map is skipped, so the adapter keeps whatever cards it already had
     * for that type.
     */
    public final void setShortListItems(ApplicationConstants.ShortListType shortListType, HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>> shortLists) {
        List<ShortListCardDataModel> shortListCards = shortLists.get(shortListType);
        if (shortListCards != null) {
            adapter.updateShortList(shortListCards, shortListType);
        }
    }

    /**
     * The five types are pushed in a fixed order and sorted once at the end; a null or empty map
     * clears all cards instead.
     */
    public final void bindShortLists(HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>> currentShortLists) {
        if (currentShortLists != null
                && !currentShortLists.isEmpty()) {
            setShortListItems(ApplicationConstants.ShortListType.DRAFT, currentShortLists);
            setShortListItems(ApplicationConstants.ShortListType.PUBLISHED, currentShortLists);
            setShortListItems(ApplicationConstants.ShortListType.PENDING, currentShortLists);
            setShortListItems(ApplicationConstants.ShortListType.ARCHIVED, currentShortLists);
            setShortListItems(ApplicationConstants.ShortListType.SCHEDULED, currentShortLists);
            adapter.sortItems();
        } else {
            adapter.clearCards();
        }
    }

    /**
     * The subscription joins disposables, so a fetch still running when the view is destroyed is
     * dropped.
     */
    public final void fetchShortLists() {
        if (adapter != null) {
            disposables.add(mProfileRepository.getShortLists(StateManager.getProfileId(getContext()))
                    .subscribe(this::onShortListsLoaded, this::onProfileError));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupBottomSheet() {
        LinearLayout layout = binding.submissionInfoBottomSheet;
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = (int) (UIUtil.getScreenHeight(layout.getContext()) * 0.85);
        layout.setLayoutParams(params);
        bottomSheetBehavior = BottomSheetBehavior.from(layout);

        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.rootViewContainer.setOnTouchListener(new OnSlidingTouchListener(getActivity()) {
                @Override
                public boolean swipeUp() {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED
                            || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                        adapter.retryFailedUploads();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        loading.set(false);
                        BehaviorAnalytics.track("ADV:Submit:seemore");
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Each button is inflated and appended in the order of createSubmissionTypeButtons, so calling
     * this twice on one view would add duplicates.
     */
    public final void addSubmissionButtons() {
        for (SubmissionTypeButton button : createSubmissionTypeButtons()) {
            SubmissionTypeItemButtonBinding buttonViewBinding = SubmissionTypeItemButtonBinding.inflate(getLayoutInflater());
            buttonViewBinding.setButton(button);
            buttonViewBinding.setClickHandler(clickHandler);
            buttonViewBinding.setClickConsumer(this::openSubmitType);
            binding.submissionButtonsContainer.addView(buttonViewBinding.getRoot());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadingContentEvent event) {
        Timber.d("completed : %d jobTag : %s", event.getCreatedAt(), event.getCaption());
        if (adapter != null && event.getContentType()!= SubmitContentType.ARTICLE) {
            if(adapter.getUploadContentCard() == null) {
                adapter.addUploadCard();
            }
            adapter.onUploadEvent(event);
        }

        if(event.isDraft()){
            handler.postDelayed(this::refreshStats, 1000);
        }

        if(event.isFileNameBlank()) {
            ToastUtil.showToastText(getActivity(), event.getFileName(), Toast.LENGTH_LONG);
        }
        updateBottomSheet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubmitContentEvent event) {
        if(event.getStatus()== SubmitContentEvent.Status.SUCCESS){
            if(!adapter.hasFeedItems()) {
                loading.set(true);
            }
            handler.postDelayed(this::refreshStats, 1000);
        }
        if(StringUtils.isNotBlank(event.getMessage())){
            ToastUtil.showToastText(getActivity(), event.getMessage(),Toast.LENGTH_LONG);
        }

    }

    /**
     * Acts only when the upload count changed since the last call. Going from 2 to 0 hides the
     * sheet unless it is expanded, then hideBottomSheet collapses it to zero peek 500 ms later.
     * Going from 0 to 1 runs peekBottomSheet 500 ms later, which measures the upload card at that
     * moment.
     */
    public final void updateBottomSheet()
    {
        int uploadCount = adapter.getUploadCount();

        if (uploadCount == lastItemCount) {
            return; // No change, so do nothing
        }
        lastItemCount = uploadCount;

        if (uploadCount == 0) {
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            handler.postDelayed(this::hideBottomSheet, 500);
        } else {
            handler.postDelayed(this::peekBottomSheet, 500);
        }
    }

    @Override
    public void onRetry(UploadContentShortListCardDataModel model) {
        disposables.add(mJobRepository.removeJob(model.getJobTag(), model.getFilePath())
                .subscribe());
        updateBottomSheet();
    }

    @Override
    public void onCancel(UploadContentShortListCardDataModel model) {
        switch (model.getsubmitContentType()) {
            case IMAGE:
                mApiJobManagerHandler.getJobManager().addJobInBackground(new ImageUploadJob(model.getJobTag(), true));
                break;
            case VIDEO:
                mApiJobManagerHandler.getJobManager().addJobInBackground(new UploadVideoJob(model.getUrl(), model.getJobTag(), true));
                break;
        }
    }

    @Override
    public void onDelete(UploadContentShortListCardDataModel uploadContentShortListCardDataModel) {
        mApiJobManagerHandler.getJobManager().cancelJobsInBackground(
                result -> Timber.i("Job Cancel result : %s", result.getCancelledJobs().toString()),
                TagConstraint.ANY,
                uploadContentShortListCardDataModel.getJobTag());
        disposables.add(mJobRepository.removeJob(uploadContentShortListCardDataModel.getJobTag(), uploadContentShortListCardDataModel.getFilePath())
                .subscribe());
        updateBottomSheet();
    }


    @Override
    public void onSelectionChanged(int tabPosition) {
        // nop
    }

    /**
     * Fixed order of the five submission buttons: image, video, link, note, article.
     */
    public final List<SubmissionTypeButton> createSubmissionTypeButtons() {
        return Arrays.asList(
                new SubmissionTypeButton(getString(R.string.image), R.drawable.btn_post_image, SubmitContentType.IMAGE),
                new SubmissionTypeButton(getString(R.string.video), R.drawable.btn_post_video, SubmitContentType.VIDEO),
                new SubmissionTypeButton(getString(R.string.link), R.drawable.btn_post_link, SubmitContentType.LINK),
                new SubmissionTypeButton(getString(R.string.note), R.drawable.btn_post_note, SubmitContentType.NOTE),
                new SubmissionTypeButton(getString(R.string.article), R.drawable.btn_post_article, SubmitContentType.ARTICLE)
        );
    }

    /**
     * Card height plus navigation height plus double padding, e.g. 120 + 56 + 32 = 208 px if those
     * were the sizes.
     */
    public final int calculatePeekHeight(View view) {
        return view.getHeight()
                + getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height)
                + getResources().getDimensionPixelSize(R.dimen.double_padding);
    }

}
