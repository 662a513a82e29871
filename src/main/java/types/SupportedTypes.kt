package types

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.serializer

/**
 * The serial names of a @Serializable sealed type's subtypes: the names a script may use for it.
 */
fun supportedTypesOf(type: KClass<*>): ArrayList<String> =
    ArrayList(serializer(type.java).descriptor.getElementDescriptor(1).elementNames.toList())
