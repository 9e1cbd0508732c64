/*
 * Card data for the result carousel: a Type that AssistantCarouselAdapter maps to a layout, plus
 * the result content and the search context it came from.
 */
package com.weldatra.advodroid.assistant.datamodel;

import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;

/*
One card of a result carousel in the assistant conversation
*/
public class AssistantItemModel {

    public enum Type {
        CONTENT,
        SUMMARY,
        LINK,
        CHANNEL,
        PROFILE,
        POLL,
        VIEW_ALL
    }

    public final Type type;
    public final AssistantResultModel content;
    public final String searchContext;
    /**
     * The only mutable field; the constructor leaves it null.
     */
    public String backgroundColor;

    public AssistantItemModel(Type type, AssistantResultModel content, String searchContext) {
        this.type = type;
        this.content = content;
        this.searchContext = searchContext;
    }
}
