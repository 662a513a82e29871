/*
 * Two-value enum naming a vertical direction, either up or down.
 */
package com.lanlevan.lanlevan.fetchlib;

public enum AnimationCreator$Direction {
    UP,
    DOWN
}
