/*
 * Yields true only when the result carries user data whose isLoaded() is true; null data gives
 * false.
 */
package app.social.viewmodels

import app.apiHelper.ApiResult
import com.eldatra.user.data.api.models.User

object HasLoadedUserFilter : (ApiResult<User>) -> Boolean {
    override fun invoke(result: ApiResult<User>) = result.data?.isLoaded() == true
}
