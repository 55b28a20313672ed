/*
 * Empty EventBus marker; receiving it clears the isShowDialog flag in AdActivity and AdFragment.
 */
package com.valmenix.emoji.biaoqing.ad;

public class ADDialogCloseEvent {
}
