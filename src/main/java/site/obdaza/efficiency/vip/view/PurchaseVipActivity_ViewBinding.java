/*
 * Connects PurchaseVipActivity to its layout using ButterKnife. The constructor looks up each view
 * by id, stores it in the matching activity field, and attaches debouncing click listeners to four
 * buy buttons that route to onPayLifeClick or onPayOneMonthClick. It keeps the target and the four
 * button views so that unbind can null the fields and detach the listeners. After unbind the
 * binding is spent, and a second call throws.
 */
package site.obdaza.efficiency.vip.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class PurchaseVipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private PurchaseVipActivity target;

  /**
   * This and the three button fields below are kept only so unbind can remove their click
   * listeners.
   */
  private View viewUnpaidLifeBuy;

  private View viewOneMonthLifeBuy;

  private View viewUnpaidOneMonthBuy;

  private View viewOneMonthOneMonthBuy;

  @UiThread
  public PurchaseVipActivity_ViewBinding(PurchaseVipActivity target) {
    // Looks up views in the window's decor view, so the layout must already be inflated into the
    // window; otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseVipActivity_ViewBinding(final PurchaseVipActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the description string names the field in that
    // error. The AsType variants also check that the view has the expected class.
    target.mPurchaseContainer = Utils.findRequiredView(source, R.id.ll_purchase_container, "field 'mPurchaseContainer'");
    target.mUnpaidContainer = Utils.findRequiredView(source, R.id.unpaid_container, "field 'mUnpaidContainer'");
    target.mUnpaidLimitTimeLifeIV = Utils.findRequiredViewAsType(source, R.id.iv_unpaid_limit_time_life, "field 'mUnpaidLimitTimeLifeIV'", ImageView.class);
    target.mUnpaidLimitTimeLifeTV = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_limit_time_life, "field 'mUnpaidLimitTimeLifeTV'", TextView.class);
    target.mUnpaidOriginPriceLifeTV = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_life_origin_price, "field 'mUnpaidOriginPriceLifeTV'", TextView.class);
    target.mUnpaidLifeSalePriceTV = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_life_sale_price, "field 'mUnpaidLifeSalePriceTV'", TextView.class);
    target.mUnpaidLimitTimeOneMonthIV = Utils.findRequiredViewAsType(source, R.id.iv_unpaid_limit_time_one_month, "field 'mUnpaidLimitTimeOneMonthIV'", ImageView.class);
    target.mUnpaidLimitTimeOneMonthTV = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_limit_time_one_month, "field 'mUnpaidLimitTimeOneMonthTV'", TextView.class);
    target.mUnpaidOriginPriceOneMonthTV = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_origin_price_one_month, "field 'mUnpaidOriginPriceOneMonthTV'", TextView.class);
    target.mUnpaidSalePriceOneMonthTV = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_sale_price_one_month, "field 'mUnpaidSalePriceOneMonthTV'", TextView.class);
    target.mOneMonthContainer = Utils.findRequiredView(source, R.id.one_month_container, "field 'mOneMonthContainer'");
    target.mExpiredTimeOneMonthTV = Utils.findRequiredViewAsType(source, R.id.tv_expired_time_one_month, "field 'mExpiredTimeOneMonthTV'", TextView.class);
    target.mOneMonthOriginPriceLifeTV = Utils.findRequiredViewAsType(source, R.id.tv_one_month_origin_price_life, "field 'mOneMonthOriginPriceLifeTV'", TextView.class);
    target.mOneMonthSalePriceLifeTV = Utils.findRequiredViewAsType(source, R.id.tv_one_month_sale_price_life, "field 'mOneMonthSalePriceLifeTV'", TextView.class);
    target.mOneMonthOriginPriceOneMonthTV = Utils.findRequiredViewAsType(source, R.id.tv_one_month_origin_price_one_month, "field 'mOneMonthOriginPriceOneMonthTV'", TextView.class);
    target.mOneMonthSalePriceOneMonthTV = Utils.findRequiredViewAsType(source, R.id.tv_one_month_sale_price_one_month, "field 'mOneMonthSalePriceOneMonthTV'", TextView.class);
    target.mOneMonthLimitTimeLifeIV = Utils.findRequiredViewAsType(source, R.id.iv_one_month_limit_time_life, "field 'mOneMonthLimitTimeLifeIV'", ImageView.class);
    target.mOneMonthLimitTimeLifeTV = Utils.findRequiredViewAsType(source, R.id.tv_one_month_limit_time_life, "field 'mOneMonthLimitTimeLifeTV'", TextView.class);
    target.mOneMonthLimitTimeOneMonthIV = Utils.findRequiredViewAsType(source, R.id.iv_one_month_limit_time_one_month, "field 'mOneMonthLimitTimeOneMonthIV'", ImageView.class);
    target.mOneMonthLimitTimeOneMonthTV = Utils.findRequiredViewAsType(source, R.id.tv_one_month_limit_time_one_month, "field 'mOneMonthLimitTimeOneMonthTV'", TextView.class);
    target.mLifeContainer = Utils.findRequiredView(source, R.id.life_container, "field 'mLifeContainer'");
    View view;
    // Each of the two panels has a lifetime and a one-month buy button. Every button gets its own
    // listener instance, but both buttons of a kind lead to the same activity method.
    view = Utils.findRequiredView(source, R.id.btn_unpaid_life_buy, "method 'onPayLifeClick'");
    viewUnpaidLifeBuy = view;
    view.setOnClickListener(new UnpaidLifeBuyListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_one_month_life_buy, "method 'onPayLifeClick'");
    viewOneMonthLifeBuy = view;
    view.setOnClickListener(new OneMonthLifeBuyListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_unpaid_one_month_buy, "method 'onPayOneMonthClick'");
    viewUnpaidOneMonthBuy = view;
    view.setOnClickListener(new UnpaidOneMonthBuyListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_one_month_one_month_buy, "method 'onPayOneMonthClick'");
    viewOneMonthOneMonthBuy = view;
    view.setOnClickListener(new OneMonthOneMonthBuyListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseVipActivity target = this.target;
    // A second unbind finds target already null and throws. target is cleared before the fields so
    // the binding counts as spent from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPurchaseContainer = null;
    target.mUnpaidContainer = null;
    target.mUnpaidLimitTimeLifeIV = null;
    target.mUnpaidLimitTimeLifeTV = null;
    target.mUnpaidOriginPriceLifeTV = null;
    target.mUnpaidLifeSalePriceTV = null;
    target.mUnpaidLimitTimeOneMonthIV = null;
    target.mUnpaidLimitTimeOneMonthTV = null;
    target.mUnpaidOriginPriceOneMonthTV = null;
    target.mUnpaidSalePriceOneMonthTV = null;
    target.mOneMonthContainer = null;
    target.mExpiredTimeOneMonthTV = null;
    target.mOneMonthOriginPriceLifeTV = null;
    target.mOneMonthSalePriceLifeTV = null;
    target.mOneMonthOriginPriceOneMonthTV = null;
    target.mOneMonthSalePriceOneMonthTV = null;
    target.mOneMonthLimitTimeLifeIV = null;
    target.mOneMonthLimitTimeLifeTV = null;
    target.mOneMonthLimitTimeOneMonthIV = null;
    target.mOneMonthLimitTimeOneMonthTV = null;
    target.mLifeContainer = null;

    // Removing the listeners drops the buttons' references to objects that hold this binding and
    // the activity.
    viewUnpaidLifeBuy.setOnClickListener(null);
    viewUnpaidLifeBuy = null;
    viewOneMonthLifeBuy.setOnClickListener(null);
    viewOneMonthLifeBuy = null;
    viewUnpaidOneMonthBuy.setOnClickListener(null);
    viewUnpaidOneMonthBuy = null;
    viewOneMonthOneMonthBuy.setOnClickListener(null);
    viewOneMonthOneMonthBuy = null;
  }
}
