/*
 * Empty class with no members; nothing in it runs.
 */
package com.valmenix.emoji.biaoqing;

public class DataBindingTriggerClass {
}
