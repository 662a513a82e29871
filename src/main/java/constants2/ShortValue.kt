/*
 * Short constant typed as the module's built-in short; it renders like 5.toShort().
 */
package constants2

import descriptors.ModuleDescriptor
import types.KotlinType

public class ShortValue(value: Short) : NumericValue<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType =
        module.builtIns.shortType

    override fun toString(): String = "$value.toShort()"
}
