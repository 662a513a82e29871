package app.playtime2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseModel;

import java.time.format.DateTimeFormatter;

/** Diese Klasse repräsentiert eine beobachtete Interaktion mit einer App. */
public final class AppActivityLogEntry extends BaseModel implements Comparable {

    /** Der Paketname der App. */
    @NonNull
    public String packageName;
    /** Der Name der Aktivität, falls bekannt. */
    @Nullable
    public String activityName;
    /** Der Startzeitpunkt der Interaktion. */
    public long startTime;
    /** Der Endzeitpunkt der Interaktion. */
    public long stopTime;
    /** Handelt es sich um eine Partner-App? */
    public boolean isPartnerApp;
    /** Wird der Eintrag gerade gesendet? */
    public boolean isSending;
    /** ID einer Anfrage */
    @Nullable
    public String transactionId;
    /** Der Zeitpunkt, als der Eintrag zuletzt verändert wurde. */
    public long updatedAt;

    public AppActivityLogEntry() {
        super(6);
    }

    // Ohne Endzeitpunkt, mit Aktivitätsname
    public AppActivityLogEntry(long systemTimeMillis, @NonNull String packageName, @NonNull String activityName) {
        super(6);
        this.packageName = packageName;
        this.activityName = activityName;
        this.startTime = systemTimeMillis;
        this.stopTime = 0L;
    }

    public AppActivityLogEntry(long start, @NonNull String packageName, long stop) {
        super(6);
        this.packageName = packageName;
        this.startTime = start;
        this.stopTime = stop;
    }

    /** Wird die Interaktion validiert.
     *
     * @return stimmt die Reihenfolge der timestamps, sind sie nicht in der Zukunft und überschreitet das Intervall eine Sekunde?
     */
    public final boolean isValidInterval() {
        if (this.packageName.isEmpty()) {
            Logger2.logMessage("Playtime", new StringBuilder("isValidInterval: Filtered Interval without package name - ").append(toString()).toString());
            return false;
        }
        if (Math.abs(stopTime - startTime) < 1000) {
            Logger2.logMessage("Playtime", new StringBuilder("isValidInterval: Filtered Empty Interval - ").append(toString()).toString());
            return false;
        }
        DateTimeFormatter formatter = io.privonor.sdk.internal.a0_2.a;
        if (startTime > System.currentTimeMillis()) {
            return false;
        }
        if (stopTime > System.currentTimeMillis()) {
            return false;
        }
        if (startTime <= 0 || startTime >= stopTime) {
            Logger2.logMessage("Playtime", new StringBuilder("isValidInterval: Filtered Invalid Interval - ").append(this).toString());
            return false;
        }
        return true;
    }

    /**
     * Erstellt ein Bundle mit den Daten des Eintrags.
     *
     * @return Bundle mit den Feldern des Eintrags.
     */
    @NonNull
    public final Bundle toBundle() {
        Bundle b = new Bundle(7);
        b.putString("package_name", this.packageName);
        b.putLong("start", this.startTime);
        b.putLong("stop", this.stopTime);
        b.putBoolean("is_partner_app", this.isPartnerApp);
        b.putBoolean("is_sending", this.isSending);
        b.putString("transaction_id", this.transactionId);
        b.putLong("updated_at", this.updatedAt);
        return b;
    }

    @Override
    public final int compareTo(@NonNull Object o) {
        int ret = 1;
        if (o != null) {
            DateTimeFormatter formatter = io.privonor.sdk.internal.a0_2.a;
            if (this.startTime < ((AppActivityLogEntry) o).startTime) {
                ret = -1;
            } else if (this.startTime == ((AppActivityLogEntry) o).startTime) {
                ret = 0;
            }
        }
        return ret;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || AppActivityLogEntry.class != obj.getClass()) {
            return false;
        }
        AppActivityLogEntry that = (AppActivityLogEntry) obj;

        if (this.startTime != that.startTime) {
            return false;
        }
        return io.privonor.sdk.internal.a0_2.k(this.packageName, that.packageName);
    }

    @Override
    public final int hashCode() {
        int result = 31 * (this.packageName != null ? this.packageName.hashCode() : 0);
        return result + (int) (this.startTime ^ (this.startTime >>> 32));
    }

    @Override
    @NonNull
    public final String toString() {
        final String activity = this.activityName;
        // The fallback prints raw millisecond values if formatting the timestamps throws.
        try {
            return "AppActivityLogEntry{" +
                    "packageName='" + this.packageName + '\'' +
                    ", activityName=" + activity +
                    ", start=" + io.privonor.sdk.internal.a0_2.d(this.startTime) +
                    ", stop=" + io.privonor.sdk.internal.a0_2.d(this.stopTime) +
                    ", isPartnerApp=" + this.isPartnerApp +
                    ", isSending=" + this.isSending +
                    '}';
        } catch (Exception e) {
            Logger2.logError("Playtime", "Exception in AppActivityLogEntry#toString", e);
            return "AppActivityLogEntry{" +
                    "packageName='" + this.packageName + '\'' +
                    ", activityName=" + activity +
                    ", start=" + this.startTime +
                    ", stop=" + this.stopTime +
                    ", isPartnerApp=" + this.isPartnerApp +
                    ", isSending=" + this.isSending +
                    '}';
        }
    }
}
