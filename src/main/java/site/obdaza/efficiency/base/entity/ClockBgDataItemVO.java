/*
 * Serializable holder for one group of clock background image URLs with an int style code for that
 * group; it has only getters and setters.
 */
package site.obdaza.efficiency.base.entity;

import java.io.Serializable;
import java.util.List;

public class ClockBgDataItemVO implements Serializable {
    /**
     * 时钟背景url集合
     */
    private List<String> clockBgList;

    /**
     * 背景样式
     */
    private int clockBgType;

    public List<String> getClockBgList() {
        return clockBgList;
    }

    public int getClockBgType() {
        return clockBgType;
    }

    public void setClockBgList(List<String> clockBgList) {
        this.clockBgList = clockBgList;
    }

    public void setClockBgType(int clockBgType) {
        this.clockBgType = clockBgType;
    }
}
