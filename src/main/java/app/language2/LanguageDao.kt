package app.language2

import com.lanlevan.lanlevan.g11n.datamodels.Language

/**
 * Language table access; findById and getAll are suspending lookups.
 */
interface LanguageDao {
    /**
     * Null when no language has the given id.
     */
    suspend fun findById(id: String): Language?

    /**
     * Inserts replace existing rows with the same id.
     */
    fun insert(vararg languages: Language)

    suspend fun getAll(): List<Language>
}
