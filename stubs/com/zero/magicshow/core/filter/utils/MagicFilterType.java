/*
 * Stand-in for MagicShow's filter types (not served by any registry).
 */
package com.zero.magicshow.core.filter.utils;

public enum MagicFilterType {
    NONE, WARM, COOL, SEPIA, GRAY
}
