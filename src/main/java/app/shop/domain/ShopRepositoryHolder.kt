/*
 * Wraps the fetch shop repository so it can be passed as one dependency.
 */
package app.shop.domain

import app.shop.flows.DefaultFetchShopRepository

class ShopRepositoryHolder constructor(
    val shopRepository: DefaultFetchShopRepository,
)
