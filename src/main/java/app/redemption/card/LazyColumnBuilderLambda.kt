package app.redemption.card

import kotlin.jvm.internal.Lambda
import redemptionmodel.RedemptionItem

class LazyColumnBuilderLambda(
    val sections: Map<String, List<RedemptionItem>>,
    val onItemAction: (String) -> Unit,
    val onItemSecondaryAction: (String) -> Unit,
) : Lambda<Unit>(1), Function1<h1.e0_2, Unit> {
    override fun invoke(
       lazyListScope: h1.e0_2,
    ) {
        // Sections are emitted in map iteration order, each with a header followed by its items.
        sections.entries.withIndex().forEach { indexed ->
            // A divider goes between sections
            if (indexed.index != 0){
                h1.e0_2.e(
                    lazyListScope,
                    "${indexed.index} divider key",
                    RewardsItemComposables.dividerItem,
                    2,
                )
            }

            // The section key is the header key, so two sections with the same name would clash.
            lazyListScope.b (
                indexed.value.key,
                null,
                androidx.compose.runtime.internal.ComposableLambdaImpl(1105544542, true, SectionHeaderLambda(indexed.value)),
            )

            // One entry per redemption; keys come from RedemptionId when it is present, otherwise
            // default position keys are used.
            lazyListScope.f(
                indexed.value.value.size,
                RedemptionId.INSTANCE
                    ?.let { keyProvider -> DispatchLambda(0, keyProvider, indexed.value.value) },
                ValueLambda(indexed.value.value, 0),
                androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1091073711,
                    true,
                    RedemptionListItems(
                        indexed.value.value,
                        indexed.value.key,
                        indexed.value.value,
                        onItemAction,
                        onItemSecondaryAction,
                    ),
                ),
            )
        }
    }
}
