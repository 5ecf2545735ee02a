/*
 * Two target flag kinds, IMAGE coded 1 and TEXT coded 2, exposed as DictItem codes and
 * descriptions.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum TargetFlagTypeEnum implements DictItem {

    IMAGE(1, "图"),
    TEXT(2, "文"),

    ;

    TargetFlagTypeEnum(int value, String desc) {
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
     * New HashMap per call, one entry per constant from values().
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (TargetFlagTypeEnum tfte : values()) {
            map.put(tfte.getDictValue(), tfte.getDictDesc());
        }
        return map;
    }

    /**
     * Codes other than 1 and 2, including 0, return null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
