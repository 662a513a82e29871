package offers.ui

import com.eldatra.receiptdetail.data.api.models.Source

/**
 * Where the user arrived from, as seen by the receipt detail screen.
 * Any scan variant (physical, digital, daily reward) collapses into
 * [isScanSource].
 */
class ReceiptDetailContext(
    val source: Source,
    val inMultiPager: Boolean,
) {
    val isScanSource: Boolean =
        source == Source.PHYSICAL_SCAN || source == Source.DIGITAL_SCAN || source == Source.DAILY_REWARD

    /**
     * Unlike isScanSource, this leaves out DIGITAL_SCAN.
     */
    val isRewardSource = source == Source.PHYSICAL_SCAN || source == Source.DAILY_REWARD

    /**
     * False inside a multi-pager, for scan sources and for [Source.UNSEEN].
     */
    val showReviewPrompt: Boolean = !inMultiPager && !isScanSource && source != Source.UNSEEN

    /**
     * Equality uses only source and inMultiPager; the other flags are derived from them, so two
     * contexts that are equal always give the same prompt and scan answers.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptDetailContext) return false
        return source == other.source && inMultiPager == other.inMultiPager
    }

    /**
     * Matches equals: inMultiPager adds 1, so for one source the two contexts hash one apart.
     */
    override fun hashCode(): Int =
        source.hashCode() * 31 + (if (inMultiPager) 1 else 0)

    override fun toString(): String =
        "ReceiptDetailContext(source=$source, inMultiPager=$inMultiPager)"
}
