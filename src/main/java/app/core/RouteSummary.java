/*
 * Holds a route as seven final fields set once by the constructor, and writes them to a parcel as
 * tagged fields 1 to 7 in declaration order. The origin goes through writeParcelable; the leg,
 * step and fare arrays go through writeTypedArray with the caller's flags; and the warnings go
 * through writeStringArray. RouteSummaryCreator is the CREATOR for reading it back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelBase;
import parcels.ParcelWriter;

public final class RouteSummary extends ParcelBase {
    public static final Parcelable.Creator<RouteSummary> CREATOR = new RouteSummaryCreator();

    public final OriginInfo origin;

    public final String destination;

    public final String mode;

    public final LegInfo[] legs;

    public final StepInfo[] steps;

    public final String[] warnings;

    public final StringListParcel[] fares;

    /**
     * Arrays are stored as given, so the caller and this object share them.
     */
    public RouteSummary(OriginInfo origin, String destination, String mode, LegInfo[] legs, StepInfo[] steps, String[] warnings, StringListParcel[] fares) {
        this.origin = origin;
        this.destination = destination;
        this.mode = mode;
        this.legs = legs;
        this.steps = steps;
        this.warnings = warnings;
        this.fares = fares;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.origin, i);
        ParcelWriter.writeString(parcel, 2, this.destination);
        ParcelWriter.writeString(parcel, 3, this.mode);
        ParcelWriter.writeTypedArray(parcel, 4, this.legs, i);
        ParcelWriter.writeTypedArray(parcel, 5, this.steps, i);
        ParcelWriter.writeStringArray(parcel, 6, this.warnings);
        ParcelWriter.writeTypedArray(parcel, 7, this.fares, i);
        ParcelWriter.finishObject(l, parcel);
    }
}
