/*
 * Maps the repository's pending-status stream to referral screen states: collect wraps the
 * downstream collector in MappedFlowCollector, which maps and forwards each upstream item in
 * order. Loading passes through. An error or an empty referred-user list falls back to the view
 * model's share content; otherwise each referred user becomes a friend entry.
 */
package app.referral.viewmodel

import app.pendingresult.PendingStatus
import app.referral4.FriendEntry
import app.referral4.ReferralState
import app.resources4.StringIds
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nudge.NudgeAction
import referral.ReferralDataWithReferredUsers
import java.text.NumberFormat
import java.util.Locale

class MappedFlow(
  private val upstream: Flow<PendingStatus<ReferralDataWithReferredUsers>>,
  private val viewModel: InviteFriendsViewModel,
) : Flow<ReferralState> {

  class MappedFlowCollector(
    private val collector: FlowCollector<ReferralState>,
    private val viewModel: InviteFriendsViewModel,
  ) : FlowCollector<PendingStatus<ReferralDataWithReferredUsers>> {

    /**
     * Suspends on loadShareContent in the fallback cases, so the next upstream item is not handled
     * until the use case returns.
     */
    override suspend fun emit(value: PendingStatus<ReferralDataWithReferredUsers>) {
      val mappedState =
        when (value) {
          is PendingStatus.Loading -> {
            ReferralState.Loading
          }
          is PendingStatus.Error -> viewModel.loadShareContent()
          is PendingStatus.Success -> {
            val (referralData, referredUsers) = value.data

            if (referredUsers.isEmpty()) {
              viewModel.loadShareContent()
            } else {
              // Despite its name, this holds the total referral points as plain toString text,
              // e.g. 1500 becomes "1500" with no grouping.
              val referralCode = referralData.totalReferralPoints.toString()

              val friendEntries =
                referredUsers
                  .map { referredUser ->
                    val enteredDate = referredUser.enteredDate
                    // A user who never entered a code shows the localized not-entered text.
                    // Otherwise the entered date is shown in the view model's zone and format, or
                    // as the date's own toString when the formatter is null.
                    val referralDateText =
                      if (enteredDate == null) {
                        viewModel.stringRepository.getStringById(StringIds.referral_has_not_entered_code)
                      } else {
                        val enteredInstant = enteredDate.withZone(viewModel.timeZone)
                        viewModel.dateFormatter?.print(enteredInstant) ?: enteredInstant.toString()
                      }
                    val userDisplayName = referredUser.userDisplayName

                    // Branch order matters: a user flagged for a nudge is Pending even if a
                    // completed date exists, and only unflagged users are split by completed date.
                    if (referredUser.displayNudgeButton) {
                      FriendEntry.Pending(
                        NudgeAction(viewModel, 2),
                        enteredDate = referralDateText,
                        name = userDisplayName,
                      )
                    } else {
                      val completedDate = referredUser.completedDate
                      if (completedDate == null) {
                        // Unflagged and not completed: shown with entered date and name only.
                        FriendEntry.Unknown(
                          enteredDate = referralDateText,
                          name = userDisplayName,
                        )
                      } else {
                        val completedInstant = completedDate.withZone(viewModel.timeZone)
                        val completedDateText =
                          viewModel.dateFormatter?.print(completedInstant)
                            ?: completedInstant.toString()
                        // Points are grouped with US separators whatever the device locale, e.g.
                        // 1500 becomes "1,500", then inserted into the localized icon format
                        // string.
                        FriendEntry.PointsEarned(
                          pointsEarnedText =
                            String.format(
                              viewModel.stringRepository.getStringById(StringIds.point_icon_string_fmt),
                              NumberFormat.getNumberInstance(Locale.US)
                                .format(referredUser.advocatePoints)
                            ),
                          enteredDate = referralDateText,
                          scanDateString = completedDateText,
                          name = userDisplayName,
                        )
                      }
                    }
                  }
                  .toImmutableList()

              ReferralState.Success(referralCode, friendEntries)
            }
          }
        }
      collector.emit(mappedState)
    }
  }

  override suspend fun collect(collector: FlowCollector<ReferralState>) {
    upstream.collect(MappedFlowCollector(collector, viewModel))
  }
}
