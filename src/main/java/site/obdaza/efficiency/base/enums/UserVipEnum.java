/*
 * Membership kinds, NOT coded 0, LIFE 1 and ONE_MONTH 2, exposed through DictItem with code
 * lookups.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum UserVipEnum implements DictItem {

    NOT(0, "非会员"),
    LIFE(1, "终身"),
    ONE_MONTH(2, "一个月"),

    ;

    UserVipEnum(int value, String desc) {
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
     * Builds a fresh code-to-description map from values() per call.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (UserVipEnum uve : values()) {
            map.put(uve.getDictValue(), uve.getDictDesc());
        }
        return map;
    }

    /**
     * For example 1 gives LIFE's description; 3 gives null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
