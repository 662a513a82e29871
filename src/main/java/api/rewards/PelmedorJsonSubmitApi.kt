package api.rewards

import repos.ScrapeRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Asks the server to scrape the given provider accounts in the background. */
interface PelmedorJsonSubmitApi {
    /**
     * The relative path resolves against the base URL. Success shows only in the status code.
     */
    @POST("pelmedor/scrape")
    suspend fun scrapeAccounts(@Body body: ScrapeRequestBody): Response<Unit>
}
