package app.offers.list

import app.discover.DiscoverRepository
import app.user.UserRepository

/**
 * Groups the user and discover repositories used as offer list sources.
 */
class OfferListSources(
    val userRepository: UserRepository,
    val discoverRepository: DiscoverRepository,
)
