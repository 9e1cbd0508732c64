/*
 * Builds the program's background drawable lazily inside an RxJava Single, so the asset loading
 * runs only on subscription and on whatever scheduler the subscriber chooses. A tablet or phone
 * background is loaded for the current program id. If one exists, it is layered under a
 * semi-transparent gradient of the primary color; otherwise a plain primary-color fill is used.
 */
package com.weldatra.advodroid.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.ui.UtilColor;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class ProgramDrawableFactory {

    public Single<Drawable> createDrawable(final Context context) {
        return Single.create((SingleEmitter<Drawable> emitter) -> {
            Drawable bgDrawable;
            if(StateManager.isDisplayProgramTitleLogin()) {
                bgDrawable = AssetManager.loadTabletBackground(context, AppStateManger.getProgramId());
            }
            else {
                bgDrawable = AssetManager.loadPhoneBackground(context, AppStateManger.getProgramId());
            }
            GradientDrawable mGradient = null;
            int primary = AssetManager.getPrimaryColor(context);

            if (bgDrawable == null) {
                bgDrawable = new ColorDrawable(AssetManager.getPrimaryColor(context));
            } else {
                // Blend the background image with a gradient of the primary color
                mGradient = new GradientDrawable();
                // With the default top-to-bottom orientation, alpha runs from 0.70 at the top to
                // 0.50 at the bottom, so the image shows through more toward the bottom.
                mGradient.setColors(new int[] {
                        UtilColor.applyAlpha(primary, 0.70f),
                        UtilColor.applyAlpha(primary, 0.50f)
                });
                mGradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            }

            if (mGradient != null) {
                bgDrawable = new LayerDrawable(new Drawable[]{bgDrawable, mGradient});
            }

            // Skips emitting if the subscriber has already disposed.
            if(!emitter.isDisposed())
                emitter.onSuccess(bgDrawable);

        });
    }
}
