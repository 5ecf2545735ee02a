/*
 * Shows the VIP purchase options and runs the payment flow. initData hides the content, creates
 * the presenter, subscribes to the event bus and asks for the goods; the presenter answers through
 * showGoodsList, which picks one of three panels from the user's VIP type. A buy button opens a
 * PayDialog for goods id 1 or 2, the chosen payment method goes to the presenter, and the
 * presenter calls back showWechatOrder or showAlipayOrder. The payment result arrives later as a
 * bus event on the main thread. On success the stored user is updated, the goods are reloaded and
 * a PaySuccess event is broadcast.
 */
package site.obdaza.efficiency.vip.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.utils.LogUtils;
import app.utils.NumberUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.alipay.AlipayPayHelper;
import site.obdaza.efficiency.alipay.AlipayResultEvent;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.GoodsListVO;
import site.obdaza.efficiency.base.entity.GoodsVO;
import site.obdaza.efficiency.base.entity.OrderStringVO;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.base.enums.EnableDiscountEnum;
import site.obdaza.efficiency.base.enums.UserVipEnum;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.purchase.PurchaseContract;
import site.obdaza.efficiency.purchase.impl.PurchasePresenterImpl;
import site.obdaza.efficiency.widget.PayDialog;
import site.obdaza.efficiency.wxapi.WXPayResultEvent;
import site.obdaza.efficiency.wxapi.WxPayHelper;

@Route(path = "/efficiency/PurchaseVipActivity")
public class PurchaseVipActivity extends BaseActivity implements PurchaseContract.PurchaseView {
    /**
     * These view fields are filled by PurchaseVipActivity_ViewBinding from the ids below and set
     * back to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.ll_purchase_container)
    View mPurchaseContainer;

    @BindView(R.id.unpaid_container)
    View mUnpaidContainer;

    @BindView(R.id.iv_unpaid_limit_time_life)
    ImageView mUnpaidLimitTimeLifeIV;

    @BindView(R.id.tv_unpaid_limit_time_life)
    TextView mUnpaidLimitTimeLifeTV;

    @BindView(R.id.tv_unpaid_life_origin_price)
    TextView mUnpaidOriginPriceLifeTV;

    @BindView(R.id.tv_unpaid_life_sale_price)
    TextView mUnpaidLifeSalePriceTV;

    @BindView(R.id.iv_unpaid_limit_time_one_month)
    ImageView mUnpaidLimitTimeOneMonthIV;

    @BindView(R.id.tv_unpaid_limit_time_one_month)
    TextView mUnpaidLimitTimeOneMonthTV;

    @BindView(R.id.tv_unpaid_origin_price_one_month)
    TextView mUnpaidOriginPriceOneMonthTV;

    @BindView(R.id.tv_unpaid_sale_price_one_month)
    TextView mUnpaidSalePriceOneMonthTV;

    @BindView(R.id.one_month_container)
    View mOneMonthContainer;

    @BindView(R.id.tv_expired_time_one_month)
    TextView mExpiredTimeOneMonthTV;

    @BindView(R.id.tv_one_month_origin_price_life)
    TextView mOneMonthOriginPriceLifeTV;

    @BindView(R.id.tv_one_month_sale_price_life)
    TextView mOneMonthSalePriceLifeTV;

    @BindView(R.id.tv_one_month_origin_price_one_month)
    TextView mOneMonthOriginPriceOneMonthTV;

    @BindView(R.id.tv_one_month_sale_price_one_month)
    TextView mOneMonthSalePriceOneMonthTV;

    @BindView(R.id.iv_one_month_limit_time_life)
    ImageView mOneMonthLimitTimeLifeIV;

    @BindView(R.id.tv_one_month_limit_time_life)
    TextView mOneMonthLimitTimeLifeTV;

    @BindView(R.id.iv_one_month_limit_time_one_month)
    ImageView mOneMonthLimitTimeOneMonthIV;

    @BindView(R.id.tv_one_month_limit_time_one_month)
    TextView mOneMonthLimitTimeOneMonthTV;

    @BindView(R.id.life_container)
    View mLifeContainer;

    /**
     * Created in initData and left package-visible so PayChoiceListener can call payOrder; code
     * that can run later checks it for null first.
     */
    PurchaseContract.PurchasePresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_vip;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.vip_member));
        // INVISIBLE hides the panels but keeps their space, so no empty price fields show before
        // showGoodsList makes the container visible.
        mPurchaseContainer.setVisibility(View.INVISIBLE);
        mPresenter = new PurchasePresenterImpl(this);
        // Needed so the two @Subscribe methods receive payment results; it must be paired with the
        // unregister in onDestroy, or the bus keeps a reference to this activity after it is
        // destroyed.
        EventBus.getDefault().register(this);
        mPresenter.loadGoods();
    }

    /**
     * 发起微信支付
     */
    @Override
    public void showWechatOrder(OrderStringVO orderVO) {
        // The order string from the presenter goes to WxPayHelper; the outcome comes back later as
        // a WXPayResultEvent, not as a return value.
        WxPayHelper.sendPay(orderVO.getOrderString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayResultEvent(AlipayResultEvent event) {
        if (event == null) {
            return;
        }
        LogUtils.info(event.toString());
        // Either of the two status strings counts as success. Any other status, including null,
        // makes equals return false and shows the failure message.
        if ("9000".equals(event.getResultStatus()) || "8000".equals(event.getResultStatus())) {
            // 支付成功，继续处理业务
            handlePaySuccess();
        } else {
            showError(getString(R.string.pay_failed));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData so this activity gets no more payment events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_unpaid_life_buy, R.id.btn_one_month_life_buy})
    public void onPayLifeClick() {
        // Goods id 1 is carried through PayChoiceListener into payOrder; both lifetime buy
        // buttons, on the unpaid panel and on the one-month panel, share this handler.
        showPayDialog(1);
    }

    @OnClick({R.id.btn_unpaid_one_month_buy, R.id.btn_one_month_one_month_buy})
    public void onPayOneMonthClick() {
        // Goods id 2 is used for both one-month buy buttons in the same way that id 1 is used for
        // the lifetime buttons.
        showPayDialog(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResultEvent(WXPayResultEvent event) {
        // A code of 0 is success and leads to handlePaySuccess; any other code shows the failure
        // message.
        if (event.getCode() == 0) {
            // 支付成功，继续处理业务
            handlePaySuccess();
        } else {
            showError(getString(R.string.pay_failed));
        }
    }

    @Override
    public void showGoodsList(GoodsListVO goodsListVO) {
        mPurchaseContainer.setVisibility(View.VISIBLE);
        int vipType = goodsListVO.getVipType();
        final List<GoodsVO> goodsVOList = goodsListVO.getGoodsList();
        // The list must have at least two entries, lifetime goods at index 0 and one-month goods
        // at index 1; a shorter list throws IndexOutOfBoundsException here.
        GoodsVO lifeVO = goodsVOList.get(0);
        GoodsVO oneMonthVO = goodsVOList.get(1);
        // Exactly one of the three panels ends up visible. If vipType equals LIFE, only the
        // lifetime panel shows and no prices are written. If it equals ONE_MONTH, the
        // expiry-and-prices panel shows. Any other value falls through to the unpaid panel.
        if (vipType == UserVipEnum.LIFE.getDictValue()) {
            // 已经是永久会员
            mLifeContainer.setVisibility(View.VISIBLE);
            mUnpaidContainer.setVisibility(View.GONE);
            mOneMonthContainer.setVisibility(View.GONE);
        } else if (vipType == UserVipEnum.ONE_MONTH.getDictValue()) {
            // 已经是包月会员，展示有效期
            showOneMonthPrices(goodsListVO, lifeVO, oneMonthVO);
        } else {
            // 非会员，展示两种会员的价格
            showUnpaidPrices(lifeVO, oneMonthVO);
        }
    }

    private void showOneMonthPrices(GoodsListVO goodsListVO, GoodsVO lifeVO, GoodsVO oneMonthVO) {
        mLifeContainer.setVisibility(View.GONE);
        mUnpaidContainer.setVisibility(View.GONE);
        mOneMonthContainer.setVisibility(View.VISIBLE);
        String expiredTime = goodsListVO.getExpiredTime();
        // The expiry string from the goods list is inserted unchanged into the format_invalid_date
        // resource.
        mExpiredTimeOneMonthTV.setText(String.format(getString(R.string.format_invalid_date), expiredTime));

        // The flag is unboxed with intValue, so it must be non-null on this path. When it equals
        // ON, the struck-through original price and the limit-time badge are shown. Otherwise they
        // go INVISIBLE, which keeps the sale price in the same place.
        if (lifeVO.getEnableDiscount().intValue() == EnableDiscountEnum.ON.getDictValue()) {
            mOneMonthOriginPriceLifeTV.setVisibility(View.VISIBLE);
            mOneMonthLimitTimeLifeIV.setVisibility(View.VISIBLE);
            mOneMonthLimitTimeLifeTV.setVisibility(View.VISIBLE);
            // setFlags replaces all existing paint flags with strike-through plus anti-aliasing
            // rather than adding to them.
            mOneMonthOriginPriceLifeTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            mOneMonthOriginPriceLifeTV.setText(String.format(getString(R.string.format_money), NumberUtils.formatGroupedTwoDecimals(lifeVO.getGoodsOriginPrice())));
        } else {
            mOneMonthOriginPriceLifeTV.setVisibility(View.INVISIBLE);
            mOneMonthLimitTimeLifeIV.setVisibility(View.INVISIBLE);
            mOneMonthLimitTimeLifeTV.setVisibility(View.INVISIBLE);
        }
        if (oneMonthVO.getEnableDiscount().intValue() == EnableDiscountEnum.ON.getDictValue()) {
            mOneMonthOriginPriceOneMonthTV.setVisibility(View.VISIBLE);
            mOneMonthLimitTimeOneMonthIV.setVisibility(View.VISIBLE);
            mOneMonthLimitTimeOneMonthTV.setVisibility(View.VISIBLE);
            mOneMonthOriginPriceOneMonthTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            mOneMonthOriginPriceOneMonthTV.setText(String.format(getString(R.string.format_money), NumberUtils.formatGroupedTwoDecimals(oneMonthVO.getGoodsOriginPrice())));
        } else {
            mOneMonthOriginPriceOneMonthTV.setVisibility(View.INVISIBLE);
            mOneMonthLimitTimeOneMonthIV.setVisibility(View.INVISIBLE);
            mOneMonthLimitTimeOneMonthTV.setVisibility(View.INVISIBLE);
        }
        // Sale prices are written whatever the discount flag is, using formatGroupedTwoDecimals
        // inside the format_money resource.
        mOneMonthSalePriceLifeTV.setText(String.format(getString(R.string.format_money), NumberUtils.formatGroupedTwoDecimals(lifeVO.getGoodsSalePrice())));
        mOneMonthSalePriceOneMonthTV.setText(String.format(getString(R.string.format_money), NumberUtils.formatGroupedTwoDecimals(oneMonthVO.getGoodsSalePrice())));
    }

    private void showUnpaidPrices(GoodsVO lifeVO, GoodsVO oneMonthVO) {
        mLifeContainer.setVisibility(View.GONE);
        mUnpaidContainer.setVisibility(View.VISIBLE);
        mOneMonthContainer.setVisibility(View.GONE);
        Integer lifeEnableDiscount = lifeVO.getEnableDiscount();
        // Here a null flag is treated the same as discount off, so the badge and the original
        // price are hidden.
        if (lifeEnableDiscount == null || lifeEnableDiscount != EnableDiscountEnum.ON.getDictValue()) {
            mUnpaidLimitTimeLifeIV.setVisibility(View.INVISIBLE);
            mUnpaidLimitTimeLifeTV.setVisibility(View.INVISIBLE);
            mUnpaidOriginPriceLifeTV.setVisibility(View.INVISIBLE);
        } else {
            mUnpaidLimitTimeLifeIV.setVisibility(View.VISIBLE);
            mUnpaidLimitTimeLifeTV.setVisibility(View.VISIBLE);
            mUnpaidOriginPriceLifeTV.setVisibility(View.VISIBLE);
            mUnpaidOriginPriceLifeTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            mUnpaidOriginPriceLifeTV.setText(String.format(getString(R.string.format_money), NumberUtils.formatGroupedTwoDecimals(lifeVO.getGoodsOriginPrice())));
        }
        Integer oneMonthEnableDiscount = oneMonthVO.getEnableDiscount();
        if (oneMonthEnableDiscount == null || oneMonthEnableDiscount != EnableDiscountEnum.ON.getDictValue()) {
            mUnpaidLimitTimeOneMonthIV.setVisibility(View.INVISIBLE);
            mUnpaidLimitTimeOneMonthTV.setVisibility(View.INVISIBLE);
            mUnpaidOriginPriceOneMonthTV.setVisibility(View.INVISIBLE);
        } else {
            mUnpaidLimitTimeOneMonthIV.setVisibility(View.VISIBLE);
            mUnpaidLimitTimeOneMonthTV.setVisibility(View.VISIBLE);
            mUnpaidOriginPriceOneMonthTV.setVisibility(View.VISIBLE);
            mUnpaidOriginPriceOneMonthTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            mUnpaidOriginPriceOneMonthTV.setText(String.format(getString(R.string.format_money), NumberUtils.formatGroupedTwoDecimals(oneMonthVO.getGoodsOriginPrice())));
        }
        mUnpaidLifeSalePriceTV.setText(String.format(getString(R.string.format_money), NumberUtils.formatGroupedTwoDecimals(lifeVO.getGoodsSalePrice())));
        mUnpaidSalePriceOneMonthTV.setText(String.format(getString(R.string.format_money), NumberUtils.formatGroupedTwoDecimals(oneMonthVO.getGoodsSalePrice())));
    }

    /**
     * Each click builds a new listener bound to its goodsId, so the payment choice made in the
     * dialog is paired with the product that was clicked.
     */
    private void showPayDialog(long goodsId) {
        PayChoiceListener listener = new PayChoiceListener(this, goodsId);
        PayDialog.newInstance()
                .setPayListener(listener)
                .show(getSupportFragmentManager());
    }

    private void handlePaySuccess() {
        // Marks the session user as VIP and saves it. It then re-runs loadGoods so that
        // showGoodsList redraws the panels, and posts PaySuccess for other subscribers.
        showError(getString(R.string.pay_success));
        // 更新用户信息，并发送支付成功事件
        UserApp user = UserSession.getUser();
        user.setVip(true);
        UserSession.saveUser(user);
        if (mPresenter != null) {
            mPresenter.loadGoods();
        }
        EventBus.getDefault().post(new Event.PaySuccess());
    }

    @Override
    public void showAlipayOrder(OrderStringVO order) {
        // This activity is passed to the Alipay helper; the result returns as an AlipayResultEvent
        // handled by onAlipayResultEvent.
        AlipayPayHelper.payOrderString(this, order.getOrderString());
    }
}
