package com.weldatra.advodroid.carouselcards.cards.datamodels;

import androidx.databinding.BaseObservable;

/**
 * Data model for the header card at the start of a channels carousel
 */
public class CarouselHeaderCard extends BaseObservable {
}
