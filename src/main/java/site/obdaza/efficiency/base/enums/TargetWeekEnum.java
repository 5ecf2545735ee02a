/*
 * Weekday choices for a target: EVERYDAY coded 0, then MONDAY 1 through SUNDAY 7, with
 * descriptions and code lookups.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum TargetWeekEnum implements DictItem {

    EVERYDAY(0, "每天"),
    MONDAY(1, "星期一"),
    TUESDAY(2, "星期二"),
    WEDNESDAY(3, "星期三"),
    THURSDAY(4, "星期四"),
    FRIDAY(5, "星期五"),
    SATURDAY(6, "星期六"),
    SUNDAY(7, "星期日"),

    ;

    TargetWeekEnum(int value, String desc) {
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
     * Each call builds a fresh map of all eight constants from values().
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (TargetWeekEnum twe : values()) {
            map.put(twe.getDictValue(), twe.getDictDesc());
        }
        return map;
    }

    /**
     * Monday is 1 and Sunday 7 here, unlike java.util.Calendar's Sunday-first numbering; 8 gives
     * null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
