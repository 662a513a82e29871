package parceler

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.joda.time.DateTime

/** Parcels a DateTime as epoch millis; a missing one is written as the current time. */
object TimestampParceler : Parceler<DateTime?> {
    /**
     * This never returns null: a null written earlier reads back as its write time.
     */
    override fun create(parcel: Parcel): DateTime? = DateTime(parcel.readLong())

    override fun DateTime?.write(parcel: Parcel, flags: Int) {
        parcel.writeLong((this ?: DateTime()).millis)
    }
}
