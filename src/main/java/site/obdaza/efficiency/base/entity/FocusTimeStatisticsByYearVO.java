/*
 * Serializable result for a year of focus time: a list of FocusTimeStatisticsMonthVO entries, each
 * a month with its total, plus the user's VIP flag. It has only getters and setters.
 */
package site.obdaza.efficiency.base.entity;

import java.io.Serializable;
import java.util.List;

public class FocusTimeStatisticsByYearVO implements Serializable {
    /**
     * 各月专注时长列表
     */
    private List<FocusTimeStatisticsMonthVO> monthList;

    /**
     * 是否是vip
     */
    private boolean vip;

    public List<FocusTimeStatisticsMonthVO> getMonthList() {
        return monthList;
    }

    public boolean isVip() {
        return vip;
    }

    public void setMonthList(List<FocusTimeStatisticsMonthVO> monthList) {
        this.monthList = monthList;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
