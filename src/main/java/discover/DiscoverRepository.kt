package discover

import app.apiHelper.ApiResult
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse

/**
 * Loads the discover content for a request.
 */
interface DiscoverRepository {
    suspend fun discover(body: DiscoverRequestBody, checkEnabledRay: Boolean?): ApiResult<DiscoverResponse>
}
