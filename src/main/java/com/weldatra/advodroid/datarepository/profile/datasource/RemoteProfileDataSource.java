/*
 * Wraps callback-based UserActionService requests into RxJava Singles for the org chart, the
 * profile and the editable profile. Each Single starts its request inside Single.create when
 * subscribed. The success and error listeners feed the emitter after checking that the subscriber
 * has not disposed. The profile requests read the session id and app state id from StateManager at
 * that moment, while the org chart request receives them as arguments. Profile responses are
 * unwrapped with getData before emission, and the org chart response is emitted as is.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartResponse;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Data source for user profile data which hits the network calls using UserActionService and fetches the data required
 */
@Singleton
public class RemoteProfileDataSource {

    /**
     * A literal JSON org chart document held as a public string on this singleton. It has a data
     * array of people, each with an id, avatar, name, job title, navigation action and numeric
     * level. A links object with self and next paging entries follows the array.
     */
    public String orgChartJson = "{\n" +
            "  \"data\": [\n" +
            "    {\n" +
            "      \"id\": 104,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"FS\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Fiona Stone\",\n" +
            "      \"job_title\": \"CEO\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/104\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"hasSubordinates\": true,\n" +
            "      \"level\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 105,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"HD\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Hugo Dane\",\n" +
            "      \"job_title\": \"VP of Engineering\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/105\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"hasSubordinates\": true,\n" +
            "      \"level\": 1\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 106,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": \"#cddc39\",\n" +
            "        \"initials\": \"AF\",\n" +
            "        \"url\": \"https://images.example/image/fetch/s--A9nlcqRU--/ar_1.0,c_fill,g_face/f_auto,q_auto,r_max/http://img.example.com/avatars/avatar_3.png\"\n" +
            "      },\n" +
            "      \"name\": \"Alice Ford\",\n" +
            "      \"job_title\": \"Lead Systems Engineer\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/106\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"hasSubordinates\": true,\n" +
            "      \"currentUser\": true,\n" +
            "      \"level\": 2\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 107,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"DR\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Dora Reed\",\n" +
            "      \"job_title\": \"Systems Engineer\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/107\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 108,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"TK\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Tom Kent\",\n" +
            "      \"job_title\": \"Cat Herder\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/108\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 110,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"CB\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Carl Bell\",\n" +
            "      \"job_title\": \"Pokemon Trainer\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/110\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 111,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"KK\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Kim Knox\",\n" +
            "      \"job_title\": \"Sub-ordinate 3\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/111\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 112,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"DL\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Dan Lowe\",\n" +
            "      \"job_title\": \"Sub-ordinate 4\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/112\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 113,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"LG\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Lena Gray\",\n" +
            "      \"job_title\": \"Sub-ordinate 5\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/113\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 114,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"DK\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Dean Kerr\",\n" +
            "      \"job_title\": \"Sub-ordinate 6\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/114\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 115,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"TG\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Tina Grant\",\n" +
            "      \"job_title\": \"Sub-ordinate 7\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/115\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    }\n" +
            "  ],\n" +
            "  \"links\": {\n" +
            "    \"self\": \"https://api.example/api/v3/programs/1/profiles/106/organization?page=1&page_size=8&subordinate_level=3\",\n" +
            "    \"next\": \"https://api.example/api/v3/programs/1/profiles/106/organization?page=2&page_size=8&subordinate_level=3\"\n" +
            "  }\n" +
            "}";
    /**
     * Performs the network calls; all three request helpers in this class go through it.
     */
    public final UserActionService userActionService;

    @Inject
    public RemoteProfileDataSource(UserActionService userActionService) {
        this.userActionService = userActionService;
    }

    /**
     * Each subscription sends a new request. Arguments move by position: currentUserUuid fills
     * requestOrgChart's sessionId, uuid fills stateId, and userId stays userId. For example,
     * getOrgChart("a", "b", "c", 2) reaches the service as ("b", "c", "a", 2).
     */
    public Single<OrgChartResponse> getOrgChart(String userId, String currentUserUuid, String uuid, int currentLevel){
        return Single.create(
                emitter -> requestOrgChart(currentUserUuid, uuid, userId, currentLevel, emitter));
    }

    public Single<ProfileData> fetchProfile(String userId) {
        // Nothing is sent until subscription, and a second subscriber triggers a second request.
        return Single.create(emitter -> requestProfile(userId, emitter));
    }


    public Single<ProfileData> fetchEditProfile(String edit) {
        // The parameter is the id of the profile to edit. It becomes the second argument of
        // fetchProfileForEdit.
        return Single.create(emitter -> requestEditProfile(edit, emitter));
    }


    /**
     * Any exception thrown synchronously here is caught by Single.create and ends the Single with
     * an error.
     */
    private void requestOrgChart(String sessionId, String stateId, String userId, int lastReportLevel, SingleEmitter<OrgChartResponse> emitter) throws Exception {
        // The service receives session id, state id, user id and level in this order.
        userActionService.getOrgChart(sessionId, stateId, userId, lastReportLevel,
                response -> {
                    // Skips delivery once the subscriber has disposed. Otherwise the response
                    // object is emitted unchanged.
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(response);
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The base listener handles the error first, before it is forwarded to the
                        // subscriber.
                        super.onErrorResponse(volleyError);
                        // In RxJava 2, an error emitted after disposal is not dropped. It goes to
                        // the global RxJavaPlugins error handler, so this guard keeps late
                        // failures away from it.
                        if (!emitter.isDisposed()) {
                            emitter.onError(volleyError);
                        }
                    }
                });
    }

    /**
     * The id selects which profile to load. Session and app state ids are looked up from the
     * application instance each time a subscription starts the call.
     */
    private void requestProfile(String id, final SingleEmitter<ProfileData> emitter) throws Exception {
        userActionService.getProfile(
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                id,
                StateManager.getAppStateId(WeldaTraApplication.getInstance()),
                response -> {
                    if (!emitter.isDisposed()) {
                        // Only the data payload is emitted. If getData() returns null, RxJava 2
                        // turns the emission into a NullPointerException error for the subscriber.
                        emitter.onSuccess(response.getData());
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        super.onErrorResponse(volleyError);
                        // Subscribers receive the original VolleyError, so they can inspect its
                        // network response.
                        if (!emitter.isDisposed()) {
                            emitter.onError(volleyError);
                        }
                    }
                });
    }

    /**
     * Follows the same steps as requestProfile but calls the edit endpoint of the service.
     */
    private void requestEditProfile(String id, SingleEmitter<ProfileData> emitter) throws Exception {
        userActionService.fetchProfileForEdit(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                id,
                StateManager.getAppStateId(WeldaTraApplication.getInstance()),
                response -> {
                    if (!emitter.isDisposed()) {
                        // Emits just the data payload, as requestProfile does, with the same null
                        // rule.
                        emitter.onSuccess(response.getData());
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        super.onErrorResponse(volleyError);
                        if (!emitter.isDisposed()) {
                            // Delivered only while the subscriber is still attached, for the same
                            // reason as the org chart error path.
                            emitter.onError(volleyError);
                        }
                    }
                });
    }
}
