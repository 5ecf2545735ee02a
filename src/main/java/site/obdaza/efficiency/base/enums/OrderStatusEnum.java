/*
 * Order payment states, ORDERING coded 1 and ORDER_SUCCESS coded 2, with lookup from a stored code
 * to its description.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum OrderStatusEnum implements DictItem {

    ORDERING(1, "支付中"),
    ORDER_SUCCESS(2, "支付成功"),
    ;

    OrderStatusEnum(int value, String desc) {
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
     * Each call walks values() into a new HashMap from code to description.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (OrderStatusEnum ose : values()) {
            map.put(ose.getDictValue(), ose.getDictDesc());
        }
        return map;
    }

    /**
     * No other status exists here, so any code but 1 or 2 yields null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
