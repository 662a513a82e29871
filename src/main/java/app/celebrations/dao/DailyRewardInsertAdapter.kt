/*
 * Binds a DailyReward to a six-column INSERT OR REPLACE. game and user are stored as JSON strings
 * from a mapper built for each bind, and the three id strings as plain text.
 */
package app.celebrations.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.migrations.getMapper
import com.eldatra.dailyreward.impl.network.models.UserInfoResponse
import com.lanlevan.lanlevan.dailyreward.models.DailyReward
import com.lanlevan.lanlevan.dailyreward.models.Game

class DailyRewardInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<DailyReward>(database) {
	/**
	 * nullif(?, 0) turns an id of 0 into NULL. Binding id 0 writes NULL into id, while id 12 is
	 * stored as 12 and replaces any row already holding 12.
	 */
	override fun createQuery(): String =
		"INSERT OR REPLACE INTO `DailyReward` (`id`,`game`,`user`,`animationId`,`celebrationId`,`popOverId`) VALUES (nullif(?, 0),?,?,?,?,?)"

	override fun bind(statement: SupportSQLiteStatement, entity: DailyReward) {
		statement.bindLong(1, entity.id.toLong())
		statement.bindString(2, getMapper().build().adapter(Game::class.java).toJson(entity.game))
		statement.bindString(3, getMapper().build().adapter(UserInfoResponse::class.java).toJson(entity.user))
		statement.bindString(4, entity.animationId)
		statement.bindString(5, entity.celebrationId)
		statement.bindString(6, entity.popOverId)
	}
}
