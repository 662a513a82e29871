/*
 * Turns one brand impression into an impression event on the view model's brandEvents and tags it
 * with the club's earning rate. It implements Function9, so it can be passed wherever a
 * nine-argument callback is expected. setInterval is never read.
 */
package clubs.landing

import impressions.ImpressionSource
import kotlin.jvm.functions.Function9

class EarningsPointsMapper(private val viewModel: ClubsBrandsViewModel, val earningRate: Int) :
	Function9<Int, String?, String?, String?, String?, ImpressionSource, String?, Int, String?, Any?> {
	override fun invoke(
		index: Int,
		clubId: String?,
		brandUuid: String?,
		imageUrl: String?,
		redemptionCopyText: String?,
		source: ImpressionSource,
		bottomText: String?,
		setSize: Int,
		setInterval: String?
	): Any? {
		// The rate label is null for rates below 1, for example 0, but the map entry is always
		// built; a rate of 3 gives "3 per $1".
		return viewModel.brandEvents.impressionEvent(
			index,
			setSize,
			brandUuid,
			imageUrl,
			redemptionCopyText,
			bottomText,
			if (earningRate < 1) null else "$earningRate per $1",
			mapOf(
				"points_earning_category" to buildString {
					append(earningRate)
					append(" per $1")
				},
				"club_id" to clubId
			),
			source
		)
	}


}
