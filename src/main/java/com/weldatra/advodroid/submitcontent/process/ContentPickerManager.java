/*
 * Connects the submission screen to a type-specific ContentPicker. initPicker asks the injected
 * factory for a picker bound to the content type, the processor, and a message handler that turns
 * picker messages into toasts. Launch methods log an analytics event and then hand off to the
 * picker. onActivityResult forwards successful results back to the picker and turns failures into
 * a type-specific error toast. initPicker must run before any launch or result call, because
 * contentPicker is null until then.
 */
package com.weldatra.advodroid.submitcontent.process;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPicker;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.submitcontent.contentPicker.MessageHandler;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import javax.inject.Inject;

public class ContentPickerManager {

    /**
     * Set through the application injection component in the constructor, before initPicker uses
     * it.
     */
    @Inject
    public ContentPickerFactory mContentPickerFactory;
    public SubmitContentType contentType = SubmitContentType.UNKNOWN;
    public ContentPicker contentPicker;

    public Context context;
    public ContentPickerProcessor processor;

    public ContentPickerManager(Context context, ContentPickerProcessor processor) {
        WeldaTraApplication.getAppInjectionComponent().injectContentPickerManager(this);
        this.context = context;
        this.processor = processor;
    }

    public ContentPicker getContentPicker() {
        return contentPicker;
    }

    /**
     * IMAGE and VIDEO get their own messages; every other type, including MULTIIMAGE and UNKNOWN,
     * falls back to the generic bad-request string.
     */
    public int getRetrieveErrorResId(){
        switch (contentType){
            case IMAGE:
                return R.string.could_not_retrieve_photo;
            case VIDEO:
                return R.string.could_not_retrieve_video;
        }
        return R.string.common_error_bad_request;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            contentPicker.handleActivityResult(requestCode, intent);
        } else {
            // For request code 8763, a missing write-external-storage permission explains the
            // failure, so that toast replaces the generic error and the failure is not tracked.
            if (requestCode == 8763) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showToast(R.string.write_to_external_storage_denied);
                    return;
                }
            }
            reportPickFailure();
        }
    }

    public final void reportPickFailure() {
        // Only video failures are sent to analytics; every type still gets the toast.
        if (contentType == SubmitContentType.VIDEO) {
            BehaviorAnalytics.track("ADV:Submit:AddVideo:SelectVideo:error");
        }
        showToast(getRetrieveErrorResId());
    }

    public void launchVideoPicker() {
        trackEvent("ADV:Submit:AddVideo:SelectVideo:tap");
        // The video library launch passes true, while both camera launches pass false to the same
        // pickContent call.
        contentPicker.pickContent(true);
    }

    public void launchCameraPhoto() {
        trackCameraPhotoTap();
        contentPicker.pickContent(false);
    }

    public void launchVideoCamera() {
        trackEvent("ADV:Submit:AddVideo:SelectVideoCamera:tap");
        contentPicker.pickContent(false);
    }

    /**
     * Replaces any earlier picker, so a change of content type needs a new call; messages the
     * picker raises come back through the handler to showToast or showFormattedToast.
     */
    public void initPicker(SubmitContentType contentType) {
        this.contentType = contentType;
        contentPicker = mContentPickerFactory.create(contentType, processor, context, new MessageHandler() {
            @Override
            public void showFormattedMessage(int messageResId, Object... messageArg) {
                showFormattedToast(messageResId, messageArg);
            }

            @Override
            public void showMessage(int messageResId) {
                showToast(messageResId);
            }
        });
    }

    public final void showToast(int mToastMessage) {
        Toast toast = Toast.makeText(context, mToastMessage, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The arguments are filled into the string resource as format arguments, e.g. a resource "%1$d
     * files" with 3 gives "3 files".
     */
    public final void showFormattedToast(int messageResId, Object[] messageArgs) {
        ToastUtil.showToastText(context, context.getString(messageResId, messageArgs), Toast.LENGTH_SHORT);
    }

    /**
     * The resource array is cut to its first two entries unless isInHdmiVideoTextStage is true,
     * which hides the third option that resets the selection.
     */
    public void showImageSourceDialog(boolean isInHdmiVideoTextStage, ApplicationConstants.CropType cropType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle(R.string.image_select);

        String[] dialogOptions = context.getResources().getStringArray(R.array.photo_dialog_items);
        if (!isInHdmiVideoTextStage) {
            dialogOptions = trimToTwoItems(dialogOptions);
        }

        builder.setItems(dialogOptions, (DialogInterface dialog, int item) -> onPhotoDialogSelected(cropType, dialog, item));

        builder.setOnCancelListener((DialogInterface dialog) -> {

        });
        builder.show();
    }

    /**
     * Item indices follow the photo_dialog_items order: 0 picks an existing image, 1 opens the
     * camera, 2 clears the selection through the processor; other indices do nothing.
     */
    private void onPhotoDialogSelected(ApplicationConstants.CropType cropType, DialogInterface dialog, int item) {
        UIUtil.toggleKeyboard(context);

        // Flags the application before control leaves for the picker or camera.
        WeldaTraApplication.getInstance().skipKeyguardLogin = true;

        switch (item) {
            case 0:
                trackExistingPhotoTap();
                contentPicker.pickImage(true, cropType);
                dialog.dismiss();
                break;
            case 1:
                trackCameraPhotoTap();
                contentPicker.pickImage(false, cropType);
                dialog.dismiss();
                break;
            case 2:
                notifyProcessorReset();
                dialog.dismiss();
                break;
        }
    }

    public final void trackEvent(String s) {
        BehaviorAnalytics.track(s);
    }

    public final void trackExistingPhotoTap() {
        trackEvent("ADV:Submit:SelectPhoto:ExistingPhoto:tap");
    }

    public final void trackCameraPhotoTap() {
        trackEvent("ADV:Submit:AddPhoto:SelectCamera:tap");
    }

    public final void notifyProcessorReset() {
        processor.onSelectionReset();
    }

    /**
     * Assumes at least two entries; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public final String[] trimToTwoItems(String[] strings) {
        return new String[]{strings[0], strings[1]};
    }
}
