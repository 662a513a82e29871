package pelmedor.scanning.state

/** The account was disconnected: the sheet closes. */
data object ProviderLogoDisconnected : ProviderLogoState
