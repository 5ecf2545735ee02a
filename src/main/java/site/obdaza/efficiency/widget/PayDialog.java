/*
 * Non-cancelable dialog that lets the user pick one of two payment types and reports the choice.
 * selectPayType keeps payType and the two check icons in step, and initViews calls it with WEIXIN
 * so that type starts selected. Confirm hands payType to the listener and dismisses only when a
 * listener is set; without one the button does nothing.
 */
package site.obdaza.efficiency.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lanvitec.dialog.base.BaseDialog;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.enums.PayTypeEnum;

public class PayDialog extends BaseDialog {

	@BindView(R.id.iv_wxpay_select_state)
	ImageView mWxpaySelectStateIV;
	@BindView(R.id.iv_alipay_select_state)
	ImageView mAlipaySelectStateIV;

	private OnPayConfirmListener listener;
	private int payType;

	private void selectPayType(int payType) {
		this.payType = payType;
		// Any value other than WEIXIN marks the ALIPAY icon as selected, so an unknown type looks
		// like ALIPAY while payType keeps the raw value.
		if (payType == PayTypeEnum.WEIXIN.getDictValue()) {
			mWxpaySelectStateIV.setImageResource(R.drawable.main_ic_pay_selected);
			mAlipaySelectStateIV.setImageResource(R.drawable.main_ic_pay_unselect);
		} else {
			mWxpaySelectStateIV.setImageResource(R.drawable.main_ic_pay_unselect);
			mAlipaySelectStateIV.setImageResource(R.drawable.main_ic_pay_selected);
		}
	}

	public static PayDialog newInstance() {
		PayDialog dialog = new PayDialog();
		return dialog;
	}

	public PayDialog setPayListener(OnPayConfirmListener listener) {
		this.listener = listener;

		return this;
	}

	@OnClick(R.id.rl_wxpay_container)
	public void onWxpayClick() {
		selectPayType(PayTypeEnum.WEIXIN.getDictValue());
	}

	@OnClick(R.id.rl_alipay_container)
	public void onAlipayClick() {
		selectPayType(PayTypeEnum.ALIPAY.getDictValue());
	}

	@OnClick(R.id.btn_cancel)
	public void onCloseClick() {
		dismiss();
	}

	@OnClick(R.id.btn_confirm)
	public void onConfirmClick() {
		if (listener != null) {
			listener.onPay(payType);
			dismiss();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_pay;
	}

	@Override
	protected void initViews(View root) {
		ButterKnife.bind(this, root);

		setHorizontalMargin(32);
		setDialogCancelable(false);
		// This runs after binding because selectPayType writes into the bound icons.
		selectPayType(PayTypeEnum.WEIXIN.getDictValue());
	}

	public interface OnPayConfirmListener {

		void onPay(int payType);
	}
}
