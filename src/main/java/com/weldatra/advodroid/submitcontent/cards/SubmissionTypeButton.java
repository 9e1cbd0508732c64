/*
 * Immutable holder pairing a label, an icon resource id and a submission content type for one
 * submission-type button; all three are set in the constructor and only read afterward.
 */
package com.weldatra.advodroid.submitcontent.cards;

import com.weldatra.advodroid.submitcontent.SubmitContentType;

public class SubmissionTypeButton {
    private final String text;
    private final int iconRes;
    private final SubmitContentType type;

    public SubmissionTypeButton(String text, int iconRes, SubmitContentType type) {
        this.text = text;
        this.iconRes = iconRes;
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    public SubmitContentType getType() {
        return type;
    }
}
