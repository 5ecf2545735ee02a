package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse (not served here). The picker is the device's gallery, a host program:
 * from(activity).choose(types)...forResult(code) sends it a pick request (see SelectionCreator)
 * for the activity's result, and obtainPathResult reads the chosen files back from the result.
 * <p>
 * The result format is the gallery's: the chosen image's Uri as the result intent's data, or
 * several Uris in its ClipData. A file: Uri gives its path; any other (a content: Uri) is copied
 * into the app's cache folder and the copy's path is given (a Uri that cannot be read gives
 * nothing). A result with no Uri, after the camera was offered, gives the photo's path if the
 * camera wrote it (and a public photo is handed to the media scanner). A test hands e.g. {@code new Intent().setData(Uri.fromFile(file))}.
 */
public class Matisse {

    private static Context appContext;

    static String capturePath;

    static boolean capturePublic;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * A null intent, or one with no Uri, gives an empty list here; the library reads a path-list
     * extra instead, so it throws on null data and gives null when that extra is missing.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : copy(uri, paths.size());
            if (path != null) paths.add(path);
        }
        if (uris.isEmpty() && capturePath != null && new File(capturePath).length() > 0) {
            paths.add(capturePath);
            if (capturePublic) MediaScannerConnection.scanFile(appContext, new String[]{capturePath}, null, null);
        }
        return paths;
    }

    private static String copy(Uri uri, int index) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
        File file = new File(appContext.getCacheDir(),
                "picked_" + System.currentTimeMillis() + "_" + index + (extension != null ? "." + extension : ""));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
