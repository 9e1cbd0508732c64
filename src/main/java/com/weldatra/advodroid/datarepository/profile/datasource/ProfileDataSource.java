/*
 * Joins the remote profile source with the profile DAO of the local database. Reads come either
 * live or once from the database, or from the network with failures logged and passed on.
 * refreshProfile ties the two together: it fetches remotely and then saves through saveProfile,
 * which stamps the notice field before inserting.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Data source for Profile interacts with the remote and local.
 * It makes use of RemoteProfileDataSource and ApplicationDataBase to get the required profile data
 */
@Singleton
public class ProfileDataSource {
    public final RemoteProfileDataSource remoteProfileDataSource;
    public final ApplicationDataBase dataBase;

    @Inject
    public ProfileDataSource(ApplicationDataBase dataBase, RemoteProfileDataSource remoteProfileDataSource) {
        this.dataBase = dataBase;
        this.remoteProfileDataSource = remoteProfileDataSource;
    }


    /**
     * Only forwards to the remote source, which receives the four arguments in the same positions.
     */
    public Single<OrgChartResponse> getOrgChart(String userId, String currentUserId, String uuid, int currentLevel) {
        return remoteProfileDataSource.getOrgChart(userId, currentUserId, uuid, currentLevel);
    }

    public Single<ProfileData> fetchProfile(String id) {
        // Errors are logged and still delivered to the subscriber, since doOnError does not
        // swallow them.
        return remoteProfileDataSource.fetchProfile(id)
                .doOnError(throwable -> Timber.e("Fetching profile error : %s", throwable.getMessage()));

    }

    public Completable refreshProfile(String id) {
        // The insert starts only after the remote fetch succeeds. A fetch error skips saving and
        // ends the Completable with that error.
        return fetchProfile(id)
                .flatMapCompletable(this::saveProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ProfileData> fetchEditProfile(String id) {
        return remoteProfileDataSource.fetchEditProfile(id).doOnError(throwable -> Timber.e("Fetching edit profile error : %s", throwable.getMessage()));
    }

    public LiveData<ProfileData> getProfileLive(String id) {
        return dataBase.profileDao().observeProfile(id);
    }

    public Single<ProfileData> getProfile(String id) {
        // Results arrive on an io thread because no observeOn is set.
        return dataBase.profileDao().fetchProfile(id)
                .subscribeOn(Schedulers.io());
    }

    public Completable saveProfile(ProfileData profileData) {
        // The notice is set as soon as saveProfile is called, before any subscription. The insert
        // waits until the Completable is subscribed. getProfile() must be non-null here.
        profileData.setNotice(profileData.getProfile().getId());
        return Completable.fromAction(() -> insertProfile(profileData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Timber.e("Profile insertOrUpdate Failed : %s", throwable.getMessage()));
    }


    private void insertProfile(ProfileData profileData) throws Exception {
        dataBase.profileDao().insert(profileData);
    }
}
