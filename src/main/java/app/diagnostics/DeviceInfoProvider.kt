package app.diagnostics

/**
 * Sends this device's information to the backend after login.
 * Only the member MainActivity calls; the binding comes from the app component.
 */
interface DeviceInfoProvider {
    suspend fun sync()
}
