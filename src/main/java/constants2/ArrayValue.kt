/*
 * Array constant whose type supplier always returns the type given at construction.
 */
package constants2

import types.KotlinType

public class ArrayValue(
    value: List<ConstantValue<*>>,
    public val type: KotlinType
) : ArrayValueBase(value, { type })
