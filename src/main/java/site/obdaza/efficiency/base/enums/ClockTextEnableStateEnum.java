/*
 * On or off state for clock text, ON coded 1 and OFF coded 2, with static helpers mapping codes to
 * descriptions.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum ClockTextEnableStateEnum implements DictItem {

    ON(1, "开启"),
    OFF(2, "关闭"),

    ;

    ClockTextEnableStateEnum(int value, String desc) {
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
     * New map per call, filled from values().
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (ClockTextEnableStateEnum ctese : values()) {
            map.put(ctese.getDictValue(), ctese.getDictDesc());
        }
        return map;
    }

    /**
     * Any code but 1 or 2 returns null, so callers must handle a missing description.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
