package ui.strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.time.format.NumberFormats
import java.util.Locale
import preview.LocalIsPreview
import providers.rememberStringRepository
import repository.StringRepository
import resources.quantityString

@Composable
fun stringResource(i: Int): String {
    val formats = NumberFormats
    // Previews always use the default locale so rendering needs no string repository.
    val locale = if (LocalIsPreview.current) {
        formats.defaultLocale
    } else {
        currentLocale()
    }
    return formats.formatCompact(i, locale)
}

@Composable
fun currentLocale(): Locale =
    if (LocalIsPreview.current) {
        Locale.ENGLISH
    } else {
        localeSettings().locale
    }

@Composable
fun localeSettings(): StringRepository {
    return rememberStringRepository()
}

/**
 * i2 is never read; the preview branch resolves i alone through quantityString.
 */
@Composable
fun quantityStringResource(i: Int, i2: Int): String =
    if (LocalIsPreview.current) {
        quantityString(i)
    } else {
        localeSettings().getString(i)
    }

/**
 * In preview the quantity string comes straight from Android resources; otherwise the repository
 * resolves it with the same id, quantity and arguments.
 */
@Composable
fun quantityStringWithArgs(i: Int, i2: Int, formatArgs: Array<Any>): String =
    if (LocalIsPreview.current) {
        val resources = LocalContext.current.resources
        resources.getQuantityString(i, i2, *formatArgs)
    } else {
        localeSettings().getQuantityString(*formatArgs, id = i, quantity = i2)
    }
