/*
 * Turns incoming points-earned websocket events into a shared hot flow, and runs side effects for
 * each event: it refreshes the user, updates all widgets, drops the cached referral status on
 * referral conversions, and stores a points receipt record through the DAO. The events come from
 * ReceiveWebSocketEventUseCase.eventFlow. Because of shareIn, these side effects run only while
 * pointsFlow has at least one collector.
 */
package app.friends

import app.celebrations.dao.CalsaVikDao
import app.infra.CoroutineContextProvider
import app.sqlerror.KeyValueStore
import app.user.domain.RefreshUserUseCase
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import calsavik.CalsaVik
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType as ReceiptEventType
import org.joda.time.DateTime
import widgets.WidgetUpdater

class PointsEarnedEventUseCase(
    val pointsReceiptsDao: CalsaVikDao,
    val userRepository: DefaultUserRepository,
    val cache: KeyValueStore,
    val widgetUpdater: WidgetUpdater,
    val applicationScope: CoroutineScope,
    val refreshUser: RefreshUserUseCase,
    receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
    coroutineContextProvider: CoroutineContextProvider
	) {
    /**
     * Upstream starts with the first collector and stops 5000 ms after the last one leaves. With
     * replay 0, a late collector never sees earlier events. Each event's side effects run once,
     * however many collectors share the flow.
     */
    val pointsFlow: SharedFlow<PointsEarnedEvent> = receiveWebSocketEventUseCase.eventFlow(PointsEarnedEvent::class)
        .onEach { points ->
            val userId = userRepository.getUserId() ?: return@onEach

            refreshUser(false)
            widgetUpdater.updateAll()

            if (points.pointsEarnedEventType == ReceiptEventType.REFERRAL_CONVERSION) {
                // clear the cached referral status after a referral conversion
                cache.remove("currentUserReferralStatus")
            }

            // The record takes its id from the event's calsaVikId but its userId from the
            // repository. createdDate is the device's time when the event is handled.
            pointsReceiptsDao.insert(
                CalsaVik(
                    id = points.calsaVikId,
                    pointsEarnedEventType = points.pointsEarnedEventType,
                    userId = userId,
                    totalPoints = points.totalPoints,
                    receiptId = points.receiptId,
                    relatedReceiptId = points.relatedReceiptId,
                    referralRedemptionId = points.referralRedemptionId,
                    prescriptionTransactionId = points.prescriptionTransactionId,
                    fetchDebitTransactionId = points.fetchDebitTransactionId,
                    fetchDebitCardTransactionId = points.fetchDebitCardTransactionId,
                    surveyId = points.surveyId,
                    createdDate = DateTime()
                                                    )
                                     )
        }
        .flowOn(coroutineContextProvider.mainContext)
        .shareIn(applicationScope, SharingStarted.WhileSubscribed(5000), 0)
}
