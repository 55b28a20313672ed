/*
 * Empty EventBus marker; AdActivity and AdFragment subscribers run their video-close callback on
 * it.
 */
package com.valmenix.emoji.biaoqing.ad;

public class ADCloseEvent {
}
