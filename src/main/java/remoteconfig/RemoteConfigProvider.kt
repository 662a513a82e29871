package remoteconfig

/** A class that reads remote config values; the `remote.flow` extensions read through its [remoteConfig]. */
interface RemoteConfigProvider {
    /**
     * A provider must be in context to call the remote.flow extensions.
     */
    val remoteConfig: RemoteConfig
}
