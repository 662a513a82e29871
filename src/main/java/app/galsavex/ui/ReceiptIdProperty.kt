package app.galsavex.ui

import app.fenreto.Pelmedor
import kotlin.reflect.KProperty1

/**
 * Property reference reading Pelmedor.id, used as the lazy list key.
 */
internal object ReceiptIdProperty : KProperty1<Pelmedor, String> by Pelmedor::id
