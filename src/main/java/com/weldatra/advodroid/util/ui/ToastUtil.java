package com.weldatra.advodroid.util.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.weldatra.advodroid.WeldaTraApplication;

import java.lang.ref.WeakReference;

/**
 * Utility used for display toasts.
 */
public final class ToastUtil {


    /**
     * Held weakly so this field does not keep a shown toast alive. It is used only to cancel the
     * previous toast.
     */
    public static WeakReference<Toast> lastToast;
    /**
     * Bound to the main looper so off-thread calls can re-enter displayToast on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /**
     * Shows a long toast using the Application context.
     */
    public static void showLongToast(int resId) {
        showToastResId(WeldaTraApplication.getInstance(), resId, Toast.LENGTH_LONG);
    }

    /**
     * Shows a toast message based on a resource Id.
     */
    public static void showToastResId(Context context, int resId, int length) {
        displayToast(context, resId, null, length);
    }

    /**
     * Displays a toast, posting to the main thread when called from another thread.
     */
    public static void displayToast(Context context, int resId, String obj, int length) {
        // Off the main thread the same call is re-posted unchanged, so the cancel-and-show below
        // always runs on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> displayToast(context, resId, obj, length));
        } else {
            // Cancelling first means a quick series of toasts shows only the newest.
            if (lastToast != null && lastToast.get() != null) {
                lastToast.get().cancel();
            }
            String msg = obj;
            // A non-zero resId takes precedence over obj. showToastText passes 0 so its string is
            // used.
            if (resId != 0) {
                msg = context.getResources().getString(resId);
            }
            Toast t = Toast.makeText(context, msg, length);
            t.show();
            lastToast = new WeakReference<>(t);
        }
    }

    /**
     * Shows a toast based on a string passed in.
     */
    public static void showToastText(Context context, String str, int len) {
        displayToast(context, 0, str, len);
    }

    /**
     * Shows a short toast using the application context.
     */
    public static void showShortToast(int resId) {
        showToastResId(WeldaTraApplication.getInstance(), resId, Toast.LENGTH_SHORT);
    }

    /**
     * Short text toast.
     */
    public static void showShortText(String text) {
        showToastText(WeldaTraApplication.getInstance(), text, Toast.LENGTH_SHORT);
    }
}
