/*
 * Writes a static ad into the static_ads table through Room's insertion adapter. createQuery
 * supplies the INSERT OR REPLACE text, and bind fills its seven placeholders for each entity in
 * the same order as the column list. Plain fields go in as strings, while the redirect and
 * verification properties are stored as JSON text from the AdVastJson serializers.
 */
package ads.storage

import ads.entity.StaticAdEntity
import ads.serialization.AdVastJson
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity

/**
 * Room Query to insert an [StaticAdEntity] into the database.
 *
 * NOTE: replaces on conflict.
 */
class StaticAdInsertAdapter : EntityInsertionAdapter<StaticAdEntity> {
    constructor(database: RoomDatabase) : super(database)

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `static_ads` " +
                "(`id`,`mediaId`,`url`,`altText`,`updatedTimestamp`,`redirect`,`verificationProps`) " +
                "VALUES (?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: StaticAdEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.mediaId)
        statement.bindString(3, entity.url)
        statement.bindString(4, entity.altText)
        // The timestamp is stored as its toString text, and a null timestamp leaves column 5 as
        // SQL NULL instead of a string.
        val updatedTimestamp = entity.updatedTimestamp?.toString()
        if (updatedTimestamp == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, updatedTimestamp)
        }

        statement.bindString(
            6,
            AdVastJson.moshi.adapter(AdRedirectEntity::class.java).toJson(entity.redirect)
        )

        statement.bindString(
            7,
            AdVastJson.toJson2(entity.verificationProps)
        )
    }
}
