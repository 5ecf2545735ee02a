/*
 * Two-state setting, ENABLE coded 1 and DISABLE coded 2, with static lookup from code to
 * description.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum ClockEfficiencyModeEnum implements DictItem {

    ENABLE(1, "是"),
    DISABLE(2, "否"),

    ;

    ClockEfficiencyModeEnum(int value, String desc) {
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
     * Each call returns a new map built from values(), so no state is shared between calls.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (ClockEfficiencyModeEnum ceme : values()) {
            map.put(ceme.getDictValue(), ceme.getDictDesc());
        }
        return map;
    }

    /**
     * Code 0 is unused here and yields null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
