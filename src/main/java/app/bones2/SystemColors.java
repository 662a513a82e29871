/*
 * Bundles five colors as packed longs: error, success, notification, statusBar and navigationBar.
 * equals checks them in that order with Color.isEqual and returns false at the first difference.
 * hashCode and toString follow the same order, so a new color needs matching edits in the
 * constructor and all three methods.
 */
package app.bones2;

import builders.BuilderHelper;
import common.ListJoiner;
import defaults.ColorDefaults;
import androidx.compose.ui.graphics.Color;
import strings.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public final class SystemColors {
    public final long error;
    public final long success;
    public final long notification;
    public final long statusBar;
    public final long navigationBar;

    public SystemColors(long error, long success, long notification, long statusBar, long navigationBar) {
        this.error = error;
        this.success = success;
        this.notification = notification;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SystemColors)) return false;
        SystemColors that = (SystemColors) other;
        if (!Color.isEqual(this.error, that.error)) return false;
        if (!Color.isEqual(this.success, that.success)) return false;
        if (!Color.isEqual(this.notification, that.notification)) return false;
        if (!Color.isEqual(this.statusBar, that.statusBar)) return false;
        if (!Color.isEqual(this.navigationBar, that.navigationBar)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorCompanion = Color.companion;
        ColorDefaults.Companion defaultsCompanion = ColorDefaults.companion;
        // Seeds with Long.hashCode(error) * 31. success, notification and statusBar are then
        // folded in through nested ListJoiner.combine calls, innermost first, each with the
        // multiplier 31.
        int result = ListJoiner.combine(ListJoiner.combine(
                ListJoiner.combine(Long.hashCode(this.error) * 31, 31, this.success), 31, this.notification), 31,
                this.statusBar);
        // navigationBar is added on return, outside the combine chain.
        return Long.hashCode(this.navigationBar) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        String errorText = Color.toColorString(this.error);
        String successText = Color.toColorString(this.success);
        String notificationText = Color.toColorString(this.notification);
        String statusBarText = Color.toColorString(this.statusBar);
        String navigationBarText = Color.toColorString(this.navigationBar);
        // The label here is SystemColors(, unlike the shorter labels in the other color classes.
        // Each builder call ends with the next field's label before ToStringHelper.finish closes
        // the parenthesis.
        StringBuilder builder = BuilderHelper.newBuilder("SystemColors(Error=", errorText, ", Success=", successText,
                ", Notification=");
        BuilderHelper.appendAll(builder, notificationText, ", StatusBar=", statusBarText, ", NavigationBar=");
        return ToStringHelper.finish(builder, navigationBarText, ")");
    }
}
