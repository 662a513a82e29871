package app.repos.continuations

import api.rewards.AuthApi
import app.environment.DataState
import app.language2.LanguageDao
import app.language2.UpdatedStringDao
import app.result.NetworkExecutor
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedStringsResponse
import java.io.Serializable

class G11nRepository(
  val noAuthEncryptedService: AuthApi,
  val availableLanguagesDao: LanguageDao,
  val updatedStringsDao: UpdatedStringDao,
  val networkCallFactory: NetworkExecutor,
) {
  suspend fun getUpdatedStrings(
    version: String,
    language: String,
  ): UpdatedStringsResponse {
    val result = networkCallFactory.execute(includeTimestamp = true) {
      noAuthEncryptedService.getUpdatedG11nStrings(
        version = version,
        languageCode = language,
      )
    }
    // Any result without data falls back to an empty set of strings for the language
    return if (result is DataState.StatusState.WithDataState<*>) {
      result.data as UpdatedStringsResponse
    } else {
      UpdatedStringsResponse(language = language, strings = emptyMap())
    }
  }

  suspend fun saveUpdatedStrings(
    initiatedResponse: UpdatedStringsResponse,
  ): Serializable {
    // Every string is tagged with the response language and the fixed "3.77.0" value, not with the
    // requested version.
    val mappedUpdates = initiatedResponse.strings.map {
      UpdatedString(
        it.key,
        it.value,
        initiatedResponse.language,
        "3.77.0"
      )
    }.toTypedArray()
    // Inserting an empty array happens when the fallback empty map was returned.
    updatedStringsDao.insertAll(*mappedUpdates)
    return mappedUpdates
  }
}
