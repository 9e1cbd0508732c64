/*
 * Public fields of one entry inside a landing card. Entries are matched across reloads by id, and
 * setting a field directly sends no change notice.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.BaseObservable;

/*
A single item shown inside a landing card
*/
public class BaseAssistantLandingCardItemModel extends BaseObservable {
    public String id;
    public String title;
    public String description;
    public String attribution;
    public String imageUrl;
    public String imageBackground;
    public String deeplinkUrl;
    public int cardPosition;
}
