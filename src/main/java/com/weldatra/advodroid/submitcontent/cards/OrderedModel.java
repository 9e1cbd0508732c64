package com.weldatra.advodroid.submitcontent.cards;

/**
 * A card of the create tab that knows its place in the list.
 */
public interface OrderedModel {
    /**
     * Index of this card in the create tab's list of cards.
     */
    int getModelOrderPosition();
}
