/*
 * Changes an activity's status bar through its window. The colour is set through the window flags
 * and the bar colour; the icon shade and the layout are set through the decor view's system UI
 * visibility bits.
 */
package app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar helper.
 */
public class StatusBarUtils {

    /** Sets the status bar colour. */
    public static void setColor(Activity activity, int color) {
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // so the flag is added first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /** Dark status bar icons, for a light bar. */
    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORs in the flag, so bits set earlier, such as those from setLayoutFullscreen, are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Lays the content out under the status bar. */
    public static void setLayoutFullscreen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Assigns rather than ORs, so this clears other bits such as the light status bar flag;
        // call it before setLightStatusBar.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Makes the status bar transparent. */
    public static void setTransparent(Activity activity) {
        // Transparent lets content that is laid out under the bar show through.
        setColor(activity, Color.TRANSPARENT);
    }
}
