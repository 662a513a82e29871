/*
 * Holds the resource ids an error screen draws from: a drawable, an optional title, an optional
 * subtitle and a button label that defaults to StringIds.fetch_ok. The companion exposes
 * ready-made instances for common failures.
 */
package app.error3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.Drawables
import app.resources4.StringIds

data class ErrorContentProvider(
    @DrawableRes val drawable: Int,
    @StringRes val title: Int?,
    @StringRes val subtitle: Int? = null,
    @StringRes val button: Int = StringIds.fetch_ok
) {
    companion object {
        val serverError = ErrorContentProvider(
            drawable = Drawables.ic_broken_light_bulb,
            title = StringIds.generic_server_error
        )

        val genericError = ErrorContentProvider(
            drawable = Drawables.ic_broken_light_bulb,
            title = StringIds.generic_server_error
        )

        /**
         * Only this preset overrides the button label, using StringIds.try_again, and none of the
         * three presets sets a subtitle.
         */
        val connectionError = ErrorContentProvider(
            drawable = Drawables.no_internet_icon,
            title = StringIds.generic_connection_error,
            button = StringIds.try_again
        )
    }
}
