/*
 * Stores the current time in milliseconds into brandsResponse.
 */
package clubs.landing

suspend fun ClubsBrandsViewModel.triggerScreenViewed() {
	val timeStamp = System.currentTimeMillis()
	brandsResponse.value = timeStamp
}
