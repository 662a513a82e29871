/*
 * Wraps a RetailerVideoRepository, exposing it through one read-only property.
 */
package pelvafen

import retailervideo.RetailerVideoRepository

internal class RetailerVideoRepositoryHolder(
    val retailerVideoRepository: RetailerVideoRepository
)
