/*
 * Whether a target is running: STOPED coded 0 and GOING coded 1, with descriptions and code
 * lookups.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum TargetEnableEnum implements DictItem {

    STOPED(0, "已结束"),
    GOING(1, "进行中"),

    ;

    TargetEnableEnum(int value, String desc) {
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
     * Walks values() into a new map each call, keyed by code.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (TargetEnableEnum tee : values()) {
            map.put(tee.getDictValue(), tee.getDictDesc());
        }
        return map;
    }

    /**
     * Here 0 is a real state, so only codes outside 0 and 1 return null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
