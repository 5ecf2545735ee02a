/*
 * Defines the purchase screen's MVP contract: the presenter loads goods and places an order for
 * one item and pay type, and the view receives the goods list and the order string for WeChat or
 * Alipay.
 */
package site.obdaza.efficiency.purchase;

import site.obdaza.efficiency.base.entity.GoodsListVO;
import site.obdaza.efficiency.base.entity.OrderStringVO;
import site.obdaza.efficiency.base.mvp.MvpView;

public interface PurchaseContract {
    interface PurchasePresenter {
        /**
         * payType is compared against PayTypeEnum.WEIXIN's dict value by PayOrderCallback to pick
         * which view method receives the order.
         */
        void payOrder(long goodsId, int payType);

        void loadGoods();
    }

    interface PurchaseView extends MvpView {

        void showGoodsList(GoodsListVO goodsListVO);

        void showAlipayOrder(OrderStringVO stringVO);

        void showWechatOrder(OrderStringVO orderStringVO);
    }
}
