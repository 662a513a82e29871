/*
 * Carries an IntentSender with an optional fill-in Intent and a pair of flag mask and flag values.
 * It is Parcelable, so it can be written to a Parcel and rebuilt from one. writeToParcel and
 * CREATOR.createFromParcel must agree on field order and types.
 */
package app.activity.result

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
public class IntentSenderRequest(
    public val intentSender: IntentSender,
    public val fillInIntent: Intent? = null,
    public val flagsMask: Int = 0,
    public val flagsValues: Int = 0
) : Parcelable {

    public override fun describeContents(): Int {
        // Returning 0 reports no special contents, such as file descriptors.
        return 0
    }

    /**
     * The order written here is the layout: sender, fill-in intent, mask, then values.
     * createFromParcel reads them back in exactly this order, so changing one side alone corrupts
     * reading.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.intentSender, flags)
        dest.writeParcelable(this.fillInIntent, flags)
        dest.writeInt(this.flagsMask)
        dest.writeInt(this.flagsValues)
    }

    public companion object CREATOR : Parcelable.Creator<IntentSenderRequest> {
        public override fun createFromParcel(parcel: Parcel): app.activity.result.IntentSenderRequest {
            // The sender is required, so a null read fails here with a NullPointerException. The
            // fill-in intent read next may be null.
            val intentSender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
            val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
            // The first int is the flags mask, despite the local name.
            val flags = parcel.readInt()
            val values = parcel.readInt()
            return IntentSenderRequest(intentSender, intent, flags, values)
        }

        public override fun newArray(size: Int): Array<app.activity.result.IntentSenderRequest?> {
            return arrayOfNulls<IntentSenderRequest>(size)
        }
    }
}
