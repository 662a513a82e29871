/*
 * Two-value enum naming a navigation source: BOTTOM_NAV or POINTS_HUB_EDUCATION.
 */
package com.lanlevan.lanlevan.me.viewmodels;

public enum MeNavigationSource {
    BOTTOM_NAV,
    POINTS_HUB_EDUCATION
}
