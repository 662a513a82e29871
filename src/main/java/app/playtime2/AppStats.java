package app.playtime2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import base.BaseModel;

/**
 * One app record. Equality and hash use packageName and installedAt only.
 */
public final class AppStats extends BaseModel {

    /**
     * package name of an installed or a previously installed app
     */
    @NonNull
    public String packageName;

    /**
     * First install time of an app, or timestamp of when it was last seen.
     */
    public long installedAt;

    /**
     * Bit flags: 1 installed, 2 from usage stats, 4 system app, 8 changed package
     */
    public int flags;

    /**
     * Foreground time in milliseconds from UsageStats, 0 if none was recorded
     */
    public long secondsSum;

    public AppStats() {
        super(6);
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle(4);
        bundle.putString("package_name", this.packageName);
        bundle.putLong("installed_at", this.installedAt);
        bundle.putInt("flags", this.flags);
        bundle.putLong("seconds_sum", this.secondsSum);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || AppStats.class != obj.getClass()) {
            return false;
        }

        AppStats that = (AppStats) obj;

        if (this.installedAt != that.installedAt) {
            return false;
        }

        // Throws a NullPointerException if packageName was never set.
        return this.packageName.equals(that.packageName);
    }

    @Override
    public final int hashCode() {
        int result = 31 * this.packageName.hashCode();
        return result + (int) (this.installedAt ^ (this.installedAt >>> 32));
    }
}
