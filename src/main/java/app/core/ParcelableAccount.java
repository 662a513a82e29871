/*
 * Immutable account record of five strings and two SubModel values, all set once by the
 * constructor. It is written to an Android Parcel as one framed object, with field ids 1 to 7 in
 * declaration order, and ModelInfoCreator is its Parcelable.Creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelBase;
import parcel.ParcelWriter;

public final class ParcelableAccount extends ParcelBase {
    public static final Parcelable.Creator<ParcelableAccount> CREATOR = new ModelInfoCreator();
    public final String packageName;
    public final String accountName;
    public final String token;
    public final String email;
    public final String displayName;
    public final SubModel photo;
    public final SubModel cover;

    /**
     * Stores each argument as given; nulls are not checked here.
     */
    public ParcelableAccount(String packageName, String accountName, String token, String email, String displayName, SubModel photo, SubModel cover) {
        this.packageName = packageName;
        this.accountName = accountName;
        this.token = token;
        this.email = email;
        this.displayName = displayName;
        this.photo = photo;
        this.cover = cover;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObject(20293, out);
        ParcelWriter.writeString(out, 1, this.packageName);
        ParcelWriter.writeString(out, 2, this.accountName);
        ParcelWriter.writeString(out, 3, this.token);
        ParcelWriter.writeString(out, 4, this.email);
        ParcelWriter.writeString(out, 5, this.displayName);
        // Nested parcelables receive the same flags, so their own writeToParcel sees what the
        // caller passed.
        ParcelWriter.writeParcelable(out, 6, this.photo, flags);
        ParcelWriter.writeParcelable(out, 7, this.cover, flags);
        ParcelWriter.endObject(header, out);
    }
}
