/*
 * Four fixed departments, each holding a label string that getType returns.
 */
package com.lanlevan.lanlevan.models.rewards;

public enum Department {
    MEN("Mens"),
    WOMEN("Womens"),
    UNISEX("Unisex"),
    UNKNOWN("unknown");

    private final String type;

    Department(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
