/*
 * Backs a language picker by loading the public languages once and exposing them, with the saved
 * choice, as Compose state. A pick stores the id in the "user_language" preference, runs the
 * language-change use case, rebuilds the state with the new selection, sets the help center locale
 * and launches a marketing profile update. That preference links both paths, since init and the
 * marketing update both read it back.
 */
package language.selection2

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.featureflags3.CourierUserProfileFlag
import app.repos.continuations.G11nRepository
import app.marketing.IterableUserProfileUpdater
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.language.OnLanguageChangedUseCase
import localization.LocalizationManager
import app.marketing2.UpdateDorleBexUseCase
import semaphores.SemaphoreFlagRepository
import language.selection3.state.LanguageSelectionState
import app.user.repository.DefaultUserRepository
import zendesk.support.Support
import java.util.Locale

class LanguageSelectionViewModel(
    private val g11nRepository: G11nRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val fetchLocalizationManager: LocalizationManager,
    private val iterableUserProfileUpdater: IterableUserProfileUpdater,
    private val zendeskInstance: Support,
    val userRepository: DefaultUserRepository,
    private val sharedPreferences: SharedPreferences,
    private val flagsUseCase: SemaphoreFlagRepository,
    private val updateDorleBexUseCase: UpdateDorleBexUseCase,
    private val onLanguageChanged: OnLanguageChangedUseCase

) : ViewModel() {

    /**
     * Starts as Loading and becomes Empty or Loaded when the init coroutine finishes;
     * updateLanguage takes its language list from the Loaded value.
     */
    val languageSelectionState = mutableStateOf<LanguageSelectionState>(LanguageSelectionState.Loading)
    /**
     * Becomes true right after the marketing update is launched, so it can turn true before that
     * update finishes.
     */
    val loading = MutableLiveData(false)

    init {
        // If the preference is absent, the empty default is used, which matches the device default
        // entry's empty id.
        val userLanguageId = sharedPreferences.getString("user_language", "")

        viewModelScope.launch {
            val languages = g11nRepository.availableLanguagesDao.getAll()
            // If no public languages remain, the state becomes Empty rather than a Loaded with no
            // choices.
            val publicLanguages = languages.filter { it.isPublic }

            withContext(coroutineContextProvider.ioContext()) {
                languageSelectionState.value =
                    if (publicLanguages.isEmpty()) {
                        LanguageSelectionState.Empty
                    } else {
                        LanguageSelectionState.Loaded(
                            selectedCode = userLanguageId ?: "",
                            languages = publicLanguages
                        )
                    }
            }
        }
    }

    fun updateLanguage(languageId: String) {
        viewModelScope.launch {
            // The language change is applied before the selection state and help center locale
            // update, so resolvedLanguage below already reflects the new choice.
            // The device default entry sends an empty id, which clears the stored language.
            if (languageId.isEmpty()) {
                // apply updates the in-memory preferences at once, so the later read in
                // updateIterableLanguagePreference sees the new value even before the disk write
                // ends.
                sharedPreferences.edit().remove("user_language").apply()
            } else {
                sharedPreferences.edit().putString("user_language", languageId).apply()
            }
            onLanguageChanged()

            val state = languageSelectionState.value as LanguageSelectionState.Loaded
            val text = state.languages

            // Keeps the list loaded at init and changes only the selected code, which may be
            // empty.
            languageSelectionState.value =
                LanguageSelectionState.Loaded(
                    selectedCode = languageId,
                    languages = text
                )

            // Help center content follows the session language; English is pinned to the US region
            val newLocale = fetchLocalizationManager.resolvedLanguage.let { lang ->
                if (lang != Locale.ENGLISH.language) {
                    // For example, "fr" gives a locale with no region, while "en" takes the else
                    // branch and becomes en_US.
                    Locale.forLanguageTag(lang)
                } else {
                    Locale(lang, Locale.US.country)
                }
            }
            zendeskInstance.setHelpCenterLocaleOverride(newLocale)

            updateThirdPartiesWithLanguagePreference()
            loading.value = true
        }
    }

    private fun updateThirdPartiesWithLanguagePreference() {
        // Runs as its own coroutine, so updateLanguage sets loading without waiting for the flag
        // lookup or the profile update.
        viewModelScope.launch(coroutineContextProvider.mainContext()) {
            updateIterableLanguagePreference()
        }
    }

    private suspend fun updateIterableLanguagePreference() {
        withContext(coroutineContextProvider.mainContext()) {
            // Without a stored user language id, no marketing profile update is sent.
            // The user's language id is the "user_language" preference this view model reads at init.
            val savedUserLanguageId =
                sharedPreferences.getString("user_language", null) ?: return@withContext

            // Reads only the flag's current emission and then stops collecting.
            val flagEnabled = flagsUseCase.isEnabled(CourierUserProfileFlag()).first()

            if (flagEnabled) {
                // With the flag on, only a null status is sent and the language id is not passed.
                updateDorleBexUseCase.invoke(
                    status = null,
                )
            } else {
                iterableUserProfileUpdater.updateUserLanguage(
                    savedUserLanguageId,
                    fetchLocalizationManager.getLocale(false)
                )
            }
        }
    }
}
