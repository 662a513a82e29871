/*
 * Draws one search-result row: it reads the DrugSearchResult at index, shows it with
 * DrugResultItem and a remembered click callback, and then adds a divider. The callback is a
 * DrugResultClickLambda over scope and onItemClick, reused across recompositions until either
 * input changes.
 */
package app.coupons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import app.ralranor.results.DrugResultItem
import app.ralranor.search.DrugSearchResult
import app.ui.theme.AppTheme
import app.bones2.ColorConstants
import g3.d4_2
import kotlin.jvm.internal.Lambda

class CouponListItem(
    private val coupons: List<Any>,
    private val scope: d4_2,
    private val onItemClick: (String) -> Unit,
    flags: Int,
    private val couponList: List<Any>
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // The scope and index change bits are filled in from the composer only when the caller
        // left them unset, so the skip test below sees the current state of both.
        if (changed and 14 == 0) {
            flags = changed or if (composer.changed(lazyItemScope)) 4 else 2
        }
        if (changed and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The cast throws if the list holds anything other than a DrugSearchResult.
        val item = coupons[index] as DrugSearchResult

        composer.startReplaceableGroup(511388516)
        val invalid = composer.changed(scope) or composer.changed(onItemClick)
        var onSelect = composer.rememberedValue()
        if (invalid || onSelect === Composer.Empty) {
            onSelect = DrugResultClickLambda(scope, onItemClick, 0)
            composer.updateRememberedValue(onSelect)
        }
        composer.endReplaceableGroup()

        DrugResultItem(
            item = item,
            onSelect = onSelect as (DrugSearchResult) -> Unit,
            composer = composer,
            changed = 0
        )

        // When couponList is the same list as coupons, as CouponLazyListBuilder passes it, index
        // is always below its size, so every row, the last one included, gets a divider.
        if (index < couponList.size) {
            AppTheme.current(composer).colors
            Divider(
                color = ColorConstants.dividerColor,
                composer = composer,
                changed = 0,
                defaultsSpecified = 13
            )
        }
    }
}
