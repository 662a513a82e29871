/*
 * Listener contract handed a PointsNotification to tell the user about points.
 */
package com.lanlevan.lanlevan.interfaces;

import com.lanlevan.lanlevan.models.PointsNotification;

public interface PointsNotificationListener {

    public void notifyUserOfPoints(PointsNotification points);

}
