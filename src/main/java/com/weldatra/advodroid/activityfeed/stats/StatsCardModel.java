/*
 * Binding helper that shows an ImageView loaded from a URL, or hides the view when no URL is
 * given.
 */
package com.weldatra.advodroid.activityfeed.stats;

import android.view.View;
import android.widget.ImageView;

import com.weldatra.advodroid.imageloading.GlideLoader;

import org.apache.commons.lang3.StringUtils;

public class StatsCardModel {

    public static void bindImage(ImageView imageView, String url) {
        // Null, empty or whitespace-only URLs set the view to GONE so it takes no layout space.
        // Otherwise it is made visible and loaded through Glide without animation.
        if (StringUtils.isNotBlank(url)) {
            imageView.setVisibility(View.VISIBLE);
            GlideLoader.fromUrl(imageView.getContext(), url)
                    .dontAnimate()
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
