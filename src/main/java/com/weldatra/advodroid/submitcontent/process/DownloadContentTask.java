/*
 * download shows a progress dialog and copies the source on an io thread into a timestamped file
 * in the videos or images folder. Back on the main thread it dismisses the dialog. It then passes
 * the file uri to the callback or reports a type-specific error through the MessageHandler. When
 * the dialog is cancelable, cancelling it disposes the running copy.
 */
package com.weldatra.advodroid.submitcontent.process;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;

import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.contentPicker.MessageHandler;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import timber.log.Timber;

/**
 * Copies picked content that is no local file (cloud or web content) into the app's folder,
 * showing a progress dialog meanwhile.
 */
public class DownloadContentTask {
    private final Context context;
    private final MessageHandler messageHandler;
    private final String message;
    private final boolean cancelable;
    private final SubmitContentType type;
    private Disposable disposable;

    public DownloadContentTask(Context context, MessageHandler messageHandler, String message, boolean cancelable, SubmitContentType type) {
        this.context = context;
        this.messageHandler = messageHandler;
        this.message = message;
        this.cancelable = cancelable;
        this.type = type;
    }

    public void download(Uri source, Consumer<Uri> onDownloaded) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Cancelling disposes the subscription stored below, so neither callback runs.
        dialog.setOnCancelListener(d -> disposable.dispose());
        dialog.show();
        disposable = Single.fromCallable(() -> copy(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .subscribe(onDownloaded, error -> {
                    Timber.e(error);
                    // Errors are logged and turned into one message: VIDEO gets the video text,
                    // other types the photo text.
                    messageHandler.showErrorMessage(type == SubmitContentType.VIDEO
                            ? R.string.unable_to_download_video : R.string.could_not_retrieve_photo);
                });
    }

    private Uri copy(Uri source) throws Exception {
        FileUtil.createAppDirectories();
        // Example: a VIDEO becomes download_<millis>.mp4 in the videos folder; anything else
        // becomes download_<millis>.jpg under images, whatever its real format.
        String folder = type == SubmitContentType.VIDEO ? FileUtil.getVideosDirectory() : FileUtil.getAppDirectory() + "/images";
        String extension = type == SubmitContentType.VIDEO ? ".mp4" : ".jpg";
        File target = new File(folder, "download_" + System.currentTimeMillis() + extension);
        // Schemes starting with http, https included, open as URLs; everything else goes through
        // the ContentResolver. Both streams close on exit, even on failure.
        try (InputStream in = source.getScheme() != null && source.getScheme().startsWith("http")
                ? new URL(source.toString()).openStream() : context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read signals end of stream.
            for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
        }
        // This local file uri is what onDownloaded receives.
        return Uri.fromFile(target);
    }
}
