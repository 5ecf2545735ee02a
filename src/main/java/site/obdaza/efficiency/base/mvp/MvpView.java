/*
 * Contract that presenters call on their screen for loading and error display, the no-more flag
 * and lifecycle access; isActive lets isViewAttached skip dead views.
 */
package site.obdaza.efficiency.base.mvp;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;

public interface MvpView {

    void showLoading(String msg);

    void showLoadingDialog(String msg, boolean cancelable);

    void setNoMore(boolean noMore);

    void dismissDialog(String tag);

    void showError(String error);

    void showToast(String msg);

    void dismissLoading();

    void showDefaultLoading();

    boolean isActive();

    Context getContext();

    Activity getActivity();

    Lifecycle getLifecycle();

    void onWarning(String warning);

    void onLoadingDismiss();
}
