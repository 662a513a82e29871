/*
 * Exposes a boost's value string through a callable singleton object.
 */
package discover.viewmodels

import app.boost3.Boost

internal object BoostValueSelector {
    operator fun invoke(boost: Boost): String = boost.value
}
