/*
 * Countdown phases of the clock, FOCUS coded 0 and the two rest kinds 1 and 2, exposed as DictItem
 * codes with descriptions.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum ClockCountDownTypeEnum implements DictItem {

    FOCUS(0, "专注"),
    SHORT_REST(1, "短休息"),
    LONG_REST(2, "长休息"),

    ;

    ClockCountDownTypeEnum(int value, String desc) {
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
     * Fresh map from code to description, built by walking values() each call.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (ClockCountDownTypeEnum ccdte : values()) {
            map.put(ccdte.getDictValue(), ccdte.getDictDesc());
        }
        return map;
    }

    /**
     * A code outside 0 to 2, such as 3, returns null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
