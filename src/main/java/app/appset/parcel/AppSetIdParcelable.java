/*
 * Wire form of an app set ID and its scope, written in the SafeParcel layout that
 * AppSetIdParcelableCreator reads back.
 */
package app.appset.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppSetIdParcelable extends ParcelBase {

    public static final Parcelable.Creator<AppSetIdParcelable> CREATOR = new AppSetIdParcelableCreator();
    public final String appSetId;
    public final int scope;

    public AppSetIdParcelable(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a header whose length finishObjectHeader fills in once the
        // fields are written, so a reader knows where the object ends.
        int startPos = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeString(dest, 1, this.appSetId);
        // The int is written by hand: a header for field 2 declaring 4 bytes, then the value
        // itself.
        SafeParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.scope);
        SafeParcelWriter.finishObjectHeader(startPos, dest);
    }
}
