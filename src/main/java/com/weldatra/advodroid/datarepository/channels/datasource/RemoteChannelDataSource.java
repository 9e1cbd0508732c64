/*
 * Turns the admin service's callback-based content channel requests into RxJava Singles, for
 * either every channel or one channel by id. Each public method hands a private helper to
 * Single.create, so a request is sent only when the Single is subscribed. The helpers pass session
 * and app-state ids from StateManager and complete the emitter from the response.
 */
package com.weldatra.advodroid.datarepository.channels.datasource;

import android.content.Context;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.UserActionService;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.InvalidClassException;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteChannelDataSource {

    public final AdminService adminService;
    public final UserActionService userActionService;
    public final Context context;

    @Inject
    public RemoteChannelDataSource(AdminService adminService, UserActionService userActionService, @ApplicationContext Context context) {
        this.adminService = adminService;
        this.userActionService = userActionService;
        this.context = context;
    }

    /**
     * Reads the session and app-state ids through the application instance rather than the
     * injected context.
     */
    private void fetchChannelsFromApi(SingleEmitter<List<ContentChannel>> sub) throws Exception {
        adminService.getContentChannels(
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getAppStateId(WeldaTraApplication.getInstance()),
                contentChannelsResponse -> {
                    if (contentChannelsResponse.isResponseValid()) {
                        sub.onSuccess(contentChannelsResponse.getContentChannels());
                    } else {
                        // A response that is present but not valid fails the Single with
                        // InvalidClassException.
                        sub.onError(new InvalidClassException(""));
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Keeps the base listener's own error handling before the Single is
                        // failed.
                        super.onErrorResponse(volleyError);
                        // tryOnError does nothing if the subscriber has already disposed the
                        // Single, so a late failure does not reach RxJava's global error handler.
                        sub.tryOnError(volleyError);
                    }
                });
    }

    private void fetchChannelFromApi(String id, SingleEmitter<ContentChannel> sub) throws Exception {
        adminService.getContentChannel(
                StateManager.getSessionId(context),
                StateManager.getAppStateId(context),
                id,
                response -> {
                    // A null response and an invalid one both end as NoSuchElementException.
                    if (response != null && response.isResponseValid()) {
                        // Only the first channel in the response is emitted, and any further
                        // entries are ignored.
                        sub.onSuccess(response.getContentChannels().get(0));
                    } else {
                        sub.onError(new NoSuchElementException());
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        super.onErrorResponse(volleyError);
                        sub.tryOnError(volleyError);
                    }
                });
    }

    public Single<List<ContentChannel>> fetchChannels() {
        // Each subscription sends a new request, since nothing is cached here.
        return Single.create(this::fetchChannelsFromApi);
    }

    public Single<ContentChannel> fetchChannel(String id) {
        return Single.create(it -> fetchChannelFromApi(id, it));
    }

}
