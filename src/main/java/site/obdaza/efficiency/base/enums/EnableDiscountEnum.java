/*
 * Discount switch coded ON 1 and OFF 2, exposed through DictItem with static code lookups.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum EnableDiscountEnum implements DictItem {

    ON(1, "开启"),
    OFF(2, "关闭"),

    ;

    EnableDiscountEnum(int value, String desc) {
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
     * Returns a new HashMap on each call, one entry per constant.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (EnableDiscountEnum ede : values()) {
            map.put(ede.getDictValue(), ede.getDictDesc());
        }
        return map;
    }

    /**
     * Codes other than 1 and 2 map to null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
