/*
 * Mutable holder for a points-earned count; because it is an Integer, it stays null until set.
 */
package com.lanlevan.lanlevan.models;

public class VerifiedItems {

    private Integer pointsEarned;

    public Integer getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(Integer pointsEarned) {
        this.pointsEarned = pointsEarned;
    }
}
