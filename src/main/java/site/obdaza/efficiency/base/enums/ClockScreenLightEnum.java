/*
 * Screen light behaviour for the clock: ALWAYS_LIGHT coded 1, AUTO_OFF coded 2, each carrying a
 * description through DictItem.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum ClockScreenLightEnum implements DictItem {

    ALWAYS_LIGHT(1, "常亮"),
    AUTO_OFF(2, "自动息屏"),

    ;

    ClockScreenLightEnum(int value, String desc) {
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
     * Walks values() into a new HashMap keyed by the int code.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (ClockScreenLightEnum csle : values()) {
            map.put(csle.getDictValue(), csle.getDictDesc());
        }
        return map;
    }

    /**
     * Builds the whole map for one lookup; e.g. 2 returns AUTO_OFF's description and 0 returns
     * null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
