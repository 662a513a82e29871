/*
 * Turns a stream of pending referral-profile results into ReferralState values. Collecting this
 * flow collects the upstream through a MappingCollector, which maps each status in arrival order.
 * Success is formatted and gets a QR bitmap before it becomes a logged-in state. Loading passes
 * through, and errors map to the logged-out state.
 */
package lanvovex.usecases

import app.pendingresult.PendingStatus
import app.referral6.ReferralState
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import referral.ReferralProfileData

class LanvoVexWidgetFlow(
    private val upstream: Flow<PendingStatus<ReferralProfileData>>,
    private val useCase: LanvoVexWidgetUseCase,
) : Flow<ReferralState> {

    override suspend fun collect(collector: FlowCollector<ReferralState>) {
        // Collection is cold, so nothing is read upstream until a caller collects this flow.
        upstream.collect(MappingCollector(collector, useCase))
    }

    class MappingCollector<T>(
        private val collector: FlowCollector<ReferralState>,
        private val useCase: LanvoVexWidgetUseCase
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            when (val it = value as PendingStatus<ReferralProfileData>) {
                is PendingStatus.Success -> {
                    // Point totals are formatted for display before the state is emitted
                    val earned = useCase.numberFormat.format(it.data.advocatePoints)
                    // Both totals use the one locale-aware formatter shared by the use case.
                    val used = useCase.numberFormat.format(it.data.referredPoints)
                    val code = it.data.referralCode
                    val imageUrl = it.data.qrLink
                    // The QR image is requested at error-correction level Q, so the logged-in
                    // state is emitted only after this call returns.
                    val bitmap = useCase.referralsRepository.loadBitmap(
                        imageUrl,
                        ErrorCorrectionLevel.Q
                    )
                    collector.emit(
                        ReferralState.OnLogIn(
                            earned,
                            used,
                            code,
                            bitmap
                        )
                    )
                }

                is PendingStatus.Loading -> {
                    collector.emit(ReferralState.Loading)
                }

                is PendingStatus.Error -> {
                    // Every error, whatever its cause, is shown as logged out.
                    collector.emit(ReferralState.OnLogOut)
                }
            }
        }
    }
}
