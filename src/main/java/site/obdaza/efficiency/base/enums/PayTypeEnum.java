/*
 * Payment channels WEIXIN coded 1 and ALIPAY coded 2, exposed as DictItem codes with descriptions.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum PayTypeEnum implements DictItem {

    WEIXIN(1, "微信"),
    ALIPAY(2, "支付宝"),
    ;

    PayTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    private int value;

    private String desc;

    @Override
    public String getDictDesc() {
        return desc;
    }

    @Override
    public int getDictValue() {
        return value;
    }

    /**
     * New code-to-description map per call, built from values().
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (PayTypeEnum pte : values()) {
            map.put(pte.getDictValue(), pte.getDictDesc());
        }
        return map;
    }

    /**
     * Unknown codes such as 3 return null rather than throwing.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
