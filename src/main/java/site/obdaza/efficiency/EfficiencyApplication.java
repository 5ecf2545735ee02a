/*
 * Sets up the whole process at application start, first initialising AppInfo with this instance,
 * then ARouter navigation.
 */
package site.obdaza.efficiency;

import android.app.Application;

import app.utils.AppInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class EfficiencyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInfo.init(this);
        ARouter.init(this);
    }
}
