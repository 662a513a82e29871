/*
 * Room database declaring three DAO accessors, which the concrete subclass supplies.
 */
package com.eldatra.ads.data.impl.local.database

import androidx.room.RoomDatabase
import ads.storage.AdRepository
import ads.storage.StaticAdWriter
import ads.storage.VideoAdV2Writer

internal abstract class FetchAdDatabase : RoomDatabase() {
    abstract fun videoAdDao(): AdRepository
    abstract fun staticAdDao(): StaticAdWriter
    abstract fun mediaDao(): VideoAdV2Writer
}
