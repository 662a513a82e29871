/*
 * Binds a DailyRewardGameArchive to a four-column INSERT OR REPLACE, so a second archive with the
 * same key overwrites the stored row instead of failing. id, pointsEarned and receiptId are bound
 * directly, with the Int widened to Long.
 */
package app.celebrations.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.migrations.getMapper
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardGameArchive
import com.lanlevan.lanlevan.dailyreward.models.SponsorInfo

class DailyRewardGameArchiveInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<DailyRewardGameArchive>(database) {
	override fun createQuery(): String =
		"INSERT OR REPLACE INTO `DailyRewardGameArchive` (`id`,`pointsEarned`,`receiptId`,`sponsorInfoByReceipt`) VALUES (?,?,?,?)"

	override fun bind(statement: SupportSQLiteStatement, entity: DailyRewardGameArchive) {
		statement.bindString(1, entity.id)
		statement.bindLong(2, entity.pointsEarned.toLong())
		statement.bindString(3, entity.receiptId)
		val _tmpSponsorInfo : SponsorInfo? = entity.sponsorInfoByReceipt
		// sponsorInfoByReceipt is stored as JSON text from a mapper built on every bind. A null
		// SponsorInfo skips serialization and binds SQL NULL to column 4.
		val _tmpSponsorInfo_1 : String? = if (_tmpSponsorInfo == null) null else getMapper().build().adapter(SponsorInfo::class.java).toJson(_tmpSponsorInfo)
		if (_tmpSponsorInfo_1 == null) {
			statement.bindNull(4)
		} else {
			statement.bindString(4, _tmpSponsorInfo_1)
		}
	}
}
