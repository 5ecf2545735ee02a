package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Set;

/**
 * Stand-in for Matisse (not served here): the settings of one pick, sent as a request to the
 * device's gallery (ACTION_GET_CONTENT of the chosen mime types, several allowed when more than
 * one may be selected). With capture on and a capture strategy, the request is a chooser that
 * also offers the camera, writing to a new photo file (see CaptureStrategy). The gallery shows
 * its own screen, so counting badges, orientation, thumbnail scale and the image engine change
 * nothing.
 */
public class SelectionCreator {

    private final Activity activity;

    private final Set<MimeType> mimeTypes;

    private CaptureStrategy captureStrategy;

    private boolean capture;

    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // There is no range check here, while Matisse rejects a value below one with
        // IllegalArgumentException.
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        String type = null;
        int i = 0;
        for (MimeType mimeType : mimeTypes) {
            types[i++] = mimeType.mimeTypeName;
            String family = mimeType.mimeTypeName.substring(0, mimeType.mimeTypeName.indexOf('/')) + "/*";
            type = type == null || type.equals(family) ? family : "*/*";
        }
        // The gallery is only told whether several files may be chosen. So, unlike Matisse, which
        // stops selection at maxSelectable, this stub does not cap the number picked.
        Intent request = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(type)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Matisse.capturePath = null;
        if (capture && captureStrategy != null) {
            File dir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), captureStrategy.directory);
            dir.mkdirs();
            File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, captureStrategy.authority, photo))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Matisse.capturePath = photo.getPath();
            Matisse.capturePublic = captureStrategy.isPublic;
            request = Intent.createChooser(request, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        activity.startActivityForResult(request, requestCode);
    }
}
