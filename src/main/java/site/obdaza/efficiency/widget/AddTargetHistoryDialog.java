/*
 * Shows a target in a non-cancelable dialog, with either an image or a colored mark text, plus an
 * edit box for an extra description whose length is counted out of 20. Callers pass content, mark,
 * image URL, preset description and a confirm listener through chained setters. These values reach
 * the views only when initViews binds the layout and runs updateViews, so they must be set before
 * that. Confirm passes a non-empty description to the listener without dismissing; cancel just
 * dismisses.
 */
package site.obdaza.efficiency.widget;

import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.lanvitec.circle.ERoundView;
import com.github.lanvitec.dialog.base.BaseDialog;

import site.obdaza.efficiency.R;

public class AddTargetHistoryDialog extends BaseDialog {

	public interface OnTargetConfirmListener {

		void onConfirm(String targetOtherDesc);
	}

	@BindView(R.id.iv_target)
	ImageView mTargetIV;
	@BindView(R.id.tv_target_content)
	TextView mTargetContentTV;
	@BindView(R.id.aet_target_other_desc)
	AppCompatEditText mTargetOtherDescAET;
	@BindView(R.id.tv_text_count)
	TextView mTextCountTV;
	@BindView(R.id.view_markbg)
	ERoundView mMarkBg;
	@BindView(R.id.tv_mark)
	TextView mMarkTV;

	private String targetContent;
	private String otherDesc;
	private String imageUrl;
	private String markColor;
	private String markText;

	private OnTargetConfirmListener confirmListener;

	public static AddTargetHistoryDialog newInstance() {
		return new AddTargetHistoryDialog();
	}

	/**
	 * Image and mark text never show together: an empty or null imageUrl hides the image and shows
	 * markText, otherwise Glide loads the URL and the mark is hidden; the fill color applies in
	 * both cases.
	 */
	private void updateViews() {
		mMarkBg.setFillColor(markColor);
		if (TextUtils.isEmpty(imageUrl)) {
			mTargetIV.setVisibility(View.GONE);
			mMarkTV.setVisibility(View.VISIBLE);
			mMarkTV.setText(markText);
		} else {
			mTargetIV.setVisibility(View.VISIBLE);
			mMarkTV.setVisibility(View.GONE);
			Glide.with(getContext()).load(imageUrl).into(mTargetIV);
		}
		mTargetContentTV.setText(targetContent);
		mTextCountTV.setText("0/20");
		mTargetOtherDescAET.addTextChangedListener(new TextCountWatcher(this));
		// The preset text is written after the watcher is attached, so the counter and the
		// 20-character cut apply to it; for example, a 25-character otherDesc shows as its first
		// 20 with 20/20.
		if (!TextUtils.isEmpty(otherDesc)) {
			mTargetOtherDescAET.setText(otherDesc);
		}
	}

	public AddTargetHistoryDialog setConfirmListener(OnTargetConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
		return this;
	}

	public AddTargetHistoryDialog setTargetContent(String targetContent) {
		this.targetContent = targetContent;
		return this;
	}

	public AddTargetHistoryDialog setMarkColor(String markColor) {
		this.markColor = markColor;
		return this;
	}

	public AddTargetHistoryDialog setMarkText(String markText) {
		this.markText = markText;
		return this;
	}

	public AddTargetHistoryDialog setOtherDesc(String otherDesc) {
		this.otherDesc = otherDesc;
		return this;
	}

	public AddTargetHistoryDialog setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
		return this;
	}

	@OnClick(R.id.btn_cancel)
	public void onCloseClick() {
		dismiss();
	}

	@OnClick(R.id.btn_confirm)
	public void onConfirmClick() {
		// Nothing happens without a listener or with empty text, and the dialog stays open even
		// after onConfirm is called.
		if (confirmListener != null) {
			Editable editable = mTargetOtherDescAET.getText();
			if (editable != null) {
				String otherDesc = editable.toString();
				if (!TextUtils.isEmpty(otherDesc)) {
					confirmListener.onConfirm(otherDesc);
				}
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_add_target_history;
	}

	@Override
	protected void initViews(View root) {
		ButterKnife.bind(this, root);

		setHorizontalMargin(32);
		setDialogCancelable(false);
		updateViews();
	}
}
