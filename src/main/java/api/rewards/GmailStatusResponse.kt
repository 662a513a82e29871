package api.rewards

import com.squareup.moshi.JsonClass

/**
 * State of a Gmail connection on the server: status is "VALID", "CONNECTION_PENDING" or a failure
 * name; ownerAddress is the mailbox address and accountId the server's account id, once known.
 */
@JsonClass(generateAdapter = true)
data class GmailStatusResponse(
    val status: String,
    val ownerAddress: String? = null,
    val accountId: String? = null,
)
