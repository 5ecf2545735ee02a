package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse (not served here): where a camera photo goes: the sub-folder directory of
 * the app's external Pictures folder, shared with the camera through the FileProvider of the
 * given authority (its paths need {@code <external-files-path name=".." path="Pictures/DIR"/>});
 * a public photo is then shown to the device's media scanner.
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
