package app.database.migrations

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f5_2
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RewardCategoryDropMigration : Migration(148, 149) {
    @JvmField
    val helper = f5_2()

    override fun migrate(db: SupportSQLiteDatabase) {
        // The table's rows are discarded; later versions have no RewardCategory table.
        db.execSQL("DROP TABLE `RewardCategory`")
    }
}
