/*
 * Api request that registers itself as an observer of the given lifecycle and calls cancel when
 * that lifecycle reaches ON_DESTROY.
 */
package com.weldatra.advodroid.api.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.volley.Response;
import com.google.gson.Gson;

/**
 * <h1>LifeCycleAwareApiRequest</h1>
 * Api request that is cancelled when its lifecycle owner is destroyed.
 */
public class LifeCycleAwareApiRequest<T> extends ApiRequest<T> implements LifecycleObserver {

    public LifeCycleAwareApiRequest(LifecycleOwner lifecycleOwner, String url, String jsonBody, Class<T> clazz, Gson gson,
                                    String sessionId, Response.Listener<T> listener, ApiErrorListener errorListener,
                                    int method, String tag) {
        super(url, jsonBody, clazz, gson, sessionId, listener, errorListener, method, tag);
        // Registering in the constructor ties the request to its owner from the moment it is
        // built. The lifecycle also holds the request as an observer until then.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        cancel();
    }
}
