/*
 * String constant rendered in double quotes; the Any constructor throws ClassCastException for
 * non-String input.
 */
package constants2

import descriptors.ModuleDescriptor
import types.KotlinType

class StringValue(value: String) : ConstantValue<String>(value) {
    constructor(any: Any) : this(any as String)
    override fun getType(module: ModuleDescriptor): KotlinType = module.builtIns.stringType

    override fun toString(): String = "\"$value\""
}
