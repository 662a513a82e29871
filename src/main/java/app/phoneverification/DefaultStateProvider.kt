/*
 * Creates a fresh nullable String MutableState starting at null; writing a structurally equal
 * value causes no recomposition.
 */
package app.phoneverification

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object DefaultStateProvider : Function0<Any?> {
    override fun invoke(): Any {
        return mutableStateOf<String?>(null, structuralEqualityPolicy())
    }
}
