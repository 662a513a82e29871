/*
 * Fetches translated string updates for a language and version, stores them in the local string
 * table, and deletes stored strings by version. The response from getUpdatedStrings is meant for
 * saveUpdatedStrings, which turns each key/value pair into one row. deleteOldString is a separate
 * call against the same table.
 */
package app.repos.continuations

import auth.NoAuthEncryptedService
import app.environment.DataState
import app.language2.LanguageDao
import app.language2.UpdatedStringDao
import app.result.NetworkExecutor
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedStringsResponse

class G11nRepository(
  val noAuthEncryptedService: NoAuthEncryptedService,
  val availableLanguagesDao: LanguageDao,
  val updatedStringsDao: UpdatedStringDao,
  val networkCallFactory: NetworkExecutor,
) {
  suspend fun getUpdatedStrings(
    version: String,
    language: String,
  ): UpdatedStringsResponse {
    val result = networkCallFactory.execute(isCacheable = true) {
      noAuthEncryptedService.getUpdatedG11nStrings(
        version = version,
        languageCode = language,
      )
    }
    // Any result without data falls back to an empty set of strings for the language
    return if (result is DataState.StatusState.WithDataState<*>) {
      // The payload is cast without a check, so data of any other type throws ClassCastException
      // here.
      result.data as UpdatedStringsResponse
    } else {
      UpdatedStringsResponse(language = language, plain = emptyMap())
    }
  }

  suspend fun saveUpdatedStrings(
    initiatedResponse: UpdatedStringsResponse,
  ): Array<UpdatedString> {
    val mappedUpdates = initiatedResponse.plain.map {
      UpdatedString(
        it.key,
        it.value,
        initiatedResponse.language,
        "3.77.0"
      )
    }.toTypedArray()
    // Rows are inserted before being returned, so callers get exactly what was written. An empty
    // plain map inserts nothing and returns an empty array.
    updatedStringsDao.insertAll(*mappedUpdates)
    return mappedUpdates
  }

  /** Drops the stored strings that were not fetched with [version]. */
  suspend fun deleteOldString(version: String) {
    updatedStringsDao.deleteOlderThan(version)
  }
}
