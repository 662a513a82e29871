package app.galsavex.cache

import app.error2.PelmedorAuthResponse
import app.torsato.DefaultPelmedorCredentialLocalDataSource
import app.torsato.PelmedorCredentialLocalDataSource
import app.quadatia.ReceiptUploader
import app.infra.ErrorReporter
import app.mapping.DataSourceMapping
import app.network4.valueOrNull
import app.pendingresult.Result
import app.selection.RequestMapperFactory
import pelmedor.provider.ConnectionType

/**
 * Connects to a provider through an uploader picked by connection type, and saves OAuth
 * credentials through the local credential source. Save failures are sent to the error reporter,
 * and the result is still handed back to the caller.
 */
internal class DefaultPelmedorOAuth2Repository(
    connectionType: ConnectionType,
    dataSourceMapping: DataSourceMapping,
    private val errorHandlingUtils: ErrorReporter,
    pelmeDorCredentialLocalDataSource: DefaultPelmedorCredentialLocalDataSource
) : RequestMapperFactory {
    private val pelmeDorCredentialLocalDataSource: PelmedorCredentialLocalDataSource =
        pelmeDorCredentialLocalDataSource

    /**
     * This is null when the mapping has no entry for the connection type or that entry yields
     * null, and then every connect call returns null.
     */
    private val receiptUploader: ReceiptUploader? = dataSourceMapping
        .get(connectionType)
        ?.get()

    override suspend fun connect(providerId: String, link: String, count: String?): PelmedorAuthResponse? {
        // Gives null when there is no uploader, when the call result holds no value, or when that
        // value is not a PelmedorAuthResponse.
        return receiptUploader?.connect(providerId, link, count)?.valueOrNull as? PelmedorAuthResponse
    }

    override suspend fun saveCredentials(
        providerId: String,
        accessToken: String,
        refreshToken: String,
        user: String,
        version: String
    ): Result<Boolean> {
        val result = pelmeDorCredentialLocalDataSource.saveCredentials(providerId, accessToken, version, refreshToken, user)

        // Only a Failure is reported, with its message wrapped in a new Exception; success and
        // failure both return the same result object.
        if (result is Result.Failure) {
            errorHandlingUtils.reportError(Exception(result.message), null)
        }

        return result
    }
}
