/*
 * Maps each upstream Boolean to one downstream Boolean, in order. The result is true only when
 * upstream is true and a shortcut lookup succeeds and reports no shortcut.
 */
package usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import shortcutimpl.ShortcutManagerImpl

/**
 * Emits true when the upstream value is true and no shop shortcut exists
 * yet for the merchant.
 */
class ShopShortcutCheck(
    private val flow: Flow<Boolean>,
    private val useCase: ShopShortcutConfig,
    private val merchantId: String?,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                val shopShortcutEnabled = if (!value) {
                    false
                } else {
                    // The config always stores a ShortcutManagerImpl, so this cast holds for it.
                    val shortcutManager = useCase.shortcutManager as ShortcutManagerImpl
                    val result = if (merchantId == null) {
                        Result.Failure("The merchant id is null.")
                    } else {
                        shortcutManager.hasShortcut("shop_shortcut_$merchantId")
                    }
                    // The result is compared by equals with Success(false), so Success(true) and
                    // any Failure, including a null merchant id, give false.
                    result == Result.Success(false)
                }
                collector.emit(shopShortcutEnabled)
            }
        })
    }
}
