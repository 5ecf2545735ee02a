/*
 * Serializable record tying an id and an Integer prizeType to the owning userAppId, set and read
 * only through plain accessors; all three fields are boxed and start null.
 */
package site.obdaza.efficiency.base.entity;

import java.io.Serializable;

public class UserPrizeVO implements Serializable {

    private Long id;

    private Integer prizeType;

    private Long userAppId;

    public Long getId() {
        return id;
    }

    public Integer getPrizeType() {
        return prizeType;
    }

    public Long getUserAppId() {
        return userAppId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public void setUserAppId(Long userAppId) {
        this.userAppId = userAppId;
    }
}
