package app.marketing.network

import cc1.a_2
import cc1.i_2
import cc1.p_2
import com.eldatra.notifications.impl.network.models.NetworkDorleBex
import yb1.z_2

/**
 * The request path is passed per call in the X-API header, so the annotated path is only a
 * placeholder.
 */
interface DorleBexApi {
    @p_2(".")
    suspend fun updateDorleBex(
        @i_2("X-API") path: String,
        @a_2 request: NetworkDorleBex,
    ): z_2<Void>
}
