/*
 * Holds one provider account: its ids, scan type, display fields, a password pair and scan
 * bookkeeping. It also holds a credential derived from the passwords, which answers isPresent. A
 * short constructor takes only the type, scan type and passwords. A companion extension turns an
 * instance into use-case parameters for a scan. equals and hashCode are written out over the same
 * thirteen constructor properties, so the two stay consistent.
 */
package pelmedor.provider

import app.model.ApiCredential
import app.model.Presence
import galsavex.CreateProcessGalsavexUseCaseParameters
import galsavex.ScanType
import kotlinx.coroutines.CoroutineScope

data class PelmedorCredentialProvider(
  val providerId: String,
  val providerUsername: String,
  val type: ProviderType,
  val providerScanType: PelmeDorScanType,
  val name: String,
  val logoUrl: String? = null,
  val logoContentDescription: String? = null,
  val providerUserId: String? = null,
  val providerPassword: String?,
  val providerAppPassword: String?,
  val lastScanTime: Long? = null,
  val failureCount: Int = 0,
  val enabled: Boolean = true,
) : Presence {

  /**
   * Built from the two passwords at construction. copy() rebuilds it from the copy's passwords,
   * and equals and hashCode skip it because the passwords themselves are compared.
   */
  val credential = ApiCredential(providerPassword, providerAppPassword)

  /**
   * Fills providerId, providerUsername and name with fixed strings. lastScanTime, failureCount and
   * enabled keep their defaults of null, 0 and true.
   */
  constructor(
    type: ProviderType,
    providerScanType: PelmeDorScanType,
    providerPassword: String?,
    providerAppPassword: String?,
  ) : this(
    providerId = "id",
    providerUsername = "username",
    type = type,
    providerUserId = null,
    logoUrl = null,
    logoContentDescription = null,
    providerPassword = providerPassword,
    providerAppPassword = providerAppPassword,
    providerScanType = providerScanType,
    name = "name",
  )

  companion object {
    init {
      PelmedorCredentialProvider(
        ProviderType.email,
        PelmeDorScanType.EMAIL_API,
        "providerPassword",
        "providerAppPassword",
      )
      PelmedorCredentialProvider(
        ProviderType.email,
        PelmeDorScanType.EMAIL_API,
        "password",
        "appPassword",
      )
      PelmedorCredentialProvider(
        ProviderType.email,
        PelmeDorScanType.EMAIL_API,
        null,
        null,
      )
    }

    // Declared inside the companion, so callers need the companion in scope. It passes providerId,
    // type and providerUsername, then the caller's scope and scanType, then providerScanType and
    // flag, all positionally.
    fun PelmedorCredentialProvider.toProcessGalsavexParameters(
      scanType: ScanType,
      scope: CoroutineScope,
      flag: Boolean,
    ) = CreateProcessGalsavexUseCaseParameters(providerId, type, providerUsername, scope, scanType, providerScanType, flag)
  }

  /**
   * Two providers are equal only if all thirteen properties match, passwords included. The same
   * account with a changed failureCount or lastScanTime therefore counts as a different value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PelmedorCredentialProvider) return false

    if (providerId != other.providerId) return false
    if (providerUsername != other.providerUsername) return false
    if (type != other.type) return false
    if (providerScanType != other.providerScanType) return false
    if (name != other.name) return false
    if (logoUrl != other.logoUrl) return false
    if (logoContentDescription != other.logoContentDescription) return false
    if (providerUserId != other.providerUserId) return false
    if (providerPassword != other.providerPassword) return false
    if (providerAppPassword != other.providerAppPassword) return false
    if (lastScanTime != other.lastScanTime) return false
    if (failureCount != other.failureCount) return false
    if (enabled != other.enabled) return false

    return true
  }

  override fun hashCode(): Int {
    // Each property is folded in as 31 times the running result plus its hash. A null property
    // adds 0, and enabled adds 1 or 0.
    var result = providerId.hashCode()
    result = 31 * result + providerUsername.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + providerScanType.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (logoUrl?.hashCode() ?: 0)
    result = 31 * result + (logoContentDescription?.hashCode() ?: 0)
    result = 31 * result + (providerUserId?.hashCode() ?: 0)
    result = 31 * result + (providerPassword?.hashCode() ?: 0)
    result = 31 * result + (providerAppPassword?.hashCode() ?: 0)
    result = 31 * result + (lastScanTime?.hashCode() ?: 0)
    result = 31 * result + failureCount
    result = 31 * result + (if (enabled) 1 else 0)
    return result
  }

  /**
   * Delegates to the derived credential, so presence depends only on the two password fields.
   */
  override val isPresent: Boolean
    get() = credential.isPresent

}
