/*
 * Base for presenters that hold an MvpView and turn raw JSON responses into a CodeError.
 * handleResponse hides loading and clears the no-more flag, then parseError reads errorCode and
 * errorData. Two codes also act on the screen: one routes to the login screen and finishes the
 * view's activity, the other shows a confirm dialog whose confirm button opens the VIP purchase
 * route.
 */
package site.obdaza.efficiency.base.mvp;

import com.alibaba.android.arouter.launcher.ARouter;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.github.lanvitec.dialog.ConfirmDialog;
import com.google.gson.Gson;

import org.json.JSONObject;

import site.obdaza.efficiency.base.R;
import site.obdaza.efficiency.base.entity.CodeError;

@SuppressWarnings({"unused"})
public abstract class BasePresenter<VIEW extends MvpView> {

    public static Gson gson = new Gson();
    public VIEW view;

    public BasePresenter(VIEW view) {
        this.view = view;
    }

    // False when view is null or no longer active.
    public boolean isViewAttached() {
        return view != null && view.isActive();
    }

    /**
     * 统一进行所有的请求响应处理
     *
     * @param responseStr
     */
    public CodeError handleResponse(String responseStr) {
        // Calls the view without a null check, so it assumes an attached view.
        view.dismissLoading();
        view.setNoMore(false);
        return parseError(responseStr);
    }

    public CodeError parseError(String responseStr) {
        CodeError codeError = new CodeError();
        // Null or empty input returns the CodeError as its constructor leaves it, with no UI
        // action.
        if (TextUtils.isEmpty(responseStr)) {
            return codeError;
        }

        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            // optInt gives 0 for a missing or non-numeric key, which matches neither branch; e.g.
            // {"errorCode":50004,"errorData":"x"} shows the dialog and returns code 50004 with
            // data "x".
            int errorCode = jsonObject.optInt("errorCode");

            AppCompatActivity activity = (AppCompatActivity) view.getActivity();

            if (errorCode == 50001) {
                ARouter.getInstance().build("/efficiency/LoginActivity").navigation();
                activity.finish();

            } else if (errorCode == 50004) {
                ConfirmDialog.newInstance()
                        .setTitle(activity.getString(R.string.base_app_warm_warn))
                        .setContent(activity.getString(R.string.base_app_no_vip))
                        .setCancelText(activity.getString(R.string.base_app_i_think_again))
                        .setConfirmText(activity.getString(R.string.base_app_i_want_join))
                        .setConfirmListener(new VipPurchaseClickListener(this))
                        .show(activity.getSupportFragmentManager());
            }

            codeError.setErrorCode(errorCode);
            codeError.setErrorData(jsonObject.optString("errorData"));

        } catch (Exception e) {
            e.printStackTrace();
            view.showError(responseStr);
        }

        return codeError;
    }
}
