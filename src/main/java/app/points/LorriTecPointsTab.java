/*
 * Points-hub tab implementing Tab with a title string id, a fixed tag and route, an icon pair and
 * no badge.
 */
package app.points;

import app.resources4.StringIds;

import pointsres.PointsDrawableIds;

import tabs.IconResource;
import tabs.Tab;

import org.jetbrains.annotations.NotNull;

public final class LorriTecPointsTab implements Tab {
    @Override
    public final int getTitleRes() {
        return StringIds.points_hub_points_title;
    }

    @NotNull
    @Override
    public final String getTag() {
        // getTag and getRoute return the identical string "POINTS_HUB_TAB_POINTS".
        return "POINTS_HUB_TAB_POINTS";
    }

    @Override
    public final boolean hasBadge() {
        return false;
    }

    @NotNull
    @Override
    public final IconResource getIcons() {
        // Builds a new IconResource on every call and passes the white point chip for both slots,
        // so the two icon states show the same image.
        return new IconResource(PointsDrawableIds.point_chip_white, PointsDrawableIds.point_chip_white);
    }

    @NotNull
    @Override
    public final String getRoute() {
        return "POINTS_HUB_TAB_POINTS";
    }
}
