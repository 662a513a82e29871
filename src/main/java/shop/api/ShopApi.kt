package shop.api

import cc1.f_2
import cc1.i_2
import com.eldatra.shop.data.impl.network.models.FetchShopMerchantsResponse
import yb1.z_2

internal interface ShopApi {

    @f_2("/button/entry/merchants")
    suspend fun fetchMerchants(@i_2("show_network_error") showError: String): z_2<FetchShopMerchantsResponse>
}
