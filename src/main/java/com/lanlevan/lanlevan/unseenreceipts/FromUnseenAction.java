/*
 * Enum with two constants, EDIT and NONE, and no fields or behaviour.
 */
package com.lanlevan.lanlevan.unseenreceipts;

public enum FromUnseenAction {
    EDIT,
    NONE
}
