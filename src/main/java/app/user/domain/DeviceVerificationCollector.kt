/*
 * Applies a device verification event: it first stores the event's device status in the user
 * repository, then calls logout(false) only when that status is DECLINED.
 */
package app.user.domain

import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.auth.DeviceVerificationEvent

class DeviceVerificationCollector(private val useCase: GetDeviceVerificationWebSocketFlowUseCase) {
    suspend operator fun invoke(event: DeviceVerificationEvent) {
        useCase.userRepository.setUserStatus(event.deviceStatus)
        if (event.deviceStatus == User.DeviceStatus.DECLINED) {
            useCase.logOutHandler.logout(false)
        }
    }
}
