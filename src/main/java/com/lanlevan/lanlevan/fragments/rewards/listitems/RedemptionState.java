/*
 * Three constants for a redemption's status, with no fields or behaviour attached.
 */
package com.lanlevan.lanlevan.fragments.rewards.listitems;

public enum RedemptionState {
    PENDING,
    INCOMPLETE,
    COMPLETE
}
