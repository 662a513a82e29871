package app.me.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.g11n.datamodels.Language
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import app.repos.continuations.G11nRepository
import app.alert.LogOutHandler
import notifications.PushNotificationManager
import preferences.asFlow
import me.profile.ProfilePhotoManager
import account.link.ModeKind
import users.UserRepository

class SettingsViewModel(
    val g11nRepository: G11nRepository,
    val coroutineContextProvider: CoroutineContextProvider,
    val photoProfilePhotoManager: ProfilePhotoManager,
    val sharedPreferences: SharedPreferences,
    val pushNotificationManager: PushNotificationManager,
    val logOutHandler: LogOutHandler,
    userRepository: UserRepository
) : ViewModel() {

    /**
     * False until the user flow emits, and also for a null user or a blank email. The 5000 ms
     * grace keeps the upstream alive briefly after the last collector leaves.
     */
    val hasEmail = userRepository.userFlow()
        .map { it?.email.isNullOrBlank().not() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val pendingLanguage = MutableStateFlow(ModeKind.Default)

    /**
     * Only mirrors pendingLanguage, so it reads ModeKind.Default until something sets that flow.
     */
    val languageState: StateFlow<ModeKind> = pendingLanguage.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ModeKind.Default)

    /**
     * A missing or null stored code becomes an empty string. The lookup runs on the io context,
     * and the value stays null until the first lookup finishes.
     */
    val language: StateFlow<Language?> = sharedPreferences.asFlow("user_language", "") { preferences, key, defaultValue ->
        preferences.getString(key, defaultValue)
    }.map { code ->
        g11nRepository.availableLanguagesDao.getLanguageByCode(code ?: "")
    }.stateIn(viewModelScope + coroutineContextProvider.io(), SharingStarted.WhileSubscribed(5000), null)

}
