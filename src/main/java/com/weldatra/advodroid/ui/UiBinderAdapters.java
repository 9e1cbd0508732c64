/*
 * Data binding adapters that apply the app's asset-driven background color and a rounded image
 * load to views from layout attributes.
 */
package com.weldatra.advodroid.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.imageloading.SCRoundedCorners;

public class UiBinderAdapters {

    @BindingAdapter(value = {"backgroundColor"})
    public static void bindBackgroundColor(View view, Object object){
        // The bound value is ignored; the attribute only triggers applying AssetManager's
        // background color each time the binding runs.
        view.setBackgroundColor(AssetManager.getBackgroundColor(view.getContext()));
    }

    @BindingAdapter(value = {"loadRoundedImage", "roundedCornerSize"})
    public static void loadRoundedImage(ImageView imageView, int resourceId, int cornerSize){
        // Loads the resource through Glide, fitting it inside the view and rounding only the top
        // corners by cornerSize.
        GlideLoader.fromResourceId(imageView.getContext(), resourceId)
                .centerInside()
                .transform(new SCRoundedCorners(cornerSize, SCRoundedCorners.Type.TOP))
                .into(imageView);
    }

    @BindingAdapter(value = {"tintBackgroundColor"})
    public static void tintBackground(View view, Object data){
        int color = AssetManager.getBackgroundColor(view.getContext());
        Drawable backgroundDrawable = view.getBackground();
        // Views without a background are left untouched. Otherwise the existing background is
        // multiplied by the color, which keeps its shape and transparency.
        if(backgroundDrawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                backgroundDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            }
            else {
                backgroundDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            }
            view.setBackground(backgroundDrawable);
        }
    }

}
