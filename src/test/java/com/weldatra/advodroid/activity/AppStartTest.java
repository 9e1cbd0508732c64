/*
 * Starts the launcher and follows its first activity start to the bootstrap screen. Once tapping
 * to continue is enabled, it checks the prompt text and renders the window offscreen. Native
 * graphics mode makes that draw produce real pixels.
 */
package com.weldatra.advodroid.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The app starts from its launcher to its first screen; prints that screen's text and saves target/first-screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends JobTest {

    @Test
    public void launcherOpensTheBootstrapScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LoginBootStrapActivity first = next(launcher, LoginBootStrapActivity.class);
        // The prompt text is checked only after the data model enables tapping to continue.
        waitFor(() -> first.dataModel.getEnableTapToContinue());
        View root = first.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        System.out.println("First screen: " + text);
        assertEquals(first.getString(R.string.tap_to_continue), first.viewModel.textView3.getText().toString());
        // The decor view is measured and laid out at exactly 1080 by 1920, so it fills the bitmap
        // of the same size before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Writes into target relative to the working directory; FileOutputStream fails if that
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "first-screen.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Collects text depth-first in child order, for example "[a] [b] ". A view that is not VISIBLE
     * is skipped together with all its children, and an empty TextView adds nothing.
     */
    private static void visibleText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
