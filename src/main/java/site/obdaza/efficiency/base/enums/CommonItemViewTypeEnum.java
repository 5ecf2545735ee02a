/*
 * View types for a shared list item, TITLE 1, CONTENT 2 and HEADER 3, whose descriptions are the
 * lowercase English names.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用item viewType
 */
public enum CommonItemViewTypeEnum implements DictItem {

    TITLE(1, "title"),
    CONTENT(2, "content"),
    HEADER(3, "header")

    ;

    CommonItemViewTypeEnum(int value, String desc) {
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
     * Builds a fresh code-to-description HashMap from values() each time.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (CommonItemViewTypeEnum civte : values()) {
            map.put(civte.getDictValue(), civte.getDictDesc());
        }
        return map;
    }

    /**
     * For example 3 returns "header"; codes with no constant, such as 0, return null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
