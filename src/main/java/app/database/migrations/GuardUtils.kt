/*
 * Holds a Compose-style function that shows a partner-disconnect error sheet, guards that throw
 * IllegalArgumentException, IndexOutOfBoundsException, NullPointerException or
 * IllegalStateException when a condition fails, a floor-modulo helper, and two reflection helpers
 * over java.lang.reflect.Type. The guards hand %s templates and their values to f5_2.a only once a
 * check has failed, and the position guards share describeBadIndex for their messages.
 */
package app.database.migrations

import app.error3.ErrorContentProvider
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheetWithContent
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f5_2
import compose.Composer
import compose.ComposerImpl
import compose.ScopeUpdateScope
import pelmedor.ui.ScanErrorContent
import merchant.MerchantIds
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

fun showPartnerDisconnectDialog(
    changedFlags: Int,
    partnerId: String?,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    composer: Composer,
) {
    val composer2: ComposerImpl = composer.startRestartGroup(-1765489309)
    var changed = changedFlags
    // Each parameter owns three bits of changed: partnerId bits 1-3 (mask 14), onBack bits 4-6
    // (112) and onRetry bits 7-9 (896). A slot the caller left at 0 is filled from the composer
    // with 4, 32 or 256 when the value changed, or with 2, 16 or 128 when it did not.
    if (changedFlags and 14 == 0) {
        changed = changed or if (composer2.changed(partnerId)) 4 else 2
    }
    if (changedFlags and 112 == 0) {
        changed = changed or if (composer2.changedInstance(onBack)) 32 else 16
    }
    if (changedFlags and 896 == 0) {
        changed = changed or if (composer2.changedInstance(onRetry)) 256 else 128
    }
    // Skips only when changed masked by 731 equals 146, which is what the unchanged values 2 + 16
    // + 128 give when no other masked bit is set, and only if the composer also reports that it
    // may skip.
    if (changed and 731 != 146 || !composer2.getSkipping()) {
        // The partner id tested below gets a try-again action with the partner-disconnect title,
        // and any other id, null included, gets the plain server error. (changed shl 3) and 8064
        // moves the onBack and onRetry bits into bits 7-12, the slots of the callee's third and
        // fourth arguments, and drops the partnerId bits.
        ErrorBottomSheetWithContent(
            null,
            if (partnerId == "caseys") {
                ErrorContentProvider.withTryAgainAction(
                    ErrorContentProvider.serverError,
                    StringIds.pelmedor_partner_disconnect_error_title,
                    null,
                    StringIds.try_again_later,
                    5,
                )
            } else {
                ErrorContentProvider.serverError
            },
            onBack,
            onRetry,
            composer2,
            (changed shl 3) and 8064,
            1,
        )
    } else {
        composer2.skipToGroupEnd()
    }
    // When a restart scope exists, its block is set to a ScanErrorContent built from the original
    // changedFlags and the same three arguments.
    val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = ScanErrorContent(changedFlags, partnerId, onBack, onRetry)
    }
}

/**
 * Called only for an index already known to be bad. A negative index gets the negative message.
 * Otherwise a non-negative size gets the greater-than-size message, for example 7 with size 5, and
 * a negative size throws IllegalArgumentException.
 */
fun describeBadIndex(index: Int, size: Int, desc: String?): String =
    when {
        index < 0 -> f5_2.a("%s (%s) must not be negative", desc, index)
        size >= 0 -> f5_2.a("%s (%s) must not be greater than size (%s)", desc, index, size)
        else -> throw IllegalArgumentException(MerchantIds.concat(size, "negative size: "))
    }

fun checkArgumentWithLong(errorMessageTemplate: String?, errorMessageArg: Long, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(f5_2.a(errorMessageTemplate, errorMessageArg))
    }
}

fun checkArgumentWithMessage(errorMessage: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage.toString())
    }
}

fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * The valid range is 0 until size. Index 3 with size 3 fails with the less-than-size message, and
 * a negative size throws IllegalArgumentException instead.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        val bad = if (index < 0) {
            f5_2.a("%s (%s) must not be negative", "index", index)
        } else if (size < 0) {
            throw IllegalArgumentException(MerchantIds.concat(size, "negative size: "))
        } else {
            f5_2.a("%s (%s) must be less than size (%s)", "index", index, size)
        }
        throw IndexOutOfBoundsException(bad)
    }
}

fun checkNotNull(reference: Any?, errorMessage: String?) {
    if (reference == null) {
        throw NullPointerException(errorMessage.toString())
    }
}

/**
 * Positions run from 0 through size inclusive, so index == size passes here but fails
 * checkElementIndex.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(describeBadIndex(index, size, "index"))
    }
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            when {
                // Start is reported before end, and the order message is used only when both lie
                // within 0..size, for example start 4, end 2, size 5.
                start < 0 || start > size -> describeBadIndex(start, size, "start index")
                end < 0 || end > size -> describeBadIndex(end, size, "end index")
                else -> f5_2.a(
                    "end index (%s) must not be less than start index (%s)",
                    end,
                    start,
                )
            },
        )
    }
}

fun checkState(errorMessage: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(errorMessage)
    }
}

fun floorMod(x: Int, y: Int): Int {
    var result = x
    if (y != 0) {
        // Division truncates toward zero, so when the signs differ and the division is inexact the
        // quotient is lowered by one. With x = -7 and y = 3 this gives -2, then -3, so the result
        // is -7 - (-9) = 2, with the sign of y.
        val floorDiv = if (x xor y < 0 && x / y * y != x) (x / y) + -1 else x / y
        result -= (floorDiv * y)
    }
    return result
}

fun getRawType2(type: Type?): Class<*> {
    if (type == null) {
        throw NullPointerException("type == null")
    }
    if (type is Class<*>) {
        return type
    }
    if (type is ParameterizedType) {
        val rawType = type.rawType
        if (rawType is Class<*>) {
            return rawType
        }
        throw IllegalArgumentException()
    }
    if (type is GenericArrayType) {
        // Builds a zero-length array of the component's raw class to get the array class, for
        // example List<String>[] gives List[].
        return Array.newInstance(getRawType2(type.genericComponentType), 0).javaClass
    }
    if (type is TypeVariable<*>) {
        return Any::class.java
    }
    if (type is WildcardType) {
        return getRawType2(type.upperBounds[0])
    }
    throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + type.javaClass.name)
}

fun containsTypeVariable(type: Type?): Boolean {
    if (type is Class<*>) {
        return false
    }
    // Only the type arguments are searched, so Map<String, List<T>> is true through the nested T.
    if (type is ParameterizedType) {
        for (argument in type.actualTypeArguments) {
            if (containsTypeVariable(argument)) {
                return true
            }
        }
        return false
    }
    if (type is GenericArrayType) {
        return containsTypeVariable(type.genericComponentType)
    }
    if (type is TypeVariable<*>) {
        return true
    }
    if (type is WildcardType) {
        return true
    }
    val className = type?.javaClass?.name ?: "null"
    throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className)
}

fun printError(key: String?, value: String?) {
    System.err.println("$key : $value")
}
