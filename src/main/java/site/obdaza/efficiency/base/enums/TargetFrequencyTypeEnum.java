/*
 * Target repeat frequency kinds, GU_DING 1, WEEK 2 and MONTH 3, with static lookup from code to
 * description.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum TargetFrequencyTypeEnum implements DictItem {

    GU_DING(1, "固定"),
    WEEK(2, "按周"),
    MONTH(3, "按月"),

    ;

    TargetFrequencyTypeEnum(int value, String desc) {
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
     * Rebuilds a code-to-description HashMap from values() on every call.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (TargetFrequencyTypeEnum tfte : values()) {
            map.put(tfte.getDictValue(), tfte.getDictDesc());
        }
        return map;
    }

    /**
     * For example 3 returns MONTH's description and 4 returns null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
