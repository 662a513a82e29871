/*
 * Final fields hold an int code and a string array. They are written in SafeParcel form with code
 * as field 1 and names as field 2.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringListParcel extends ParcelBase {
	public static final Parcelable.Creator<StringListParcel> CREATOR = new StringListCreator();

	public final int code;

	public final String[] names;

	/**
	 * Arguments come names first and code second, the reverse of their field ids.
	 */
	public StringListParcel(String[] names, int code) {
		this.code = code;
		this.names = names;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// finishObjectHeader needs this returned position to fill in the object's length.
		int headerPosition = SafeParcelWriter.beginObjectHeader(20293, parcel);
		// Field 1 is a 4-byte int written directly after its header.
		SafeParcelWriter.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.code);
		SafeParcelWriter.writeStringArray(parcel, 2, this.names);
		SafeParcelWriter.finishObjectHeader(headerPosition, parcel);
	}
}
