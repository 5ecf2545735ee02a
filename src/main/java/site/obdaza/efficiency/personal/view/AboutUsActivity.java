/*
 * Shows the version name that PackageManager reports for this app's own package, formatted with
 * format_version.
 */
package site.obdaza.efficiency.personal.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.mvp.BaseActivity;

/**
 * About us: the app's name and version.
 */
@Route(path = "/efficiency/AboutUsActivity")
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.about_us));
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.format_version, version));
    }
}
