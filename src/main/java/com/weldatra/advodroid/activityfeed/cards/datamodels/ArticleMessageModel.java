/*
 * Message-style article card that colors a bubble layout and a companion view with the same color.
 * It uses the feed's border color when one is set, else a random feed color.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.graphics.Color;
import android.view.View;

import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class ArticleMessageModel extends ArticleCardModel {

    @Override
    public String getFeedId() {
        return mFeedItem.getId();
    }

    public static void applyBubbleColor(BubbleLayout bubbleLayout, ArticleMessageModel articleMessageData, View view) {
        if(articleMessageData.getFeedItem() != null && StringUtils.isNotBlank(articleMessageData.getFeedItem().getAttributes().getBorderColor())){
            // The border color must be a string that Color.parseColor accepts, such as "#FF0000".
            // Otherwise parseColor throws IllegalArgumentException.
            int color = Color.parseColor(articleMessageData.getFeedItem().getAttributes().getBorderColor());
            bubbleLayout.setBubbleColor(color);
            view.setBackgroundColor(color);

        }else{
            // Random is seeded with the current time, so a card without a border color can get a
            // different color on each bind.
            int color = UtilColor.getRandomFeedColor(new Random(System.currentTimeMillis()), WeldaTraApplication.getInstance());
            bubbleLayout.setBubbleColor(color);
            view.setBackgroundColor(color);

        }
    }
}
