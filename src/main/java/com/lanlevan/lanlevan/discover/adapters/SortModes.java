/*
 * Five sort choices as constants with no fields or methods.
 */
package com.lanlevan.lanlevan.discover.adapters;

public enum SortModes {
    CATEGORY,

    RECENT,

    POINTS,

    EXPIRING,

    NONE;
}
