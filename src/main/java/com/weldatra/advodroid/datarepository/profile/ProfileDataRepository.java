/*
 * Implements the profile repository by combining two sources: the profile data source for stored
 * and remote profile records, and the remote feed source for carousel, recent and submission
 * feeds. Remote results are reshaped into card models, org chart rows or a map of submission lists
 * keyed by shortlist type. Most chains subscribe on the io scheduler and deliver on the Android
 * main thread. getOrgChart adds no schedulers, and getShortLists sets them only on its inner
 * result, so their work runs on whatever threads the underlying sources use.
 */
package com.weldatra.advodroid.datarepository.profile;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType;
import com.weldatra.advodroid.carouselcards.cards.datamodelInitializers.CarouselCardInitializer;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModelInitializer;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartDataModel;
import com.weldatra.advodroid.userprofile.orgChart.models.Subordinates;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class ProfileDataRepository implements ProfileRepository {

    public final ProfileDataSource profileDataSource;
    public final RemoteFeedDataSource remoteFeedDataSource;

    @Inject
    public ProfileDataRepository(ProfileDataSource profileDataSource,
                                 RemoteFeedDataSource remoteFeedDataSource) {
        this.profileDataSource = profileDataSource;
        this.remoteFeedDataSource = remoteFeedDataSource;
    }


    @Override
    public LiveData<ProfileData> getProfileLive(String id) {
        return profileDataSource.getProfileLive(id);
    }


    @Override
    public Single<List<CarouselPromotedChannelCard>> getCarouselCards(final String id) {
        // Only the first element of the loaded feed list is turned into cards. For example, three
        // feeds yield the cards built from feeds.get(0) alone. An empty list yields an empty card
        // list rather than an error.
        return remoteFeedDataSource.loadContentFeeds(id)
                .flatMap(remoteSuggestions -> {
                    if (!remoteSuggestions.isEmpty()) {
                        return Single.just(CarouselCardInitializer.buildCardList(remoteSuggestions.get(0), id));
                    }
                    return Single.just(new ArrayList<CarouselPromotedChannelCard>());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    @Override
    public Single<HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>>> getShortLists(String profileId) {
        // No subscribeOn is set on this outer chain. The summary result and the map building in
        // toSubmissionSingle therefore run on whatever thread loadSubmitSummary emits on.
        return remoteFeedDataSource.loadSubmitSummary().flatMap((summaryResponse) -> toSubmissionSingle(profileId, summaryResponse));
    }

    @Override
    public Completable saveProfile(ProfileData profileData) {
        return profileDataSource.saveProfile(profileData);
    }

    @Override
    public Single<List<ShortListCardDataModel>> getRecentActivity(final String userId) {
        // The recent feeds become shortlist cards of type RECENT with the source label
        // recent_activity.
        return remoteFeedDataSource.loadRecentFeeds(userId)
                .flatMap(this::toRecentActivitySingle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Completable deleteProfile(String userId) {
        // Removes nothing. It refetches the profile from the server and stores it locally through
        // refreshProfile, and the Completable finishes once that insert has run.
        return profileDataSource.refreshProfile(userId);
    }


    @Override
    public Single<ProfileData> getProfile(String id) {
        // Reads the editable form of the profile from the remote edit endpoint, not from the local
        // database. No notice fallback is applied.
        return profileDataSource.fetchEditProfile(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ProfileData> fetchProfile(String id) {
        // The fallback runs on the io thread before delivery, so subscribers receive data whose
        // notice field is already set.
        return profileDataSource.fetchProfile(id)
                .map(profileData -> applyNameFallback(id, profileData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<OrgChartDataModel>> getOrgChart(String sessionId, int currentLevel, String userId, String uuid) {
        // Arguments are passed on by position in the order sessionId, userId, uuid, currentLevel,
        // matching the data source's parameter list slot by slot.
        return profileDataSource.getOrgChart(sessionId, userId, uuid, currentLevel)
                .flatMap(response ->
                        Single.create(emitter -> {
                            // A null or empty users list is reported as an empty list, not as an
                            // error.
                            if (response.getUsersList() != null && !response.getUsersList().isEmpty()) {
                                List<OrgChartDataModel> orgChartDataModels = new ArrayList<>();
                                for (Subordinates orgChartSubordinatesModel : response.getUsersList()) {
                                    // Each row takes its level as an int from the boxed level
                                    // value and treats a missing currentUser flag as false. It
                                    // then copies the remaining fields with updateFrom, and rows
                                    // keep the response order.
                                    OrgChartDataModel orgChartDataModel = new
                                            OrgChartDataModel(
                                            orgChartSubordinatesModel.getLevel().intValue(),
                                            orgChartSubordinatesModel.isCurrentUser() != null ? orgChartSubordinatesModel.isCurrentUser() : false
                                    );
                                    orgChartDataModel.updateFrom(orgChartSubordinatesModel);
                                    orgChartDataModels.add(orgChartDataModel);
                                }
                                emitter.onSuccess(orgChartDataModels);
                            } else {
                                emitter.onSuccess(new ArrayList<>());
                            }
                        })
                );
    }



    // Uses the profile's own id when present, otherwise falls back to the requested id
    private static ProfileData applyNameFallback(String userId, ProfileData profileData) {
        // With one argument, isNoneBlank is true only for a non-null id that has some
        // non-whitespace character. An id of "  " therefore falls back to userId. profileData
        // itself must not be null.
        if (profileData.getProfile() != null && StringUtils.isNoneBlank(profileData.getProfile().getId())) {
            profileData.setNotice(profileData.getProfile().getId());
        } else {
            profileData.setNotice(userId);
        }
        return profileData;
    }

    private SingleSource<List<ShortListCardDataModel>> toRecentActivitySingle(List<Feed> shortListDataModels) {
        return Single.just(toShortLists(shortListDataModels, ApplicationConstants.ShortListType.RECENT, "recent_activity"));
    }

    private SingleSource<HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>>> toSubmissionSingle(String id, SubmitSummaryResponse submitSummaryResponse) {
        // buildSubmissionMap is evaluated immediately while this Single is built, so its blocking
        // database read happens on the calling thread. The schedulers here only affect how the
        // already computed map is emitted.
        return Single.just(buildSubmissionMap(submitSummaryResponse, id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final List<ShortListCardDataModel> toShortLists(List<Feed> ShortListCardDataModels
            , ApplicationConstants.ShortListType shortListType, String shortListSource) {
        return ShortListCardDataModelInitializer.createDataModels(ShortListCardDataModels, shortListType, shortListSource);
    }

    public final HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>> buildSubmissionMap(SubmitSummaryResponse submitSummaryResponse, String id) {
        HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>> submissionMap = new HashMap<>();

        // A null or empty summary yields an empty map, so callers must handle missing keys.
        if (submitSummaryResponse != null && !submitSummaryResponse.isSummaryResponseEmpty()) {
            // Blocks until the stored profile for id is read, then maps its role through
            // UserRoleConfigurationType. DRAFT is added only when that role is not restricted, so
            // a restricted user gets four keys: PUBLISHED, PENDING, ARCHIVED and SCHEDULED.
            if (!UserRoleConfigurationType.Companion.isRestricted(UserRoleConfigurationType.Companion.fromValue(profileDataSource.getProfile(id).blockingGet().getProfile().getRole()))) {
                submissionMap.put(ApplicationConstants.ShortListType.DRAFT, toShortLists(submitSummaryResponse.getDrafts(), ApplicationConstants.ShortListType.DRAFT, "submission"));
            }
            submissionMap.put(ApplicationConstants.ShortListType.PUBLISHED, toShortLists(submitSummaryResponse.getPublished(), ApplicationConstants.ShortListType.PUBLISHED, "submission"));
            submissionMap.put(ApplicationConstants.ShortListType.PENDING, toShortLists(submitSummaryResponse.getPending(), ApplicationConstants.ShortListType.PENDING, "submission"));
            submissionMap.put(ApplicationConstants.ShortListType.ARCHIVED, toShortLists(submitSummaryResponse.getArchived(), ApplicationConstants.ShortListType.ARCHIVED, "submission"));
            submissionMap.put(ApplicationConstants.ShortListType.SCHEDULED, toShortLists(submitSummaryResponse.getScheduled(), ApplicationConstants.ShortListType.SCHEDULED, "submission"));
        }
        return submissionMap;
    }
}
