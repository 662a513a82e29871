/*
 * Creates a new observable state holding 0, compared by structural equality.
 */
package collection.brands

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class DefaultValueLambda : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(0, structuralEqualityPolicy())
}
