/*
 * Serializable holder of three strings, so it can travel in an Intent or a Bundle; all fields
 * start null and are set through plain setters.
 */
package site.obdaza.efficiency.base.entity;

import java.io.Serializable;

/**
 * What the share dialog hands to the share SDK: a title, a text and a link.
 */
public class ShareData implements Serializable {

    private String shareTitle;

    private String shareContent;

    /**
     * Stored as given; no URL format is checked.
     */
    private String shareUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
