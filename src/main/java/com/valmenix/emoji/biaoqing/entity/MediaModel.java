package com.valmenix.emoji.biaoqing.entity;

/**
 * One file offered by the media picker. flag: 0 image, 1 audio, anything else video.
 */
public class MediaModel {
    private final String path;
    private final int flag;
    private final String duration;

    public MediaModel(String path, int flag, String duration) {
        this.path = path;
        this.flag = flag;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getFlag() {
        return flag;
    }

    public String getDuration() {
        return duration;
    }
}
