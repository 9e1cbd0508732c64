/*
 * Callbacks a picker host supplies: a chosen content URI, a reset of the selection, and starting
 * an activity for an intent with a code.
 */
package com.weldatra.advodroid.submitcontent.process;

import android.content.Intent;
import android.net.Uri;

public interface ContentPickerProcessor {
    void onContentUriSelected(Uri contentUri);
    void onSelectionReset();
    void startActivityForIntent(Intent intent, int resultCode);
}
