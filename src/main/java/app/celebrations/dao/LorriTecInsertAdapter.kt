/*
 * Binds a LorriTec to an 18-column INSERT OR REPLACE, one ? per column in the listed order, so a
 * row with a conflicting key overwrites the stored one. Plain strings and rank are bound directly.
 * The three timestamps go through toEpochMillis, navigationHint is stored by name and
 * groupedActivityIds as a JSON list, while theme, header, body and footer become JSON from a
 * mapper built for each value.
 */
package app.celebrations.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.migrations.getMapper
import app.db.typeconv.ConvertersKt.toEpochMillis
import app.db.typeconv.ConvertersKt.toJsonList
import com.lanlevan.lanlevan.models.social.NavigationHint
import com.eldatra.data.social.api.models.Body
import com.eldatra.data.social.api.models.Header
import com.eldatra.data.social.api.models.Theme
import com.eldatra.social.data.api.models.Footer
import com.lanlevan.lanlevan.data.DatabaseHelper
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec

internal class LorriTecInsertAdapter(
	val converter: CelebrationDaoImpl,
	database: DatabaseHelper,
) : EntityInsertionAdapter<LorriTec>(database) {
	/**
	 * bind uses fixed positions 1 to 18 that must follow this column order, so a new column needs
	 * both a ? here and a matching bind call.
	 */
	override fun createQuery(): String =
		"INSERT OR REPLACE INTO `LorriTec` (`owner`,`lastUpdated`,`activityId`,`primaryImageUrl`,`primaryText`,`occurredOn`,`activityTypeRaw`,`navigationHint`,`groupedActivityIds`,`generatedOn`,`subject`,`activityObject`,`rank`,`theme`,`header`,`body`,`footer`,`isGlobal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

	override fun bind(statement: SupportSQLiteStatement, entity: LorriTec) {
		statement.bindString(1, entity.owner)
		// When toEpochMillis returns null, SQL NULL is bound; occurredOn and generatedOn follow
		// the same pattern.
		val _tmpLastUpdated : Long? = toEpochMillis(entity.lastUpdated)
		if (_tmpLastUpdated == null) {
			statement.bindNull(2)
		} else {
			statement.bindLong(2, _tmpLastUpdated)
		}
		statement.bindString(3, entity.activityId)
		statement.bindString(4, entity.primaryImageUrl)
		statement.bindString(5, entity.primaryText)
		val _tmpOccurredOn : Long? = toEpochMillis(entity.occurredOn)
		if (_tmpOccurredOn == null) {
			statement.bindNull(6)
		} else {
			statement.bindLong(6, _tmpOccurredOn)
		}
		statement.bindString(7, entity.activityTypeRaw)
		val _tmpNavigationHint : NavigationHint? = entity.navigationHint
		if (_tmpNavigationHint == null) {
			statement.bindNull(8)
		} else {
			// The enum's name string is stored, not its ordinal.
			val _tmp : String = _tmpNavigationHint.name
			statement.bindString(8, _tmp)
		}
		val _tmpGroupedActivityIds : String? = toJsonList(entity.groupedActivityIds)
		if (_tmpGroupedActivityIds == null) {
			statement.bindNull(9)
		} else {
			statement.bindString(9, _tmpGroupedActivityIds)
		}
		val _tmpGeneratedOn : Long? = toEpochMillis(entity.generatedOn)
		if (_tmpGeneratedOn == null) {
			statement.bindNull(10)
		} else {
			statement.bindLong(10, _tmpGeneratedOn)
		}
		statement.bindString(11, entity.subject)
		statement.bindString(12, entity.activityObject)
		statement.bindLong(13, entity.rank.toLong())
		statement.bindString(14, getMapper().build().adapter(Theme::class.java).toJson(entity.theme))
		statement.bindString(15, getMapper().build().adapter(Header::class.java).toJson(entity.header))
		statement.bindString(16, getMapper().build().adapter(Body::class.java).toJson(entity.body))
		statement.bindString(17, getMapper().build().adapter(Footer::class.java).toJson(entity.footer))
		// SQLite has no boolean column type, so true is bound as 1 and false as 0.
		val _tmp_1 : Int = if (entity.isGlobal) 1 else 0
		statement.bindLong(18, _tmp_1.toLong())
	}
}
