/*
 * Looks up the locations for a zip code by appending it to a fixed path and calling rewardsService
 * with "false" as the second argument.
 */
package app.user.repository

import com.eldatra.user.data.impl.local.models.LocationByZipCodeResponse
import retrofit2.Response

internal suspend fun DefaultUserRepository.locationByZipCodeSuspend(zipCode: String): Response<LocationByZipCodeResponse> {
    val uri = "/location/by-zipcode/" + zipCode
    return rewardsService.getLocationByZipCode(uri, "false")
}
