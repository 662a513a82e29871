/*
 * Immutable, serializable pair of two ints, name and points, both fixed by the constructor and
 * exposed only through getters.
 */
package com.lanlevan.lanlevan.models;

import java.io.Serializable;

public class PointsNotification implements Serializable {

    private static final long serialVersionUID = -5855273870132386846L;
    private final int name;
    private final int points;

    public PointsNotification(int name, int points) {
        this.name = name;
        this.points = points;
    }

    public int getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }
}
