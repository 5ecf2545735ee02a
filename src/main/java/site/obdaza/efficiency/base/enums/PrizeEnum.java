/*
 * Prize kinds coded 1 to 4, each with a description, and static helpers that resolve a stored code
 * to that description.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum PrizeEnum implements DictItem {

    TARGET_PRIZE(1, "打卡勋章"),
    FOCUS_PRIZE(2, "专注勋章"),
    YOUXU_PRIZE(3, "优秀勋章"),
    EFFICIENCY_PRIZE(4, "高效能人士勋章"),

    ;

    PrizeEnum(int value, String desc) {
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
     * Builds a fresh HashMap from values() on each call.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (PrizeEnum pe : values()) {
            map.put(pe.getDictValue(), pe.getDictDesc());
        }
        return map;
    }

    /**
     * For example 4 gives EFFICIENCY_PRIZE's description; 0 or 5 give null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
