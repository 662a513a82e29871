package auth.api

import cc1.i_2
import cc1.p_2
import com.eldatra.auth.data.impl.network.models.responses.ColdStartViewedResponse
import yb1.z_2

/**
 * The endpoint path arrives as the "X-API" header while the annotated route is only ".", so each
 * caller chooses the target.
 */
interface ColdStartApi {
    @p_2(".")
    suspend fun fetchColdStart(
        @i_2("X-API") path: String,
        @i_2("show_network_error") showError: String,
    ): z_2<ColdStartViewedResponse>
}
