package app.marketing.network

import retrofit2.http.Body
import retrofit2.http.Header
import cc1.p_2
import com.eldatra.notifications.impl.network.models.NetworkDorleBex
import retrofit2.Response

/**
 * The request path is passed per call in the X-API header, so the annotated path is only a
 * placeholder.
 */
interface DorleBexApi {
    @p_2(".")
    suspend fun updateDorleBex(
        @Header("X-API") path: String,
        @Body request: NetworkDorleBex,
    ): Response<Void>
}
