/*
 * Static helpers show Material Snackbars for offline, timeout, retry and plain messages, usually
 * anchored to the activity's android.R.id.content view. The shared static list activeTypes keeps
 * at most one NO_NETWORK and one NETWORK_TIMEOUT snackbar on screen. A guarded method returns null
 * when its type is already listed, otherwise it adds the type before showing and removes it in an
 * onDismissed callback. For example, a second showNoNetwork call returns null while the first is
 * visible, and shows again once that one is dismissed. Most message snackbars are built by
 * showFinishableSnackbar, whose OK action can finish the activity.
 */
package com.weldatra.advodroid.util.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.functions.Action;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SnackBarUtils {
    public enum SnackbarTypes{ NO_NETWORK, NETWORK_TIMEOUT};
    /**
     * Shared by all callers and activities. An entry stays until the matching dismiss callback or
     * retry click removes it.
     */
    public static List<SnackbarTypes> activeTypes = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so callbacks that remove from it clear the guard
     * itself.
     */
    public static List getActiveTypes() {
        return activeTypes;
    }

    public static Snackbar showNoNetwork(Context context, boolean finishCurrentActivity) {
        // Any non-Activity context, such as an application context, returns null without touching
        // the guard.
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            View view = activity.findViewById(android.R.id.content);
            return showNoNetworkInView(view, finishCurrentActivity, activity);
        }
        return null;
    }

    public static Snackbar showNoNetworkForContext(Context context, boolean finishCurrentActivity, boolean autoDismiss) {
        // Both checks run before the add, so a rejected call never leaves a stale NO_NETWORK
        // entry.
        if (activeTypes.contains(SnackbarTypes.NO_NETWORK) || !(context instanceof Activity)) {
            return null;
        }
        activeTypes.add(SnackbarTypes.NO_NETWORK);
        Activity activity = (Activity) context;
        View view = activity.findViewById(android.R.id.content);
        // autoDismiss selects LENGTH_LONG over an indefinite snackbar. The callback clears the
        // guard on every kind of dismissal: timeout, swipe or the OK click.
        return showFinishableSnackbar(context, view, R.string.network_offline, finishCurrentActivity, autoDismiss)
            .addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    getActiveTypes().remove(SnackbarTypes.NO_NETWORK);
                }
            });
    }

    /**
     * Like showNoNetworkForContext, but the caller supplies the view and the snackbar always stays
     * until dismissed.
     */
    public static Snackbar showNoNetworkInView(View view,  boolean finishCurrentActivity, Context context) {
        if (activeTypes.contains(SnackbarTypes.NO_NETWORK)) {
            return null;
        }
        activeTypes.add(SnackbarTypes.NO_NETWORK);
        return showFinishableSnackbar(context, view, R.string.network_offline, finishCurrentActivity, false)
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        getActiveTypes().remove(SnackbarTypes.NO_NETWORK);
                    }
                });
    }

    public static Snackbar showRetrySnackbar(View view, int messageId, Action retryAction) {
        Snackbar snackbar = Snackbar.make(view, messageId, Snackbar.LENGTH_LONG)
                .setAction(R.string.retry, view1 -> {
                    try {
                        retryAction.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showSnackbarResId(Activity activity, int messageResId, boolean autoDismiss) {
        // finishActivity is false, so OK only dismisses the snackbar.
        return showFinishableSnackbar(activity,
                activity.findViewById(android.R.id.content),
                messageResId, false, autoDismiss);
    }

    public static Snackbar showSnackbarText(Activity activity, String message, boolean autoDismiss) {
        return showFinishableSnackbar(activity,
                activity.findViewById(android.R.id.content),
                message, false, autoDismiss);
    }

    public static Snackbar showFinishableSnackbar(Context context, View view, Object message, boolean finishActivity, boolean autoDismiss) {
        String messageStr;

        // An Integer is read as a string resource id, and anything else is shown through toString.
        if (message instanceof Integer) {
            messageStr = context.getString(((Integer) message).intValue());
        } else {
            messageStr = message.toString();
        }

        Snackbar snackbar = Snackbar.make(view, messageStr, autoDismiss ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes only when requested, when the context is an Activity, and when
                        // that activity is not already finishing.
                        if (finishActivity && context instanceof Activity && !((Activity) context).isFinishing()) {
                            ((Activity)context).finish();
                        }
                    }
                });
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showWeakActivitySnackbar(WeakReference<Activity> activityWeakReference, View view, Object message, boolean finishActivity, boolean autoDismiss) {
        String messageStr;

        if (message instanceof Integer) {
            messageStr = activityWeakReference.get().getString(((Integer) message).intValue());
        } else {
            messageStr = message.toString();
        }

        // Unlike showFinishableSnackbar, this uses LENGTH_SHORT, and only indefinite snackbars get
        // an OK button.
        Snackbar snackbar = Snackbar.make(view, messageStr, autoDismiss ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_INDEFINITE);
        if (!autoDismiss) {
            snackbar.setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finishActivity){
                        // The reference is read again at click time so the snackbar never holds
                        // the activity strongly; null means it is gone.
                        Activity activity = activityWeakReference.get();
                        if(activity!= null && !activity.isFinishing()){
                            activity.finish();
                        }
                    }
                }
            });
        }
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showTimeoutSnackbar(Activity activity, View view, Runnable retryAction) {
        if (activeTypes.contains(SnackbarTypes.NETWORK_TIMEOUT )) {
            return null;
        }
        activeTypes.add(SnackbarTypes.NETWORK_TIMEOUT);
        Snackbar snackbar = Snackbar.make(view, R.string.network_timeout, Snackbar.LENGTH_LONG)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click after the activity is finishing or destroyed skips the retry.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        retryAction.run();
                        // onDismissed also removes the entry, which is harmless because
                        // List.remove on an absent element just returns false.
                        getActiveTypes().remove(SnackbarTypes.NETWORK_TIMEOUT);
                    }

                });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                getActiveTypes().remove(SnackbarTypes.NETWORK_TIMEOUT);
            }
        });
        snackbar.show();
        return snackbar;
    }



    public static Snackbar showTimeoutSnackbarFor(Context context, Runnable retryAction) {
        // Returns null for non-Activity contexts before the guard is checked.
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = ((Activity) context);
        View view = activity.findViewById(android.R.id.content);
        return showTimeoutSnackbar(activity, view, retryAction);
    }

}
