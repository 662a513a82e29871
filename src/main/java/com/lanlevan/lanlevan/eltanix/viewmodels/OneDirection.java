/*
 * Names two opposite directions as enum constants: FETCH_TO_ONE and ONE_TO_FETCH.
 */
package com.lanlevan.lanlevan.eltanix.viewmodels;

public enum OneDirection {
    FETCH_TO_ONE,
    ONE_TO_FETCH
}
