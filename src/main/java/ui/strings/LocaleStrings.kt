/*
 * Resolves localized text, plural strings, compact counts and the current locale for Compose code.
 * At runtime these come from the localization repository. Inside a preview, Android resources and
 * fixed default locales are used instead. LocaleStrings forwards to the top-level functions so
 * that callers can reach them all through one object.
 */
package ui.strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.time.format.NumberFormats
import java.util.Locale
import androidx.compose.ui.platform.LocalInspectionMode as LocalIsPreview
import app.di3.StringRepositoryAccessor.rememberStringRepository
import localization.LocalizationManager as StringRepository

/** The members callers reach as `LocaleStrings.x(...)`; the trailing Int some pass is the compose change mask. */
object LocaleStrings {
    /**
     * Recomputed on every read, so it follows the repository's userLocale outside previews and is
     * English in previews.
     */
    val current: Locale @Composable get() = currentLocale()
    @Composable fun stringResource(id: Int, vararg formatArgs: Any): String = ui.strings.stringResource(id, *formatArgs)
    @Composable fun quantityStringResource(id: Int, changed: Int = 0): String = ui.strings.quantityStringResource(id, changed)
    @Composable fun quantityStringWithArgs(id: Int, quantity: Int, formatArgs: Array<Any>): String = ui.strings.quantityStringWithArgs(id, quantity, formatArgs)
    @Composable fun formatCount(count: Int): String = ui.strings.formatCount(count)
}

/** Looks text up by resource id, formatted with [formatArgs]; previews read the Android resources directly. */
@Composable
fun stringResource(resource: Int, vararg formatArgs: Any): String =
    if (LocalIsPreview.current) {
        LocalContext.current.resources.getString(resource, *formatArgs)
    } else {
        // Repository text is formatted only when arguments are given, so with no arguments the
        // string is returned untouched.
        localeSettings().getStringById(resource).let { if (formatArgs.isEmpty()) it else it.format(*formatArgs) }
    }

@Composable
fun formatCount(count: Int): String {
    val formats = NumberFormats
    // In previews the locale comes from NumberFormats.defaultLocale rather than from
    // currentLocale.
    val locale = if (LocalIsPreview.current) {
        formats.defaultLocale
    } else {
        currentLocale()
    }
    return formats.formatCompact(count, locale)
}

@Composable
fun currentLocale(): Locale =
    if (LocalIsPreview.current) {
        Locale.ENGLISH
    } else {
        localeSettings().userLocale
    }

/**
 * Every non-preview branch in this file reaches the repository through this function, directly or
 * through currentLocale.
 */
@Composable
fun localeSettings(): StringRepository {
    return rememberStringRepository()
}

/**
 * changed is never read; the preview branch resolves id alone through quantityString.
 */
@Composable
fun quantityStringResource(id: Int, changed: Int = 0): String =
    if (LocalIsPreview.current) {
        // Neither branch takes a quantity, so the id is resolved as a plain string both in
        // previews and at runtime.
        LocalContext.current.resources.getString(id)
    } else {
        localeSettings().getStringById(id)
    }

@Composable
fun quantityStringWithArgs(id: Int, quantity: Int, formatArgs: Array<Any>): String =
    if (LocalIsPreview.current) {
        val resources = LocalContext.current.resources
        resources.getQuantityString(id, quantity, *formatArgs)
    } else {
        // The repository takes the quantity before the id, which is the reverse of the
        // getQuantityString order used in the preview branch.
        localeSettings().getPluralString(quantity, id, *formatArgs)
    }
