package com.valmenix.emoji.biaoqing.entity;

/**
 * One editable row of a watermark: its title, its text and whether it is shown.
 */
public class WatermarkModel {
    private final String title;
    private String des;
    private final boolean open;

    public WatermarkModel(String title, String des, boolean open) {
        this.title = title;
        this.des = des;
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isOpen() {
        return open;
    }
}
