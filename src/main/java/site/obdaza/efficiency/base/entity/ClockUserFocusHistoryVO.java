/*
 * Serializable record of one stored focus entry: ids, a focus time amount and its creation time as
 * a string. Every field is a boxed Long or a String, so any of them may be null, and unboxing a
 * null getter result into a long throws NullPointerException.
 */
package site.obdaza.efficiency.base.entity;

import java.io.Serializable;

/**
 * 用户专注时长历史数据
 */
public class ClockUserFocusHistoryVO implements Serializable {
    private Long id;

    private Long userAppId;

    private Long focusTime;

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public Long getFocusTime() {
        return focusTime;
    }

    public Long getId() {
        return id;
    }

    public Long getUserAppId() {
        return userAppId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFocusTime(Long focusTime) {
        this.focusTime = focusTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserAppId(Long userAppId) {
        this.userAppId = userAppId;
    }
}
