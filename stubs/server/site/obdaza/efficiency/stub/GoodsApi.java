package site.obdaza.efficiency.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * VIP goods and orders: goods/list gives the two goods (lifetime id 1, one month id 2, in that
 * order; int prices in yuan; enableDiscount 1 on, 2 off) with the user's VIP type and expiry.
 * order/orderPay makes an order (status 1 paying) of a good for the user and gives its order
 * string: for WeChat (payType 1) the JSON of the pay request, else Alipay order info. Payment never
 * reaches the stub, so no order makes a user VIP here.
 */
public class GoodsApi {
    static final int WEIXIN = 1;
    static final int NO_GOODS = 40004;

    static class Goods {
        long id;
        String goodsName;
        int goodsSalePrice;
        int goodsOriginPrice;
        int enableDiscount;

        Goods(long id, String goodsName, int goodsSalePrice, int goodsOriginPrice, int enableDiscount) {
            this.id = id;
            this.goodsName = goodsName;
            this.goodsSalePrice = goodsSalePrice;
            this.goodsOriginPrice = goodsOriginPrice;
            this.enableDiscount = enableDiscount;
        }
    }

    public static class Order {
        public String orderId;
        public long userId;
        public long goodsId;
        public int payType;
        public int status = 1;
        public String orderString;
    }

    private final List<Goods> goods = List.of(new Goods(1, "终身会员", 68, 128, 1), new Goods(2, "一个月会员", 12, 18, 2));
    public final List<Order> orders = new ArrayList<>();

    GoodsApi(StubServer server) {
        server.on("goods/list", call -> {
            AccountApi.User user = call.user();
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("vipType", user.vipType);
            list.put("expiredTime", user.expiredTime);
            list.put("goodsList", goods);
            return list;
        });
        server.on("order/orderPay", call -> {
            AccountApi.User user = call.user();
            long goodsId = call.longParam("goodsId", 0);
            Goods good = goods.stream().filter(g -> g.id == goodsId).findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(NO_GOODS, "商品不存在"));
            Order order = new Order();
            order.orderId = String.format("%08d", orders.size() + 1);
            order.userId = user.id;
            order.goodsId = goodsId;
            order.payType = (int) call.longParam("payType", 0);
            order.orderString = order.payType == WEIXIN ? wechatOrder(order) : "app_id=stub&out_trade_no=" + order.orderId
                    + "&total_amount=" + good.goodsSalePrice + "&subject=" + good.goodsName;
            orders.add(order);
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("orderString", order.orderString);
            answer.put("orderId", order.orderId);
            return answer;
        });
    }

    private static String wechatOrder(Order order) {
        Map<String, String> req = new LinkedHashMap<>();
        req.put("appid", "wx_stub");
        req.put("partnerid", "stub_mch");
        req.put("prepayid", order.orderId);
        req.put("package", "Sign=WXPay");
        req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.put("sign", Integer.toHexString(req.toString().hashCode()).toUpperCase());
        return StubServer.gson.toJson(req);
    }
}
