/*
 * Login methods WEIXIN, QQ and MOBILE coded 1 to 3, each with a description, looked up by code
 * through the static helpers.
 */
package site.obdaza.efficiency.base.enums;

import java.util.HashMap;
import java.util.Map;

public enum LoginTypeEnum implements DictItem {

    WEIXIN(1, "微信"),
    QQ(2, "QQ"),
    MOBILE(3, "手机号"),

    ;

    LoginTypeEnum(int value, String desc) {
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
     * Fresh map built from values() per call, keyed by login code.
     */
    public static Map<Integer, String> enumToMap() {
        Map<Integer, String> map = new HashMap<>();
        for (LoginTypeEnum lte : values()) {
            map.put(lte.getDictValue(), lte.getDictDesc());
        }
        return map;
    }

    /**
     * For example 2 returns "QQ", while 0 or 4 return null.
     */
    public static String getDescByValue(int value) {
        return enumToMap().get(value);
    }

}
