package app.playtab.network

import cc1.a_2
import cc1.f_2
import cc1.i_2
import cc1.o_2
import com.eldatra.play.impl.network.model.AppLandingRequestBody
import com.eldatra.play.impl.network.model.FetchPlayUserResponse
import com.eldatra.play.impl.network.model.MilestoneRequestBody
import com.eldatra.play.impl.network.model.NetworkMilestoneAppLanding
import com.eldatra.play.impl.network.model.NetworkMilestoneAppList
import com.eldatra.play.impl.network.model.NetworkMilestonePlayTab
import yb1.z_2

interface PlayTabApi {
    /**
     * These three endpoints take the request body by POST; only fetchPlayUser gets its path from
     * the X-API header.
     */
    @o_2("/rewarded-apps-bff/mobile.v1.MobileQueryService/GetPlayTab")
    suspend fun fetchPlayTab(
        @a_2 data: MilestoneRequestBody,
    ): z_2<NetworkMilestonePlayTab>

    /**
     * The caller supplies the real path in the X-API header.
     */
    @f_2(".")
    suspend fun fetchPlayUser(
        @i_2("X-API") path: String,
    ): z_2<FetchPlayUserResponse>

    @o_2("/rewarded-apps-bff/mobile.v1.MobileQueryService/GetAppList")
    suspend fun fetchAppList(
        @a_2 data: MilestoneRequestBody,
    ): z_2<NetworkMilestoneAppList>

    @o_2("/rewarded-apps-bff/mobile.v1.MobileQueryService/GetAppLanding")
    suspend fun fetchAppLanding(
        @a_2 data: AppLandingRequestBody,
    ): z_2<NetworkMilestoneAppLanding>
}
