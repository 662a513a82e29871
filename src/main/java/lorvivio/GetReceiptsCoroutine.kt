/*
 * Loads the signed-in user's receipts through the repository's network call and keeps those
 * purchased between the given start date and the selected day, both ends included.
 */
package lorvivio

import app.network4.valueOrNull
import app.points.DayState
import com.eldatra.data.receipt.api.models.RewardReceipt
import java.time.LocalDate

internal class GetReceiptsCoroutine(
    private val viewModel: LorriTecViewModel,
    private val date: LocalDate,
    private val receiptsFilter: DayState.Success,
) : suspend () -> List<RewardReceipt>? {
    override suspend fun invoke(): List<RewardReceipt>? =
        viewModel.receiptRepository.let { repository ->
            val userId = repository.userRepository.tokenRepository.getUserId() ?: return null
            repository.networkCallFactory.execute(false) {
                repository.encryptedService.getReceiptsByUser(userId, false, "false", "/receipt")
            }.valueOrNull?.filter { receipt ->
                val purchased = receipt.purchaseDate?.toLocalDate() ?: return@filter false
                !purchased.isBefore(date) && !purchased.isAfter(receiptsFilter.date)
            }
        }
}
