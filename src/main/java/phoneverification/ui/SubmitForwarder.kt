/*
 * Forwards a submitted string by id. Id 0 submits it as a phone number to the update-phone view
 * model; any other id treats it as a language id, stores it and launches the language update. The
 * parameter is named selectedLanguageId even in the phone branch.
 */
package phoneverification.ui

import androidx.lifecycle.viewModelScope
import android.content.SharedPreferences
import kotlinx.coroutines.launch
import phoneverification.viewmodel.UpdatePhoneViewModel
import language.selection2.LanguageSelectionViewModel
import language.selection2.LanguageUpdateCoroutine
import languagestate.LanguageSelectionState
import app.ui.util.saveString

class SubmitForwarder(val id: Int, val receiver: Any): Function1<String, Unit> {
    override fun invoke(selectedLanguageId: String) {
        when(id) {
            0 -> {
                val recvCast = receiver as UpdatePhoneViewModel
                recvCast.onSubmit(phone = selectedLanguageId)
            }
            else -> {
                val recvCast = receiver as LanguageSelectionViewModel
                val value = recvCast.uiState.value
                // Nothing happens unless the languages are loaded and the id differs from the
                // current selection, so re-selecting the same language writes nothing and starts
                // no update.
                if (value is LanguageSelectionState.Loaded && value.selectedLanguageId != selectedLanguageId) {
                    val prefs: SharedPreferences = recvCast.sharedPreferences
                    // An empty id clears the stored language
                    if (selectedLanguageId == "") {
                        prefs.edit().remove("user_language").apply()
                    } else {
                        prefs.saveString("user_language", selectedLanguageId)
                    }
                    recvCast.viewModelScope.launch(recvCast.dispatchers.default()) {
                        language.selection2.LanguageUpdateCoroutine(selectedLanguageId)
                    }
                }
            }
        }
    }
}
