/*
 * Declares the profile operations that callers depend on: live local profile observation, remote
 * profile and edit-profile reads, saving and refreshing, feed-based carousel, recent and
 * submission card lists, and org chart rows by level. Results come as LiveData, Single and
 * Completable, so callers choose when and where to subscribe.
 */
package com.weldatra.advodroid.datarepository.profile;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartDataModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

/**
 * Interface for profile repository
 */
public interface ProfileRepository {

    LiveData<ProfileData> getProfileLive(String id);

    Single<List<CarouselPromotedChannelCard>> getCarouselCards(String id);

    Single<HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>>> getShortLists(String profileId);

    Completable saveProfile(ProfileData profileData);

    Single<List<ShortListCardDataModel>> getRecentActivity(String userId);

    /**
     * ProfileDataRepository implements this by refetching and storing the profile rather than
     * deleting it.
     */
    Completable deleteProfile(String userId);

    Single<ProfileData> getProfile(String id);

    Single<ProfileData> fetchProfile(String id);



    Single<List<OrgChartDataModel>> getOrgChart(String sessionId, int currentLevel, String userId, String uuid);
}
