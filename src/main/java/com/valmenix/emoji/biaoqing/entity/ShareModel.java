/*
 * Five texts per category. Arrays.asList gives fixed-size lists, so callers may replace items, but
 * adding or removing throws UnsupportedOperationException.
 */
package com.valmenix.emoji.biaoqing.entity;

import java.util.Arrays;
import java.util.List;

/**
 * The short texts of tab 文案, in two categories.
 */
public class ShareModel {
    /** 朋友圈文案. */
    public static List<String> getDatas() {
        return Arrays.asList(
                "今天也是元气满满的一天！",
                "生活明朗，万物可爱。",
                "慢慢来，比较快。",
                "愿你眼里有光，心中有爱。",
                "把日子过成喜欢的样子。");
    }

    /** 斗图配文. */
    public static List<String> getDatas2() {
        return Arrays.asList(
                "我不是胖，只是可爱得比较明显。",
                "你瞅啥？瞅你咋地！",
                "在？看看表情包。",
                "我太难了。",
                "收到，马上摸鱼。");
    }
}
