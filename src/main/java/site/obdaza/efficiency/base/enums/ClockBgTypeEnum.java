/*
 * Clock background kinds coded 1 to 3, each with a description; the static helpers turn those
 * codes back into descriptions.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum ClockBgTypeEnum implements DictItem {

    CUSTOM(1, "自定义背景"),
    NATURAL_SCENERY(2, "自然风光"),
    COLOR(3, "多彩多色"),

    ;

    ClockBgTypeEnum(int value, String desc) {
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
     * Builds a fresh HashMap from values() on every call, keyed by code.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (ClockBgTypeEnum cbte : values()) {
            map.put(cbte.getDictValue(), cbte.getDictDesc());
        }
        return map;
    }

    /**
     * Rebuilds the map per call; e.g. 2 gives the NATURAL_SCENERY text, 4 gives null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
