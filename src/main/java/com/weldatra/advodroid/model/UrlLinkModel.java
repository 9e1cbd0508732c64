/*
 * Immutable link entry: a title, a url and whether it is being edited.
 */
package com.weldatra.advodroid.model;

public class UrlLinkModel {
    public final String title;
    public final String url;
    public final boolean editing;

    public UrlLinkModel(String title, String url, boolean editing) {
        this.title = title;
        this.url = url;
        this.editing = editing;
    }
}
