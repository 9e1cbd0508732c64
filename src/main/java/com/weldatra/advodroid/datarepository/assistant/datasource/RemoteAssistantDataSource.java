/*
 * Adapts callback-based AssistantService calls to RxJava Singles. Each public method returns
 * Single.create with a lambda that passes the emitter to a private request method. That method
 * starts the service call and registers a Response.Listener, which emits the parsed response, and
 * an ApiErrorListener, which emits the VolleyError. Single.create runs the lambda once per
 * subscriber, so every subscription starts a new request and nothing is shared. No cancellable is
 * set on any emitter, so disposing a Single does not stop the request; the isDisposed checks only
 * drop late results.
 */
package com.weldatra.advodroid.datarepository.assistant.datasource;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AssistantService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class RemoteAssistantDataSource {

    public final AdminService adminService;
    /**
     * Every private request method sends its HTTP call through this service.
     */
    public final AssistantService assistantService;

    @Inject
    public RemoteAssistantDataSource(AdminService adminService, AssistantService assistantService) {
        this.adminService = adminService;
        this.assistantService = assistantService;
    }

    /**
     * The five strings go in order to AssistantService.search, and the first one is the endpoint
     * the search is sent to.
     */
    public Single<AssistantResponse> submitAssistantRequest(String endPoint, String insightOids,
                                                            String interpretedSearchTerms,
                                                            String totalCount, String langKeys) {
        // The cast fixes the lambda's type so Single.create infers AssistantResponse; any
        // exception thrown inside the lambda is reported by Single.create to the subscriber as an
        // error.
        return Single.create((SingleOnSubscribe<AssistantResponse>) e
                -> requestAssistantResponse(endPoint, insightOids,
                interpretedSearchTerms, totalCount, langKeys, e));
    }

    public Single<AssistantAllCommandsResponse> fetchAllCommands(String endPoint) {
        return Single.create((SingleOnSubscribe<AssistantAllCommandsResponse>) e
                -> requestAllCommands(endPoint, e));
    }

    public Single<AssistantLandingCardDataResponse> fetchLandingCard(String endPoint, Map<String, String> parameters) {
        return Single.create((SingleOnSubscribe<AssistantLandingCardDataResponse>) e
                -> requestLandingCard(endPoint, parameters, e));
    }

    public Single<AssistantListResponse> fetchFilteredList(String endPoint, Map<String, String> filters) {
        return Single.create((SingleOnSubscribe<AssistantListResponse>) e
                -> requestFilteredList(endPoint, filters, e));
    }

    public Single<AssistantServicesResponse> fetchServices(String endPoint) {
        return Single.create((SingleOnSubscribe<AssistantServicesResponse>) e
                -> requestServices(endPoint, e));
    }

    /**
     * T is tied to clazz only by this signature; in requestGeneric the response passes through raw
     * types and is emitted without a type check.
     */
    public <T> Single<T> fetchGeneric(String endPoint, Class<T> clazz, Map<String, String> parameters) {
        return Single.create((SingleOnSubscribe<T>) e
                -> requestGeneric(endPoint, clazz, parameters,  e));
    }

    public Single<AssistantListResponse> fetchAssistantList() {
        return Single.create((SingleOnSubscribe<AssistantListResponse>) e
                -> requestAssistantList(e));
    }

    /**
     * A null actions argument does not fail here; it throws only on subscription, when
     * requestPollButtonAsset reads its fields, and the subscriber receives that as onError.
     */
    public Single<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions actions) {
        return Single.create((SingleOnSubscribe<PollButtonAssetResponse>) e
                -> requestPollButtonAsset(actions, e));
    }

    public Single<AssistantResponse> fetchResponse(String endpoint) {
        return Single.create((SingleOnSubscribe<AssistantResponse>) e
                -> requestResponse(endpoint, e));
    }

    public Single<CounterResponse> fetchCounter(String endpoint) {
        return Single.create((SingleOnSubscribe<CounterResponse>) e
                -> requestCounter(endpoint, e));
    }

    /**
     * throws Exception matches SingleOnSubscribe.subscribe, so checked exceptions from the service
     * call reach Single.create, which turns them into an error signal.
     */
    private void requestAssistantResponse(String endPoint, String insightOids,
                                String interpretedSearchTerms, String totalCount, String langKeys,
                                final SingleEmitter<AssistantResponse> emitter) throws Exception {
        assistantService.search(endPoint, insightOids, interpretedSearchTerms,
                totalCount, langKeys, new Response.Listener<AssistantResponse>() {
                    @Override
                    public void onResponse(AssistantResponse response) {
                        // A disposed emitter means the subscriber is gone, and the response is
                        // dropped.
                        if (!emitter.isDisposed())
                            emitter.onSuccess(response);
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The base ApiErrorListener handling runs before the disposal check, so it
                        // happens even when no one is subscribed.
                        super.onErrorResponse(error);
                        // In RxJava 2, calling onError on a disposed emitter sends the error to
                        // the global RxJavaPlugins handler instead of dropping it, which this
                        // guard avoids.
                        if (!emitter.isDisposed())
                            emitter.onError(error);
                    }
                });
    }

    private void requestAllCommands(String endPoint,
            final SingleEmitter<AssistantAllCommandsResponse> emitter) throws Exception {
        assistantService.getAllCommands(endPoint, new Response.Listener<AssistantAllCommandsResponse>() {
            @Override
            public void onResponse(AssistantAllCommandsResponse response) {
                if (!emitter.isDisposed())
                    emitter.onSuccess(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (!emitter.isDisposed())
                    emitter.onError(error);
            }
        });
    }

    private void requestLandingCard(String endPoint, Map<String, String> parameters,
            final SingleEmitter<AssistantLandingCardDataResponse> emitter) throws Exception {
        assistantService.getLandingCards(endPoint, new Response.Listener<AssistantLandingCardDataResponse>() {
            @Override
            public void onResponse(AssistantLandingCardDataResponse response) {
                if (!emitter.isDisposed())
                    emitter.onSuccess(response);
            }
        }, new ApiErrorListener() {
            // This listener does not call super.onErrorResponse, so the base ApiErrorListener
            // handling is skipped for landing card errors and the error only reaches the
            // subscriber.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!emitter.isDisposed())
                    emitter.onError(error);
            }
        }, parameters);
    }

    private void requestFilteredList(String endPoint, Map<String, String> filters,
            final SingleEmitter<AssistantListResponse> emitter) throws Exception {
        // filters is passed as the last argument of getAssistantList, after both listeners.
        assistantService.getAssistantList(endPoint, new Response.Listener<AssistantListResponse>() {
            @Override
            public void onResponse(AssistantListResponse response) {
                if (!emitter.isDisposed())
                    emitter.onSuccess(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (!emitter.isDisposed())
                    emitter.onError(error);
            }
        }, filters);
    }

    private void requestServices(String endPoint, SingleEmitter<AssistantServicesResponse> emitter) throws Exception {
        assistantService.getServices(endPoint, new Response.Listener<AssistantServicesResponse>() {
            @Override
            public void onResponse(AssistantServicesResponse response) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(response);
                }
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (!emitter.isDisposed())
                    emitter.onError(error);
            }
        });
    }

    /**
     * Raw Class, Listener and SingleEmitter let one method serve any response type; the compiler
     * checks nothing here, so whatever Object the service delivers is emitted as it is.
     */
    private void requestGeneric(String endPoint, Class clazz,
                                Map<String, String> parameters, SingleEmitter emitter) throws Exception {

        assistantService.requestTyped(endPoint, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(response);
                }
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (!emitter.isDisposed())
                    emitter.onError(error);
            }
        }, clazz, parameters);
    }

    private void requestAssistantList(final SingleEmitter<AssistantListResponse> emitter)
            throws Exception {
        // getInbox takes no endpoint, so this is the only request whose target the caller does not
        // choose.
        assistantService.getInbox(new Response.Listener<AssistantListResponse>() {
            @Override
            public void onResponse(AssistantListResponse response) {
                if (!emitter.isDisposed())
                    emitter.onSuccess(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
               super.onErrorResponse(error);
                // tryOnError returns false instead of calling the global error handler when the
                // emitter can no longer accept an error, which adds a second guard to the
                // isDisposed check.
                if (!emitter.isDisposed())
                    emitter.tryOnError(error);
            }
        });
    }

    /**
     * The action supplies both the endpoint and the HTTP method; the class argument tells the
     * service what to parse, and the two trailing nulls are passed as they are.
     */
    private void requestPollButtonAsset(AssistantActions actions, final SingleEmitter emitter) throws Exception {
        assistantService.requestWithParams(actions.endpoint, new Response.Listener<PollButtonAssetResponse>() {
            @Override
            public void onResponse(PollButtonAssetResponse response) {
                // Logs at debug level and then emits the parsed response.
                Timber.d("request success");
                emitter.onSuccess(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                Timber.d("request error %s", error.getMessage());
                if (!emitter.isDisposed())
                    emitter.onError(error);
            }
        }, actions.method, PollButtonAssetResponse.class, null, null);
    }

    /**
     * Follows the same pattern as requestAssistantResponse, but only an endpoint goes to
     * getAssistantResponse.
     */
    private void requestResponse(String endpoint, final SingleEmitter<AssistantResponse> emitter) throws Exception {
        assistantService.getAssistantResponse(endpoint, new Response.Listener<AssistantResponse>() {
            @Override
            public void onResponse(AssistantResponse response) {
                if (!emitter.isDisposed())
                    emitter.onSuccess(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (!emitter.isDisposed())
                    emitter.onError(error);
            }
        });
    }

    private void requestCounter(String endpoint, final SingleEmitter<CounterResponse> emitter) throws Exception {
        // Uses the same requestWithParams path as the poll button assets, with the method fixed to
        // GET and CounterResponse as the parsed type.
        assistantService.requestWithParams(endpoint, new Response.Listener<CounterResponse>() {
            @Override
            public void onResponse(CounterResponse response) {
                Timber.d("request success");
                emitter.onSuccess(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                Timber.d("request error %s", error.getMessage());
                if (!emitter.isDisposed())
                    emitter.onError(error);
            }
        }, "GET", CounterResponse.class, null, null);
    }
}
