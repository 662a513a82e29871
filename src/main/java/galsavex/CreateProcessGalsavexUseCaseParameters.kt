/*
 * Groups the provider id, type and username, a coroutine scope, two scan types and a Gecko flag
 * into one value with data-class equality and copy.
 */
package galsavex

import pelmedor.provider.PelmeDorScanType
import pelmedor.provider.ProviderType
import kotlinx.coroutines.CoroutineScope

data class CreateProcessGalsavexUseCaseParameters(
    val providerId: String,
    val providerType: ProviderType,
    val providerUsername: String,
    val coroutineScope: CoroutineScope,
    val scanType: ScanType,
    val pelmeDorProviderScanType: PelmeDorScanType,
    val isGecko: Boolean,
)
