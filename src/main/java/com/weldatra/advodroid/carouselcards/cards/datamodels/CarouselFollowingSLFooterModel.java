/*
 * Backs the footer card shown after the FOLLOWING shortlist. onExploreClick takes the clicked View
 * and starts ExploreActivity from that view's context.
 */
package com.weldatra.advodroid.carouselcards.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.explore.ExploreActivity;

/**
 * Data model for Following shortlist footer card
 */
public class CarouselFollowingSLFooterModel extends BaseObservable {
    public CarouselFollowingSLFooterModel() {
    }

    public void onExploreClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, ExploreActivity.class);
        context.startActivity(intent);
    }

}
