package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import appcontext.AppContextHolder
import receiptdetail.navigation.ReceiptDetailNavigator
import dagger.hilt.android.EntryPointAccessors

/** Supplies the factory used by [getReceiptDetailNavigator]. */
val LocalReceiptDetailNavigatorProvider = staticCompositionLocalOf<() -> ReceiptDetailNavigator> {
    {
        // Called once per call site by getReceiptDetailNavigator via remember; later
        // recompositions reuse that navigator even if this local is re-provided with another
        // factory.
        EntryPointAccessors.fromApplication(AppContextHolder.applicationContext, HasConsentStore::class.java).getConsentStore()
    }
}

/**
 * Returns a [ReceiptDetailNavigator] that is resolved from the DI container.
 * Usage in Composables: getReceiptDetailNavigator()
 */
@Composable
fun getReceiptDetailNavigator(): ReceiptDetailNavigator = LocalReceiptDetailNavigatorProvider.current.let { remember { it.invoke() } }
