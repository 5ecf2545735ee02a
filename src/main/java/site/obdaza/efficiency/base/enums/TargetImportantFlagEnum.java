/*
 * Importance mark of a target, NOT_IMPORTANT coded 0 and IMPORTANT coded 1, with descriptions
 * through DictItem.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum TargetImportantFlagEnum implements DictItem {

    NOT_IMPORTANT(0, "未标记"),
    IMPORTANT(1, "已标记重要"),

    ;

    TargetImportantFlagEnum(int value, String desc) {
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
     * Fresh map from values() per call, keyed by the int code.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (TargetImportantFlagEnum tife : values()) {
            map.put(tife.getDictValue(), tife.getDictDesc());
        }
        return map;
    }

    /**
     * Since 0 is a valid code, a null result means a code outside 0 and 1.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
