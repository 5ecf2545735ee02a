/*
 * User account states, LA_HEI coded 0 and NORMAL coded 1, with descriptions and lookups by code.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum UserStatusEnum implements DictItem {

    LA_HEI(0, "被拉黑"),
    NORMAL(1, "正常"),
    ;

    UserStatusEnum(int value, String desc) {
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
     * New HashMap from values() on every call, keyed by status code.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (UserStatusEnum use : values()) {
            map.put(use.getDictValue(), use.getDictDesc());
        }
        return map;
    }

    /**
     * A code outside 0 and 1 returns null, not either status.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
