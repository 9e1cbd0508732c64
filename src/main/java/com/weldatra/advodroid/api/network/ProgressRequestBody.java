/*
 * Streams a file as an OkHttp request body while reporting progress. writeTo copies it in chunks
 * of up to SEGMENT_SIZE bytes from an Okio source into the sink and calls the listener after each
 * chunk.
 */
package com.weldatra.advodroid.api.network;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * <h1>ProgressRequestBody</h1>
 * File request body that reports the upload progress.
 */
public class ProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        void onProgress(long bytesWritten, long totalBytes, boolean done);
    }

    public static final int SEGMENT_SIZE = 8192;
    public final File file;
    public final MediaType mediaType;
    public final ProgressListener listener;

    public ProgressRequestBody(File file, MediaType mediaType, ProgressListener listener) {
        this.file = file;
        this.mediaType = mediaType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is read once from file.length(), and done is set when the running count equals
        // it: with full reads a 20000-byte file reports 8192, 16384, then 20000 with done true. An
        // empty file never enters the loop, so nothing is reported.
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            Buffer buffer = new Buffer();
            long read;
            while ((read = source.read(buffer, SEGMENT_SIZE)) != -1) {
                sink.write(buffer, read);
                written += read;
                listener.onProgress(written, total, written == total);
            }
        }
    }
}
