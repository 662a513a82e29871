/*
 * Bundles two duration flows for the post-confirmation threshold check: one maps the last merchant
 * viewed to its timestamp, and the other turns the remote-configured minutes value into a
 * Duration.
 */
package app.shop.domain

import app.shop.flows.DefaultFetchShopRepository
import com.eldatra.shop.data.api.configs.ShowPostConfirmationThresholdMin
import remote.flow.asFlow
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

internal class DidUserMeetShoppingThreshold constructor(
    override val remoteConfig: RemoteConfig,
    shopRepository: DefaultFetchShopRepository,
): RemoteConfigProvider {
    val shoppingThresholdFlow = ShopThresholdDurationFlow(
        shopRepository.getLastMerchantViewedFlow()
    )
    val minutesThresholdFlow = ThresholdMinutesDurationFlow(ShowPostConfirmationThresholdMin.asFlow())
}
