package app.me.viewmodels

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.g11n.datamodels.Language
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import app.repos.continuations.G11nRepository
import app.alert.LogOutHandler
import push.PushTokenRegistrar
import app.common.android.asFlow
import me.profile.ProfilePhotoManager
import account.link.ModeKind
import app.user.repository.DefaultUserRepository

class SettingsViewModel(
    val g11nRepository: G11nRepository,
    val coroutineContextProvider: CoroutineContextProvider,
    val photoProfilePhotoManager: ProfilePhotoManager,
    val sharedPreferences: SharedPreferences,
    val pushNotificationManager: PushTokenRegistrar,
    val logOutHandler: LogOutHandler,
    userRepository: DefaultUserRepository
) : ViewModel() {

    /**
     * False until the user flow emits, and also for a null user or a blank email. The 5000 ms
     * grace keeps the upstream alive briefly after the last collector leaves.
     */
    val hasEmail = userRepository.getUserFlow()
        .map { it?.email.isNullOrBlank().not() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val pendingLanguage = MutableStateFlow<ModeKind>(ModeKind.ModeKindFirst.INSTANCE)

    /**
     * Only mirrors pendingLanguage, so it reads the first mode kind (the other version's Default) until something sets that flow.
     */
    val languageState: StateFlow<ModeKind> = pendingLanguage.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ModeKind.ModeKindFirst.INSTANCE)

    /**
     * A missing or null stored code becomes an empty string. The lookup runs on the io context,
     * and the value stays null until the first lookup finishes.
     */
    val language: StateFlow<Language?> = sharedPreferences.asFlow<String?>("user_language", "") { preferences, key, defaultValue ->
        preferences.getString(key, defaultValue)
    }.map { code ->
        g11nRepository.availableLanguagesDao.findById(code ?: "")
    }.stateIn(viewModelScope + coroutineContextProvider.io(), SharingStarted.WhileSubscribed(5000), null)

    /**
     * The photo picker's result (null when the user cancels) becomes the profile photo: decoded, saved and uploaded by the
     * profile photo manager, off the main thread.
     */
    fun setNewProfilePhoto(uri: Uri?) {
        viewModelScope.launch(coroutineContextProvider.io()) {
            photoProfilePhotoManager.updateProfilePhoto(uri)
        }
    }

    /**
     * The session part of the settings screen's confirmed log out: the profile photo is cleared, then the user-initiated
     * log out runs on the main context (it resets the tab and opens the auth screen).
     */
    suspend fun clearSession() {
        logOutContinuation()
        withContext(coroutineContextProvider.mainContext) { logOutHandler.logout(true) }
    }
}
