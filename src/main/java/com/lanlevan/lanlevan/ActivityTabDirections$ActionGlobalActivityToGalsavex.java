/*
 * Navigation direction that carries a fixed action id and a route argument. Its route is always
 * null, so every instance compares equal, hashes to 0 and puts a null route string into its
 * argument bundle.
 */
package com.lanlevan.lanlevan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanlevan.lanlevan.hop.R;

import kotlin.jvm.internal.Intrinsics;


final class ActivityTabDirections$ActionGlobalActivityToGalsavex implements NavDirections {
    /**
     * Fixed at null with no constructor parameter, so the route argument never varies between
     * instances.
     */
    public final String route = null;
    public final int actionId;

    public ActivityTabDirections$ActionGlobalActivityToGalsavex() {
        this.actionId = R.id.action_global_activity_to_galsavex;
    }

    @Override // NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityTabDirections$ActionGlobalActivityToGalsavex)) {
            return false;
        }
        return Intrinsics.areEqual(this.route, ((ActivityTabDirections$ActionGlobalActivityToGalsavex) obj).route);
    }

    @Override
    public final int hashCode() {
        String str = this.route;
        // The + 0 leaves the value unchanged, and a null route gives 0.
        return (str == null ? 0 : str.hashCode()) + 0;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("route", this.route);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionGlobalActivityToGalsavex(route=" + this.route + ")";
    }
}
