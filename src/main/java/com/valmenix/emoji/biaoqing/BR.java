/*
 * Holds only the data-binding constant _all, set to zero.
 */
package com.valmenix.emoji.biaoqing;

public class BR {
  public static final int _all = 0;
}
