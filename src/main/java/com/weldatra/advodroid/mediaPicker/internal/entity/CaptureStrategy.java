package com.weldatra.advodroid.mediaPicker.internal.entity;

/**
 * Where camera captures go: the FileProvider authority and the folder under it.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
