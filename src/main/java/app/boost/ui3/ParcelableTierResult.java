/*
 * Carries a flag, an optional label, a tier and a mode across a Parcel in the safe-parcel format,
 * with ParcelableTierResultCreator reading ids 1 to 4 back.
 */
package app.boost.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.units.TextUnitConverter;

import conversion.TierConverter;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableTierResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableTierResult> CREATOR = new ParcelableTierResultCreator();
    public final boolean flag;

    @Nullable
    public final String label;
    public final int tier;
    public final int mode;

    public ParcelableTierResult(int tierValue, String label, boolean flag, int modeValue) {
        this.flag = flag;
        this.label = label;
        // Both tier and mode hold their converter's result minus one; for example, a result of 3
        // is stored as 2.
        this.tier = TextUnitConverter.findOneBasedIndex(tierValue) - 1;
        this.mode = TierConverter.ordinalOf(modeValue) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.l(20293, parcel);
        SafeParcelWriter.n(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        SafeParcelWriter.h(parcel, 2, this.label);
        SafeParcelWriter.n(parcel, 3, 4);
        parcel.writeInt(this.tier);
        SafeParcelWriter.n(parcel, 4, 4);
        parcel.writeInt(this.mode);
        SafeParcelWriter.m(headerStart, parcel);
    }
}
