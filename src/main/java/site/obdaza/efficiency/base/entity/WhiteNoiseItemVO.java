/*
 * Serializable list item for a white noise sound: an id, a title, cover and sound resource ids,
 * and a selected flag. It can be filled through setters after the empty constructor, or built with
 * id, cover and title, optionally plus the sound id; no constructor sets selected, so it starts
 * false.
 */
package site.obdaza.efficiency.base.entity;

import java.io.Serializable;

public class WhiteNoiseItemVO implements Serializable {

    /**
     * Primitive long, so an item made with the empty constructor has id 0, never null.
     */
    private long id;
    // 封面图片资源id
    private Integer bgResId;
    private String title;
    /**
     * 是否已选中
     */
    private boolean selected;

    // 白噪声资源id
    private Integer voiceResId;

    public WhiteNoiseItemVO() {
    }

    public Integer getBgResId() {
        return bgResId;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVoiceResId() {
        return voiceResId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBgResId(Integer bgResId) {
        this.bgResId = bgResId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoiceResId(Integer voiceResId) {
        this.voiceResId = voiceResId;
    }

    public WhiteNoiseItemVO(long id, Integer bgResId, String title) {
        this.id = id;
        this.bgResId = bgResId;
        this.title = title;
    }

    public WhiteNoiseItemVO(long id, Integer bgResId, String title, Integer voiceResId) {
        this.id = id;
        this.bgResId = bgResId;
        this.title = title;
        this.voiceResId = voiceResId;
    }
}
