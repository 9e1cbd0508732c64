/*
 * Chooses the picker for a content type. VIDEO gets a VideoContentPicker, and every other type,
 * null included, gets an ImageContentPicker. Both are built from the same message handler,
 * processor and context.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.Context;

import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContentPickerFactory {

    @Inject
    public ContentPickerFactory() {
    }

    public ContentPicker create(SubmitContentType type, ContentPickerProcessor processor, Context context, MessageHandler messageHandler) {
        if (type == SubmitContentType.VIDEO) {
            return new VideoContentPicker(messageHandler, processor, context);
        }
        return new ImageContentPicker(messageHandler, processor, context);
    }
}
