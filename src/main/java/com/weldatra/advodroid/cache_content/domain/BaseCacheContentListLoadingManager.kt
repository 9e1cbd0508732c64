package com.weldatra.advodroid.cache_content.domain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable

/**
 * Caches all of the cache content reactive subscriptions, disposing them once the lifecycleOwner
 * is destroyed.
 *
 *  When implementing this class pass your subscriptions into the CompositeDisposable
 */
abstract class BaseCacheContentListLoadingManager : LifecycleObserver {
    /**
     * Subclasses must assign this before ON_DESTROY fires, or onDestroy throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var disposables : CompositeDisposable
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // This is dispose, not clear, so any subscription added afterwards is disposed as soon as
        // it is added.
        disposables.dispose()
    }
}
