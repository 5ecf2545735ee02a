/*
 * Times of day for a target, coded 1 for EARLY_MORNING through 6 for BEDTIME in order, with static
 * code-to-description lookup.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum TargetSceneEnum implements DictItem {

    EARLY_MORNING(1, "清晨"),
    MORNING(2, "上午"),
    NOON(3, "中午"),
    AFTERNOON(4, "下午"),
    EVENING(5, "傍晚"),
    BEDTIME(6, "睡前"),

    ;

    TargetSceneEnum(int value, String desc) {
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
     * Builds a new HashMap of all six constants on each call.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (TargetSceneEnum tse : values()) {
            map.put(tse.getDictValue(), tse.getDictDesc());
        }
        return map;
    }

    /**
     * For example 4 gives AFTERNOON's description; 0 and 7 give null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
