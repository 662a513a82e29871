/*
 * Carries a named request with four flags and a Context across a Parcel in the safe-parcel format,
 * paired with ParcelableBoostRequestCreator, which reads the same field ids back. The Context
 * travels as a binder: writeToParcel wraps it in a new ObjectWrapper, and the constructor unwraps
 * the binder it is given back into a Context.
 */
package app.boost.ui3;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableBoostRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBoostRequest> CREATOR = new ParcelableBoostRequestCreator();
    public final String name;
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final Context context;
    public final boolean isEnabled;
    public final boolean isVisible;

    public ParcelableBoostRequest(String name, boolean isPrimary, boolean isSecondary, IBinder binder, boolean isEnabled, boolean isVisible) {
        this.name = name;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        // The binder is turned into an IObjectWrapper and unwrapped, and the result is cast to
        // Context, so a non-null object of another type fails here with a ClassCastException.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 6 here must match the cases in ParcelableBoostRequestCreator; each
        // boolean is written as the int 1 or 0.
        int headerStart = SafeParcelWriter.l(20293, parcel);
        SafeParcelWriter.h(parcel, 1, this.name);
        SafeParcelWriter.n(parcel, 2, 4);
        parcel.writeInt(this.isPrimary ? 1 : 0);
        SafeParcelWriter.n(parcel, 3, 4);
        parcel.writeInt(this.isSecondary ? 1 : 0);
        SafeParcelWriter.d(parcel, 4, new ObjectWrapper(this.context));
        SafeParcelWriter.n(parcel, 5, 4);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        SafeParcelWriter.n(parcel, 6, 4);
        parcel.writeInt(this.isVisible ? 1 : 0);
        SafeParcelWriter.m(headerStart, parcel);
    }
}
