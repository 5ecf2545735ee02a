/*
 * Common contract of the enums here: an int code plus its description.
 */
package site.obdaza.efficiency.base.enums;

public interface DictItem {
    public String getDictDesc();
    public int getDictValue();
}
