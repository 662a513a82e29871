/*
 * Unsigned byte constant whose type is the UByte class found across the module's dependencies, or
 * a NOT_FOUND_UNSIGNED_TYPE error type when that class is absent; it renders the stored byte, e.g.
 * -1.toUByte().
 */
package constants2

import builtins.StandardNames
import descriptors.ModuleDescriptor
import descriptors.findClassAcrossModuleDependencies
import types.KotlinType
import types.error.ErrorTypeKind
import types.error.ErrorUtils

class UByteValue(b: Byte) : UnsignedValue<Byte>(b) {
    override fun getType(module: ModuleDescriptor): KotlinType =
        module.findClassAcrossModuleDependencies(StandardNames.FqNames.uByte)?.defaultType
            ?: ErrorUtils.createErrorType(
                ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE,
                "UByte"
            )

    override fun toString(): String = "$value.toUByte()"
}
