/*
 * Abstract base for the app's screens: onCreate checks for an emulator, then sets a shared frame
 * layout, inflates the subclass layout into its content container, styles the status bar, installs
 * a custom action bar, binds views with ButterKnife and finally calls initData. Its MvpView
 * methods let presenters show and dismiss one loading dialog kept under the tag "loading", and
 * show errors or toasts. The setActionBar* setters all end in setActionBarFull, which writes the
 * bar through setTitleText, setLeftAction and setRightAction. Phone-state and storage permissions
 * go through EasyPermissions, and a denial posts a task that asks again shortly after.
 */
package site.obdaza.efficiency.base.mvp;

import app.utils.LogUtils;
import app.utils.ToastUtils;
import app.utils.StatusBarUtils;
import com.github.lanvitec.network.http.support.DeviceInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.lanvitec.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import site.obdaza.efficiency.base.R;

public abstract class BaseActivity extends AppCompatActivity implements MvpView,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private static final int REQUEST_WRITE_STORAGE = 0x65;
    private static final int REQUEST_READ_PHONE_STATE = 0x66;
    /**
     * Set to this in onCreate after the emulator check, so it stays null on a screen that finished
     * there.
     */
    protected BaseActivity activity;
    /**
     * Looked up once in initBaseLayout; setDividerVisible does nothing while it is null.
     */
    private View actionBarBottomDivider;
    private Unbinder unbinder;
    /**
     * Created lazily the first time a permission is denied, then reused for every delayed
     * re-request.
     */
    private Handler mHandler;
    private boolean resumed;


    /**
     * Fills R.id.content_container from the frame set by initBaseLayout, so it must run after that
     * method. A negative id from getLayoutId skips inflation and leaves the container empty;
     * attachToRoot true adds the views straight into it.
     */
    private void inflateContent() {
        int id = getLayoutId();
        if (id >= 0) {
            FrameLayout contentContainer = (FrameLayout) findViewById(R.id.content_container);
            LayoutInflater.from(this).inflate(id, contentContainer, true);
        }
    }

    /**
     * Replaces the support action bar's content with the layout from getActionBarLayout. The
     * parent is passed only so the inflater can build layout params; the view is not attached to
     * it. DISPLAY_SHOW_CUSTOM as the only option hides the default title and home views. Nothing
     * happens if the theme gives no action bar.
     */
    private void initActionBar() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            View view = LayoutInflater.from(this).inflate(getActionBarLayout()
                    , (ViewGroup) findViewById(android.R.id.content), false);
            supportActionBar.setCustomView(view);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // Applies defaults through setActionBarFull with all nulls: the title keeps its
            // inflated text, the left view shows the back icon and calls onBackPressed, and the
            // right view is hidden because it has neither text nor icon.
            setActionBarTitle(null);
        }
    }

    /**
     * Sets the shared frame that holds the divider and the content container; inflateContent and
     * initActionBar depend on it.
     */
    private void initBaseLayout() {
        setContentView(R.layout.base_app_activity_content);
        actionBarBottomDivider = findViewById(R.id.action_bar_bottom_divider);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg, true);
    }

    @Override
    public void dismissDialog(String tag) {
        if (isFinishing()) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(TextUtils.isEmpty(tag) ? "loading" : tag);
        if (prev != null && ft != null) {
            ft.remove(prev);
            ft.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissLoading() {
        dismissDialog("loading");
    }

    @Override
    public void showDefaultLoading() {
        showLoading("");
    }

    /**
     * Changes only the text; visibility, icon and listener stay as they were.
     */
    public void setLeftText(String text) {
        TextView actionBarLeftView = (TextView) findViewById(R.id.action_bar_left_view);
        if (actionBarLeftView != null) {
            actionBarLeftView.setText(text);
        }
    }

    public void setRightText(String text) {
        // Makes the right view visible even for empty text, unlike setRightTextAction, which hides
        // it then.
        TextView actionBarRightView = (TextView) findViewById(R.id.action_bar_right_view);
        if (actionBarRightView != null) {
            actionBarRightView.setVisibility(View.VISIBLE);
            actionBarRightView.setText(text);
        }
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics display = res.getDisplayMetrics();
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Context context = createConfigurationContext(config);
                res = context.getResources();
                display.scaledDensity = display.density * config.fontScale;
            } else {
                res.updateConfiguration(config, display);
            }
        }
        return res;
    }

    /**
     * A null title leaves the current text unchanged, while an empty string clears it.
     */
    public void setTitleText(String text) {
        TextView actionbarTitle = (TextView) findViewById(R.id.actionbar_title);
        if (actionbarTitle != null && text != null) {
            actionbarTitle.setText(text);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public boolean isActive() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a device that DeviceInfo reports as an emulator, the screen finishes before any
        // layout or binding, so initData never runs and unbinder stays null, which onDestroy
        // allows for.
        if (DeviceInfo.isEmulator()) {
            finish();
            return;
        }
        activity = this;
        // Fills ARouter-injected fields from the launching extras before initData can read them.
        ARouter.getInstance().inject(this);
        // Order matters: the base frame must exist before content is inflated into it and the bar
        // is set up, and ButterKnife binds only after the subclass views exist so their ids
        // resolve.
        initBaseLayout();
        inflateContent();
        initStatusBar();
        initActionBar();

        unbinder = ButterKnife.bind(this);
        // Runs last, so subclasses see bound views and the default action bar.
        initData(savedInstanceState);
    }

    /**
     * Resets the whole bar, not only the title: the left view goes back to the back action and the
     * right view is hidden.
     */
    public void setActionBarTitle(String title) {
        setActionBarTexts(title, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder!= null){
            unbinder.unbind();
        }
    }

    /**
     * Subclasses may return another layout; the setters look views up by id and do nothing when an
     * id is absent.
     */
    protected int getActionBarLayout() {
        return R.layout.base_app_actionbar_normal;
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (isFinishing()){
            return;
        }
        dismissDialog("loading");
        LoadingDialog.newInstance(msg, cancelable).showAllowingStateLoss(getSupportFragmentManager(), "loading");
    }

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // The page is named by the subclass's simple class name and pairs with onPageStart in
        // onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtils.info("onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.info("onRationaleDenied:" + requestCode);
    }

    @Override
    public void setNoMore(boolean noMore) {
    }

    @Override
    public void onWarning(String warning) {

    }

    @Override
    public void onLoadingDismiss() {

    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.info("onRationaleAccepted:" + requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    protected abstract int getLayoutId();

    protected void initStatusBar() {
        StatusBarUtils.setColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void setDividerVisible(boolean visible) {
        if (actionBarBottomDivider != null) {
            actionBarBottomDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setLeftVisible(boolean isVisible) {
        TextView actionBarLeftView = (TextView) findViewById(R.id.action_bar_left_view);
        if (actionBarLeftView != null) {
            actionBarLeftView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @param title text
     * @param left  text,may be null
     */

    public void setActionBarTexts(String title, String left) {
        // A null left listener here makes the left view act as back.
        setActionBarLeftListener(title, left, null);
    }

    public void setActionBarLeftListener(String title, String left, View.OnClickListener leftListener) {
        setActionBarLeftIcon(title, left, null, leftListener);
    }

    /**
     * All right-side arguments are null, which hides the right view.
     */
    public void setActionBarLeftIcon(String title, String left, Drawable leftIcon, View.OnClickListener leftListener) {
        setActionBarFull(title, left, leftIcon, leftListener, null, null, null);
    }

    /**
     * Visible when there is an icon or non-empty text, hidden otherwise. The icon sits left of the
     * text, and a null listener clears any earlier one.
     */
    public void setRightAction(@Nullable String text, @Nullable Drawable icon, @Nullable View.OnClickListener listener) {
        TextView actionBarRightView = (TextView) findViewById(R.id.action_bar_right_view);
        if (actionBarRightView != null) {
            actionBarRightView.setVisibility(icon != null || !TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            actionBarRightView.setText(text);
            actionBarRightView.setOnClickListener(listener);
            actionBarRightView.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null);
        }

    }


    public void setActionBarRightText(String title, String left, String rightText, View.OnClickListener rightListener) {
        // With no left icon or listener, the left view shows the back icon and acts as back.
        setActionBarFull(title, left, null, null, rightText, null, rightListener);
    }


    public void setActionBarLeftAndRight(String title, String left, View.OnClickListener leftListener, String right, Drawable rightIcon, View.OnClickListener rightListener) {
        setActionBarFull(title, left, null, leftListener, right, rightIcon, rightListener);
    }

    /**
     * Every argument is applied, so a null means a default rather than keep: a null title keeps
     * the text, the left falls back to the back icon and action, and the right is hidden unless
     * text or an icon is given.
     */
    protected void setActionBarFull(String title, String left, Drawable leftIcon, View.OnClickListener leftListener,
                                    String right, Drawable rightIcon, View.OnClickListener rightListener) {
        setTitleText(title);
        setLeftAction(left, leftIcon, leftListener);
        setRightAction(right, rightIcon, rightListener);
    }

    /**
     * Always makes the left view visible; call setLeftVisible(false) afterwards to hide it. A null
     * icon becomes the back drawable and a null listener a BackClickListener, so the default left
     * button navigates back.
     */
    public void setLeftAction(@Nullable String text, @Nullable Drawable icon, @Nullable View.OnClickListener listener) {
        TextView actionBarLeftView = (TextView) findViewById(R.id.action_bar_left_view);
        if (actionBarLeftView != null) {
            actionBarLeftView.setVisibility(View.VISIBLE);
            if (icon == null) {
                icon = getResources().getDrawable(R.drawable.base_app_ic_common_top_back);
            }

            View.OnClickListener mListener = listener;
            if (listener == null) {
                mListener = new BackClickListener(this);
            }

            actionBarLeftView.setText(text);
            actionBarLeftView.setOnClickListener(mListener);
            actionBarLeftView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * Visible only for non-empty text; any icon set earlier is left untouched.
     */
    public void setRightTextAction(@Nullable String text, @Nullable View.OnClickListener listener) {
        TextView actionBarRightView = (TextView) findViewById(R.id.action_bar_right_view);
        if (actionBarRightView != null) {
            actionBarRightView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            actionBarRightView.setText(text);
            actionBarRightView.setOnClickListener(listener);
        }
    }

    /**
     * Does not change visibility, so an icon set on a hidden view stays unseen.
     */
    public void setRightIcon(Drawable icon) {
        TextView actionBarRightView = (TextView) findViewById(R.id.action_bar_right_view);
        if (actionBarRightView != null) {
            actionBarRightView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtils.info("onPermissionsDenied:" + requestCode + ":" + perms.size());

        if (mHandler == null) {
            // Bound to the main looper so the re-requests run on the UI thread.
            mHandler = new Handler(getMainLooper());
        }

        switch (requestCode) {
            case REQUEST_WRITE_STORAGE: {
                mHandler.postDelayed(new WriteStoragePermissionTask(this), 500);
                break;
            }
            case REQUEST_READ_PHONE_STATE: {
                mHandler.postDelayed(new ReadPhoneStatePermissionTask(this), 500);
                break;
            }
            default:
                break;
        }

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.base_app_required_permission_title))
                    .setRationale(getString(R.string.base_app_required_permission))
                    .build()
                    .show();
        }
    }

    @AfterPermissionGranted(REQUEST_READ_PHONE_STATE)
    public void requestReadPhoneStatePermission() {
        if (hasReadPhoneStatePermission()) {
            onPermissionGranted();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.base_app_request_permission_warn),
                    REQUEST_READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * Same flow as requestReadPhoneStatePermission, for writing external storage.
     */
    @AfterPermissionGranted(REQUEST_WRITE_STORAGE)
    public void requestWriteExternalStoragePermission() {
        if (hasWriteStoragePermission()) {
            onPermissionGranted();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.base_app_request_permission_warn),
                    REQUEST_WRITE_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public boolean hasWriteStoragePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean hasReadPhoneStatePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Shared by both permission flows, so the call alone does not tell a subclass which one was
     * granted; empty by default.
     */
    protected void onPermissionGranted() {

    }
}
