/*
 * Header card model with three setups. The title-only constructor keeps the default overlay colour
 * resource and sets no layout or id. The other two set the intro layout and id "0", and differ
 * only in whether the header image is a URL or a resource.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.cjgc.android.googleplay.R;

public class HeaderCardModel extends BaseAssistantCardModel {

    public String description;
    public String headerImageUrl;
    /**
     * Default used by the two constructors that take no resource id.
     */
    public int headerImageResource = R.color.article_card_overlay;
    public String imageUrl;

    public HeaderCardModel(String title){
        this.title.set(title);
    }

    public HeaderCardModel(String headerImageUrl, String title, String description, String imageUrl){
        this.headerImageUrl = headerImageUrl;
        this.title.set(title);
        this.description = description;
        this.imageUrl = imageUrl;
        layoutResId = R.layout.assistant_sevices_intro_layout;
        // String.valueOf(0) gives "0", so every header card built by these two constructors shares
        // that id.
        id = String.valueOf(0);
    }

    public HeaderCardModel(int headerImageResId, String title, String description, String imageUrl){
        this.headerImageResource = headerImageResId;
        this.title.set(title);
        this.description = description;
        this.imageUrl = imageUrl;
        layoutResId = R.layout.assistant_sevices_intro_layout;
        id = String.valueOf(0);
    }

}
