/*
 * Holds the state of a personal record trophy screen. The trophy page and launch source are
 * supplied at runtime through the assisted factory, and the analytics handler comes from
 * injection. The state starts as Initial wrapping the given page, and nothing in the class emits
 * another state.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEventHandler
import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage
import com.lanlevan.lanlevan.social.metrics.PersonalRecordLaunchSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PersonalRecordViewModel @AssistedInject constructor(
    @Assisted private val source: PersonalRecordLaunchSource,
    @Assisted private val personalRecordTrophyPage: PersonalRecordTrophyPage,
    private val analyticsEventHandler: AnalyticsEventHandler
    )  : ViewModel() {

    private val _state = MutableStateFlow<PersonalRecordTrophyState>(
        PersonalRecordTrophyState.Initial(personalRecordTrophyPage)
    )
    val state: StateFlow<PersonalRecordTrophyState> = _state

    @AssistedFactory
    interface PersonalRecordViewModelFactory {
        fun create(
            trophyPage: PersonalRecordTrophyPage,
            launchSource: PersonalRecordLaunchSource,
        ): PersonalRecordViewModel

    }
}
