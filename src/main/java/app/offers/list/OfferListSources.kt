/*
 * Holds the user and discover repositories together as one value.
 */
package app.offers.list

import discover.DiscoverRepository
import userapi.UserRepository

class OfferListSources(
    val userRepository: UserRepository,
    val discoverRepository: DiscoverRepository,
)
