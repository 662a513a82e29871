package app.mapping

import app.quadatia.ReceiptUploader
import javax.inject.Provider
import pelmedor.provider.ConnectionType

/** The remote data source that exchanges an auth code, by connection type. */
typealias DataSourceMapping = Map<ConnectionType, Provider<ReceiptUploader>>
