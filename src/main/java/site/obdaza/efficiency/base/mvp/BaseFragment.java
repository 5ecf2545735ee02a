/*
 * Abstract base for fragments that mirrors BaseActivity's MvpView behaviour: onCreate injects
 * route arguments and calls initData, then onCreateView inflates getLayoutId, binds views with
 * ButterKnife and passes them to initView. Loading dialogs live in the child fragment manager
 * under the "loading" tag. The action-bar setters hold no views of their own; they forward to the
 * host activity's bar, and only while the fragment is added and its host is a BaseActivity.
 * Analytics page start and end follow onResume and onPause.
 */
package site.obdaza.efficiency.base.mvp;

import app.utils.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.lanvitec.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

@SuppressWarnings("unused")
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Holds the bindings of the latest view; released on the next onCreateView or in onDestroy.
     */
    private Unbinder unbinder;

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg, true);
    }

    /**
     * Same tag rule as BaseActivity: a null or empty tag means "loading". Searches the child
     * manager, where showLoadingDialog adds the dialog. Skipped while the fragment is being
     * removed, and once it has no host (detached), where the child manager cannot be had.
     */
    @Override
    public void dismissDialog(String tag) {
        if (isRemoving() || getHost() == null) {
            return;
        }
        if (getChildFragmentManager() == null) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(TextUtils.isEmpty(tag) ? "loading" : tag);
        if (ft != null && prev != null) {
            ft.remove(prev);
            ft.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void dismissLoading() {
        dismissDialog("loading");
    }

    @Override
    public void showDefaultLoading() {
        showLoading("");
    }

    public void setActionBarTitle(String title) {
        setActionBarTexts(title, null);
    }

    /**
     * Does nothing before attach, after detach, or when the host is not a BaseActivity.
     */
    public void setTitleAndHideLeft(String title){
        if (!isAdded()){
            return;
        }

        if (getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).setTitleText(title);
            ((BaseActivity)getActivity()).setLeftVisible(false);
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public boolean isActive() {
        // True from CREATED until destroy, whether or not a view exists at the time.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Runs before onCreateView, so initData must not touch views; ARouter fields are already
        // injected by then.
        initData();
    }

    protected void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // A view made again (back stack) releases the earlier view's bindings first.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page named by the subclass's simple class name, paired with onPageStart in onResume;
        // unlike BaseActivity, no session-level pause or resume is sent.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * Returns the child manager from API 17 up, else the manager that holds this fragment; the
     * loading dialogs use the child manager in both cases.
     */
    public FragmentManager getCompatFragmentManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getChildFragmentManager();
        } else {
            return getFragmentManager();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Skipped when not added, since the child manager needs a host; as in BaseActivity, an
        // earlier loading dialog is removed first so only one exists.
        if (!isAdded()){
            return;
        }
        dismissDialog("loading");
        LoadingDialog.newInstance(msg, cancelable).showAllowingStateLoss(getChildFragmentManager(), "loading");
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }

    public void setActionBarTexts(String title, String left) {
        setActionBarLeftListener(title, left, null);
    }

    public void setActionBarLeftListener(String title, String left, View.OnClickListener leftListener) {
        setActionBarLeftIcon(title, left, null, leftListener);
    }

    public void setActionBarLeftIcon(String title, String left, Drawable leftIcon, View.OnClickListener leftListener) {
        setActionBarFull(title, left, leftIcon, leftListener, null, null, null);
    }


    public void setActionBarRightText(String title, String left, String rightText, View.OnClickListener rightListener) {
        setActionBarFull(title, left, null, null, rightText, null, rightListener);
    }

    public void setActionBarLeftAndRight(String title, String left, View.OnClickListener leftListener, String right, Drawable rightIcon, View.OnClickListener rightListener) {
        setActionBarFull(title, left, null, leftListener, right, rightIcon, rightListener);
    }


    /**
     * Gets BaseActivity's defaults through the host's setters: a null left icon and listener give
     * a back button, and the right is hidden without text or an icon.
     */
    protected void setActionBarFull(String title, String left, Drawable leftIcon, View.OnClickListener leftListener,
                                    String right, Drawable rightIcon, View.OnClickListener rightListener) {
        if (!isAdded()){
            return;
        }

        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.setTitleText(title);
            baseActivity.setLeftAction(left, leftIcon, leftListener);
            baseActivity.setRightAction(right, rightIcon, rightListener);
        }
    }
}
