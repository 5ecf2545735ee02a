/*
 * Empties the app's cache directories by walking each tree depth first, deleting the children
 * before their parent.
 */
package app.utils;

import android.content.Context;

import java.io.File;

public class CacheUtils {

    /**
     * Deletes what is in the app's internal and external cache folders; the folders stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a plain file, which ends the recursion; a null dir covers
        // getExternalCacheDir when external storage is unavailable.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Recursing first empties a subdirectory, so that its own delete can succeed.
            deleteContents(file);
            file.delete();
        }
    }
}
