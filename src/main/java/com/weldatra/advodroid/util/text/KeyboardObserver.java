/*
 * Detects the soft keyboard appearing or disappearing by comparing the root view's height with the
 * content view's height on every global layout pass, and reports only changes of state. The
 * constructor registers the object with the owner's lifecycle, but nothing is measured until
 * startListening attaches the layout listener to the given ViewTreeObserver. Each change goes to
 * the KeyboardChangesListener if one is set, otherwise it is posted to the default EventBus. On
 * ON_DESTROY the listener is detached and the observer unregisters itself.
 */
package com.weldatra.advodroid.util.text;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.util.Preconditions;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.greenrobot.eventbus.EventBus;

public class KeyboardObserver implements LifecycleObserver {
    public View contentView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver viewTreeObserver;
    /**
     * Last reported state, starting false, so layouts with the keyboard hidden report nothing
     * until it has first been shown.
     */
    public boolean keyboardVisible;
    public KeyboardChangesListener changesListener;
    public LifecycleOwner lifecycleOwner;

    public KeyboardObserver(View contentView, ViewTreeObserver viewTreeObserver, LifecycleOwner lifecycleOwner) {
        Preconditions.checkNotNull(contentView);
        Preconditions.checkNotNull(viewTreeObserver);
        Preconditions.checkNotNull(lifecycleOwner);
        this.contentView = contentView;
        this.viewTreeObserver = viewTreeObserver;
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    private void checkKeyboardVisibility() {
        // For example, a 2000px root and a 1200px content view give 800, which counts as shown
        // whenever the 120dp threshold converts to fewer pixels (240px on a 2x screen).
        int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();
        // The keyboard counts as shown when the view is more than 120dp shorter than its root
        if (heightDiff > UIUtil.dpToPx(120.0F, contentView.getContext())) {
            // Only a transition posts an event, so repeated layout passes with the keyboard open
            // stay silent.
            if (!keyboardVisible) {
                keyboardVisible = true;
                // A set listener replaces the EventBus; both never receive the same event.
                if (changesListener != null) {
                    changesListener.onKeyboardVisibilityChanged(KeyboardVisibilityEvent.createShown());
                }else {
                    EventBus.getDefault().post(KeyboardVisibilityEvent.createShown());
                }
            }
        } else {
            if (keyboardVisible) {
                keyboardVisible = false;
                if (changesListener != null) {
                    changesListener.onKeyboardVisibilityChanged(KeyboardVisibilityEvent.createHidden());
                }else {
                    EventBus.getDefault().post(KeyboardVisibilityEvent.createHidden());
                }
            }
        }
    }

    public final ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        // The method reference fits the single onGlobalLayout method of the listener interface.
        return this::checkKeyboardVisibility;
    }

    public void startListening() {
        // The listener is created once and kept, so stopListening removes the same instance that
        // was added.
        if (layoutListener == null) {
            layoutListener = createLayoutListener();
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
    }

    public void setKeyboardChangesListener(KeyboardChangesListener changesListener) {
        this.changesListener = changesListener;
    }

    public interface KeyboardChangesListener {
        void onKeyboardVisibilityChanged(KeyboardVisibilityEvent event);
    }

    public void stopListening() {
        // Removing from a ViewTreeObserver that is no longer alive throws IllegalStateException,
        // hence the isAlive check.
        if (layoutListener != null && viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        stopListening();
        // Unregistering stops the lifecycle from holding this observer after destruction.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
