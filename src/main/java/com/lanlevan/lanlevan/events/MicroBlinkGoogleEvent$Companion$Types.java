/*
 * Three event kinds, covering sign-up, sign-out and items retrieved, with no data.
 */
package com.lanlevan.lanlevan.events;

public enum MicroBlinkGoogleEvent$Companion$Types {
    SIGN_UP,
    SIGN_OUT,
    ITEMS_RETRIEVED;

}
