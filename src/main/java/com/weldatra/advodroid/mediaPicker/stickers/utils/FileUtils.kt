/*
 * Builds storage folder paths under external storage and the app's external files directory,
 * creates them when absent, and writes bitmaps to files. createAppDirectories makes a root folder
 * with images and video subfolders, and getImagesDirectory falls back to it when the images folder
 * is missing.
 */
package com.weldatra.advodroid.mediaPicker.stickers.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File

internal fun createAppDirectories() {
    val scAppDirectory = File(
        (Environment.getExternalStorageDirectory().toString()
                + "/SC")
    )
    val scAppDirectoryImages =
        File(
            (Environment.getExternalStorageDirectory().toString()
                    + "/SC/images")
        )
    val scAppDirectoryVideo =
        File(
            (Environment.getExternalStorageDirectory().toString()
                    + "/SC/video")
        )
    // mkdir creates only one level, so the root must exist before its two subfolders are made; a
    // failed mkdir only returns false and is not reported.
    if (!scAppDirectory.exists()) scAppDirectory.mkdir()
    if (!scAppDirectoryImages.exists()) scAppDirectoryImages.mkdir()
    if (!scAppDirectoryVideo.exists()) scAppDirectoryVideo.mkdir()
}

internal fun getTempShareDirectory(context: Context): File {
    val tempShareDirectory = File(
        (context.getExternalFilesDir(null)
            .toString() + "/sc/temp_share_image")
    )
    // mkdirs creates any missing parents of this nested folder in one call.
    if (!tempShareDirectory.exists()) tempShareDirectory.mkdirs()
    return tempShareDirectory
}

@Suppress("unused")
internal fun getImagesDirectory(): File {
    val scAppDirectoryImages = File(
        (Environment.getExternalStorageDirectory().toString()
                + "/SC/images")
    )
    if (!scAppDirectoryImages.exists()) createAppDirectories()
    return scAppDirectoryImages
}

internal fun File.saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    // use closes the stream when the block ends, including when compress throws, and any existing
    // file content is overwritten.
    this.outputStream().use { out ->
        bitmap.compress(format, quality, out)
        try {
            out.flush()
            out.close()
        } catch (e: Exception) {
            // Failures while flushing or closing are ignored
        }
    }
}
