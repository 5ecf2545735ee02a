/*
 * Serializable wrapper that pairs a list of ClockBgDataItemVO background groups with the user's
 * VIP flag, so both arrive in one object.
 */
package site.obdaza.efficiency.base.entity;

import java.io.Serializable;
import java.util.List;

public class ClockBgListVO implements Serializable {
    /**
     * 分类列表
     */
    private List<ClockBgDataItemVO> bgList;

    /**
     * 是否为vip用户
     */
    private boolean vip;

    public List<ClockBgDataItemVO> getBgList() {
        return bgList;
    }

    public boolean isVip() {
        return vip;
    }

    public void setBgList(List<ClockBgDataItemVO> bgList) {
        this.bgList = bgList;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
