/*
 * Decides whether the points activity badge shows by combining three flows: whether any unseen
 * receipt ids exist, whether the education preference is set, and whether the hub navigation flag
 * grants access. The combined flow emits only after all three have emitted once, then again
 * whenever any of them emits.
 */
package app.pointmenu.display

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.receipts.UnseenReceiptIdsFlow
import app.repos.continuations.ReceiptRepository
import app.ui.util.dataStoreFlow
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import features.flags.RewardsLorriTecNavFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import semaphores.SemaphoreFlagRepository

/**
 * Provides the flow deciding whether the points activity badge shows, combining the unseen receipts,
 * the points history education preference and the hub navigation feature flag.
 */
class PointsActivityNotificationBadgeUseCaseImpl(
    private val receiptRepository: ReceiptRepository,
    private val dataStore: DataStore<Preferences>,
    flagsUseCase: SemaphoreFlagRepository
): PointsActivityNotificationBadgeUseCase, FlagsProvider {

    override val flagsUseCase: FeatureFlags = flagsUseCase

    /**
     * True only when education was not seen, at least one unseen receipt id exists and hub
     * navigation is on, so an empty id list gives false whatever the other two say.
     * distinctUntilChanged drops repeated identical id lists before the emptiness check.
     */
    override fun invoke(): Flow<Boolean> = combine(
        NotEmptyListFlow(
            UnseenReceiptIdsFlow(receiptRepository.receiptDataStore.dataStore.data).distinctUntilChanged()
        ),
        dataStore.dataStoreFlow(key = booleanPreferencesKey("new_points_history_education")),
        RewardsLorriTecNavFlag.INSTANCE.accessFlow()
    ) { hasUnseenReceiptIdsFlow, didSeeEducationFlow, hubNavigationEnabledFlow ->
            !didSeeEducationFlow
            && hasUnseenReceiptIdsFlow
            && hubNavigationEnabledFlow
    }
}
