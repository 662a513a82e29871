/*
 * Models a scan's outcome as a sealed hierarchy with one success variant carrying a receipt id and
 * an error branch with an authentication variant and a general one. Every variant exposes the same
 * nullable session, provider, source, subject and receipt JSON fields, so callers can read them
 * without first narrowing the type. Each data class also has a four-argument constructor that sets
 * source, subject and receiptJson to null.
 */
package app.action

import pelmedor.provider.ProviderType

sealed interface ScanResult {
    val providerId: String?
    val providerType: ProviderType?
    val sessionId: String?
    val source: String?
    val subject: String?
    val receiptJson: String?

    sealed interface ScanError : ScanResult {
        // Nullable, so an error can be built without any cause text; only the two ScanError
        // variants carry this field.
        val cause: String?

        data class InvalidAuthentication(
            override val cause: String?,
            override val sessionId: String?,
            override val providerId: String?,
            override val providerType: ProviderType?,
            override val source: String?,
            override val subject: String?,
            override val receiptJson: String?
        ) : ScanError {
            // Because equals and hashCode come from the primary constructor, an error built here
            // equals one built with all seven values when those three are passed as null.
            constructor(
                cause: String?,
                sessionId: String?,
                providerId: String?,
                providerType: ProviderType?
            ) : this(
                cause = cause,
                sessionId = sessionId,
                providerId = providerId,
                providerType = providerType,
                source = null,
                subject = null,
                receiptJson = null
            )
        }

        // Holds exactly the same fields as InvalidAuthentication, so a when over ScanError must
        // match on the class to tell the two apart.
        data class Error(
            override val cause: String?,
            override val sessionId: String?,
            override val providerId: String?,
            override val providerType: ProviderType?,
            override val source: String?,
            override val subject: String?,
            override val receiptJson: String?
        ) : ScanError {
            constructor(
                cause: String?,
                sessionId: String?,
                providerId: String?,
                providerType: ProviderType?
            ) : this(
                cause = cause,
                sessionId = sessionId,
                providerId = providerId,
                providerType = providerType,
                source = null,
                subject = null,
                receiptJson = null
            )
        }
    }

    /**
     * Unlike every other field, receiptId is non-null, so a success always has an id to report.
     */
    data class Success(
        val receiptId: String,
        override val sessionId: String?,
        override val providerId: String?,
        override val providerType: ProviderType?,
        override val source: String?,
        override val subject: String?,
        override val receiptJson: String?
    ) : ScanResult {
        constructor(
            receiptId: String,
            sessionId: String?,
            providerId: String?,
            providerType: ProviderType?
        ) : this(
            receiptId = receiptId,
            sessionId = sessionId,
            providerId = providerId,
            providerType = providerType,
            source = null,
            subject = null,
            receiptJson = null
        )
    }
}
