/*
 * A function object that Hilt's assisted creation callback calls with the factory, building a
 * PelmedorScanDisconnectViewModel from the stored session, device and disconnect type.
 */
package pelmedor.ui

import pelmedor.provider.DisconnectType
import pelmedor.landing.PelmedorScanDisconnectViewModel

class ConnectionFactoryLambda(
    private val sessionId: String?,
    private val deviceAddress: String?,
    private val connectType: DisconnectType
) : (PelmedorScanDisconnectViewModel.Factory) -> PelmedorScanDisconnectViewModel {
    override fun invoke(factory: PelmedorScanDisconnectViewModel.Factory): PelmedorScanDisconnectViewModel {
        return factory.create(sessionId, deviceAddress, connectType)
    }
}
