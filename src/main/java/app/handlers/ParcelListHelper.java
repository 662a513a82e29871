/*
 * Holds a parcel helper that reads one object into a list and advances a counter, and a helper
 * that builds a WorkManager Configuration. It also has a listener event that only casts.
 */
package app.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import androidx.work.Configuration;
import androidx.media3.common.util.ListenerSet;

public final class ParcelListHelper implements ListenerSet.Event {

    /**
     * Adds one object from the parcel and returns startValue + increment. For example, (4, 1)
     * returns 5.
     */
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList list, int startValue, int increment) {
        Object created = creator.createFromParcel(parcel);
        list.add(created);
        return startValue + increment;
    }

    public static Configuration wrap(Configuration.Builder builder, Configuration.Builder target) {
        // getClass makes a null builder throw NullPointerException before the Configuration is
        // built from target.
        builder.getClass();
        return new Configuration(target);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
