/*
 * Static helpers for Android views and windows: unit conversion and screen size, soft keyboard
 * control, tints and pressed-state colours, Glide corner rounding, status bar and inset padding,
 * an offline dialog, and writing images to files for sharing. No state is kept between calls.
 * saveDrawableAsFileUri chains getShareImageFile and saveBitmapAsPng to turn any drawable into a
 * file uri.
 */
package com.weldatra.advodroid.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.imageloading.RoundCornerType;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

public class UIUtil {

    public static int dpToPx(float dp, Context context) {
        // Converts through the context's display density and rounds to the nearest pixel, e.g.
        // 16dp at density 2.75 gives 44px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // Width (px) the server sizes images for.
    public static String getDefaultPhoneWidth() {
        // Reads the system resources rather than a context, so the value ignores any per-context
        // configuration, and returns it as text.
        return String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    public static boolean isDarkTheme(Context context) {
        // Only the night bits of uiMode are compared, so other mode bits don't change the result.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, because any view of the window
        // supplies the window token the keyboard is hidden from.
        hideKeyboardFromView(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyboardFromView(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        // Focus is requested first because showSoftInput acts on the view that has focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown; both
        // flag arguments are zero.
        imm.toggleSoftInput(0, 0);
    }

    public static void tintDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            // SRC_IN keeps the drawable's alpha and replaces its colours with the given one; a
            // null drawable is ignored.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    // The colour, darker while pressed.
    public static Drawable createStateColorDrawable(int color) {
        StateListDrawable drawable = new StateListDrawable();
        // The pressed entry must come before the empty state set, because StateListDrawable picks
        // the first matching entry and an empty set matches every state. Pressed shows the colour
        // blended 20% toward black.
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(UtilColor.shadeColor(color, 0.2f)));
        drawable.addState(new int[]{}, new ColorDrawable(color));
        return drawable;
    }

    public static BitmapTransformation getRoundedCornersTransformation(int radius, RoundCornerType type) {
        switch (type) {
            case LEFT:
                // Glide's granular corners are ordered top-left, top-right, bottom-right,
                // bottom-left, so LEFT rounds both left corners and TOP rounds both top corners;
                // any other type rounds all four.
                return new GranularRoundedCorners(radius, 0, 0, radius);
            case TOP:
                return new GranularRoundedCorners(radius, radius, 0, 0);
            default:
                return new RoundedCorners(radius);
        }
    }

    public static void setBackgroundImage(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    // Lays the content out behind the status bar, which takes the given colour.
    public static void setTransparentStatusBar(Window window, int color) {
        // This flag lets setStatusBarColor take effect; the layout flags let the content extend
        // under the status bar while keeping the visibility flags already set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(color);
    }

    // Pads the view by the system bars on the chosen sides.
    public static void applyFitsSystemWindows(View view, boolean top, boolean bottom) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // The chosen side's padding is replaced by the inset, not added to it, so padding set
            // in the layout on that side is lost; the other sides keep their current padding.
            v.setPadding(v.getPaddingLeft(), top ? insets.getSystemWindowInsetTop() : v.getPaddingTop(),
                    v.getPaddingRight(), bottom ? insets.getSystemWindowInsetBottom() : v.getPaddingBottom());
            return insets;
        });
        // Asks for insets to be dispatched again, so the listener also runs for a view whose
        // insets were already applied.
        ViewCompat.requestApplyInsets(view);
    }

    public static void showNetworkOfflineDialog(Activity activity, boolean finishActivity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.network_offline)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The activity is closed only when the caller asked for it, after the user
                    // presses OK.
                    if (finishActivity) {
                        activity.finish();
                    }
                })
                .show();
    }

    public static void launchMainActivity(Activity activity) {
        // Opens the main screen only when this activity is the root of its task, that is, when no
        // activity of the task lies beneath it. The current activity is not finished here.
        if (activity.isTaskRoot()) {
            activity.startActivity(MainActivity.createIntent(activity));
        }
    }

    public static File getShareImageFile(Context context, String name) {
        // Files go under the app's external files directory. The result of mkdirs is not checked,
        // and the same name always gives the same file, so a later save overwrites it.
        File dir = new File(context.getExternalFilesDir(null) + "/sc/temp_share_image");
        dir.mkdirs();
        return new File(dir, name + ".png");
    }

    public static File getVideoFile(Context context, String name) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + name);
    }

    public static void saveBitmapAsPng(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect; try-with-resources closes the
            // stream even when compress or a write fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // Saves the drawable for sharing; returns its file uri.
    public static String saveDrawableAsFileUri(Context context, Drawable drawable, String name) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables without an intrinsic size report -1 and createBitmap rejects sizes below
            // 1, so each side is at least one pixel.
            bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                    Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the bitmap, or the drawable would draw at whatever bounds it
            // had before.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        File file = getShareImageFile(context, name);
        try {
            saveBitmapAsPng(bitmap, file);
            return Uri.fromFile(file).toString();
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }
}
