package app.language2

import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString

/**
 * Stored translated strings, keyed by language and the version they were fetched with.
 */
interface UpdatedStringDao {
    /**
     * Returns an array, which may be empty when no strings are stored for that language.
     */
    suspend fun findByLanguage(language: String): Array<UpdatedString>

    suspend fun insertAll(vararg strings: UpdatedString)

    /**
     * Despite the name, rows are removed when their version differs from the given one, older or
     * newer.
     */
    suspend fun deleteOlderThan(version: String)
}
