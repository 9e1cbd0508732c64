/*
 * Observable row model for one shortlist feed item, carrying its list type and source as well. The
 * static binders set a row's background image and description visibility from the model.
 */
package com.weldatra.advodroid.userprofile.cards;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

public class ShortListCardDataModel extends BaseObservable {
    public final Feed mFeedItem;
    public final ApplicationConstants.ShortListType mShortListType;
    public final String mShortListSource;

    public ShortListCardDataModel(Feed feedItem, ApplicationConstants.ShortListType shortListType, String shortListSource) {
        mFeedItem = feedItem;
        mShortListType = shortListType;
        mShortListSource = shortListSource;
    }

    public static void bindBackgroundImage(ImageView imageView, ShortListCardDataModel model) {
        // A null model still calls loadImage, with null as the URL.
        BindingAdapters.loadImage(imageView, model != null ? model.mFeedItem.getBackgroundImageUrl() : null);
    }

    public static void bindDescriptionView(TextView textView, ShortListCardDataModel model) {
        // The description shows only for a non-null model whose feed description is non-blank; a
        // null, empty or whitespace-only description hides it.
        BindingAdapters.setViewVisible(textView, model != null && StringUtils.isNotBlank(model.getDescription()));
    }

    public String getTitle() {
        return mFeedItem.getTitle();
    }

    public String getDescription() {
        return mFeedItem.getDescription();
    }
}
