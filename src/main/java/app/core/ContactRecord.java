/*
 * Holds fourteen public string fields and writes them in SafeParcel form, each under its own field
 * id. ResultCreator reads a ContactRecord back through CREATOR when field 15 of a ResultRecord is
 * present.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ContactRecord extends ParcelBase {
	public static final Parcelable.Creator<ContactRecord> CREATOR = new ContactRecordCreator();

	public String name;

	public String address;

	public String city;

	public String state;

	public String zip;

	public String country;

	public String phone;

	public String email;

	public String website;

	public String fax;

	public String mobile;

	public String street;

	public String region;

	public String notes;

	public ContactRecord() {
	}

	/**
	 * Writes field ids 2 through 15 in declaration order inside one object header.
	 * finishObjectHeader uses the position that beginObjectHeader returned to fill in the object's
	 * length, so these two calls must enclose every field write.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int headerPosition = SafeParcelWriter.beginObjectHeader(20293, parcel);
		SafeParcelWriter.writeString(parcel, 2, this.name);
		SafeParcelWriter.writeString(parcel, 3, this.address);
		SafeParcelWriter.writeString(parcel, 4, this.city);
		SafeParcelWriter.writeString(parcel, 5, this.state);
		SafeParcelWriter.writeString(parcel, 6, this.zip);
		SafeParcelWriter.writeString(parcel, 7, this.country);
		SafeParcelWriter.writeString(parcel, 8, this.phone);
		SafeParcelWriter.writeString(parcel, 9, this.email);
		SafeParcelWriter.writeString(parcel, 10, this.website);
		SafeParcelWriter.writeString(parcel, 11, this.fax);
		SafeParcelWriter.writeString(parcel, 12, this.mobile);
		SafeParcelWriter.writeString(parcel, 13, this.street);
		SafeParcelWriter.writeString(parcel, 14, this.region);
		SafeParcelWriter.writeString(parcel, 15, this.notes);
		SafeParcelWriter.finishObjectHeader(headerPosition, parcel);
	}

	/**
	 * The int argument is ignored, so every field starts null, as with the no-argument
	 * constructor.
	 */
	public ContactRecord(int i) {
	}
}
