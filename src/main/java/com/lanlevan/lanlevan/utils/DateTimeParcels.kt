package com.lanlevan.lanlevan.utils

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Parcels a nullable DateTime as a presence flag, its instant and its zone id, for @TypeParceler
 * and for hand-written writeToParcel/createFromParcel pairs.
 */
object DateTimeParcels : Parceler<DateTime?> {
    /**
     * Reads in the same order that write puts the fields: flag, millis, zone id. A 0 flag reads
     * nothing more, so a null costs one int.
     */
    fun read(parcel: Parcel): DateTime? =
        if (parcel.readInt() == 0) null
        else DateTime(parcel.readLong(), DateTimeZone.forID(parcel.readString()))

    /**
     * Without a distinct JVM name, this and the extension write below would have the same JVM
     * signature and not compile.
     */
    @JvmName("writeValue")
    fun write(value: DateTime?, parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(value.millis)
        // The zone is kept by id, so the value comes back in its own zone rather than the
        // device's.
        parcel.writeString(value.zone.id)
    }

    override fun create(parcel: Parcel): DateTime? = read(parcel)

    override fun DateTime?.write(parcel: Parcel, flags: Int) = write(this, parcel, flags)
}
