/*
 * Acts as a one-argument callback whose meaning depends on switchCase. For 0 it fills a lazy list
 * with one sort tab per option. For 1 it applies text edit commands and pushes the result to the
 * input session and the listener. For any other value it launches a redeem coroutine for the
 * reward it receives. The argument p1 and the stored fields are cast differently in each case, so
 * the constructor arguments must match the case.
 */
package app.redemption.card

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import redemption.sort.RedemptionSortOption
import app.rewards.data.RewardAction
import app.rewards.data.RewardData
import app.merch.detail.MerchRedeemCoroutine
import app.rewards.viewmodel.RewardUpdateHandler
import com.lanlevan.lanlevan.rewards.ui.rewards.views.SortMethodSelectedCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchLambda2 : Function1<Any?, Unit> {
    val switchCase: Int
    val primary: Any?
    val secondary: Any?
    val callback: Function1<Any?, Any?>

    @Suppress("UNCHECKED_CAST")
    constructor(switchCase: Int, primary: Any?, secondary: Any?, callback: Any?) {
        this.switchCase = switchCase
        this.primary = primary
        this.secondary = secondary
        this.callback = callback as Function1<Any?, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    constructor(
        editProcessor: EditProcessor,
        onValueChange: (TextFieldValue) -> Unit,
        session: Ref.ObjectRef<TextInputSession?>,
    ) {
        switchCase = 1
        primary = editProcessor
        callback = onValueChange as Function1<Any?, Any?>
        secondary = session
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (switchCase) {
            0 -> {
                // items gets the option count and a SortTabItem that looks each option up by
                // index, so an empty list yields no tabs.
                val sortMethods = primary as List<RedemptionSortOption>
                val onTabClicked = callback as SortMethodSelectedCallback
                val selectedSortMethod = secondary as String
                (p1 as LazyListScope).items(
                    sortMethods.size,
                    itemContent = SortTabItem(sortMethods, selectedSortMethod, onTabClicked),
                )
            }
            1 -> {
                // Applies IME edit commands, syncs the input session and reports the new value
                val session = (secondary as Ref.ObjectRef<TextInputSession?>).element
                val newValue = (primary as EditProcessor).apply(p1 as List<EditCommand>)
                session?.updateState(null, newValue)
                callback.invoke(newValue)
            }
            else -> {
                val viewModel = callback as RewardUpdateHandler
                val rewardAction = secondary as RewardAction
                (primary as CoroutineScope).launch(
                    block = MerchRedeemCoroutine(
                        rewardAction,
                        p1 as RewardData,
                        viewModel,
                        null,
                    ),
                )
            }
        }
    }
}
