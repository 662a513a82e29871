/*
 * Wraps a MediaRepository in a holder that exposes it as a property.
 */
package app.referral.domain

import media.store.MediaRepository

internal class ReferralRepositoryHolder(val repository: MediaRepository)
