/*
 * Writes a Bitmap as a JPEG at quality 60 into a DemoApp folder under external storage, asks the
 * media scanner to index it, and returns the absolute path, or an empty string when compression
 * fails or an IOException occurs. saveBitmap names the file after the current time in milliseconds
 * and hands off to saveBitmapNamed.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    public static String saveBitmap(Context context, Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + "";
        return saveBitmapNamed(context, bitmap, fileName);
    }

    public static String saveBitmapNamed(Context context, Bitmap bitmap, String fileName) {
        String mPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DemoApp";
        File jpegImageFile = null;

        File path = new File(mPath);

        if (!path.exists()) {
            path.mkdir();
        }
        // The extension is added here, so callers pass a bare name: "photo" becomes "photo.jpg".
        fileName = fileName + ".jpg";

        jpegImageFile = new File(path, fileName);

        boolean isResult = false;
        try {
            FileOutputStream fos = new FileOutputStream(jpegImageFile);
            // 60 jpg格式压缩比例 100不压缩
            isResult = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(jpegImageFile);
            // 通知相册更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // The scan request goes out whatever compress returned, but the path is only returned
            // when compress reported success.
            if (isResult) {
                return jpegImageFile.getAbsolutePath();
            } else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
