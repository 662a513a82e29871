/*
 * A mutable property over one receiver whose writes go through a Setter created on first access
 * and cached in _setter. The Setter points back at its property as both its implementation and its
 * public property. When invoked, it casts the untyped receiver and value before calling set. Two
 * constructors mirror the base: one from a descriptor, one from name, signature and bound
 * receiver.
 */
package reflect.property

import descriptors.PropertyDescriptor
import lazyinit.Lazies
import lazyinit.LazyMode
import lazyinit.LazyValue
import properties.MutableProperty1
import properties.Property

class KMutableProperty1Impl<T, V> : KPropertyImpl1<T, V>, MutableProperty1<T, V> {
    @JvmField
    val _setter: LazyValue<Setter<T, V>> = Lazies.create(LazyMode.PUBLICATION) { Setter(this) }

    constructor(container: DeclarationContainer, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver)

    override fun getSetter(): MutableProperty1.Setter = _setter.value

    constructor(container: DeclarationContainer, descriptor: PropertyDescriptor) : super(container, descriptor)

    override fun set(receiver: T, value: V) {
        _setter.value.call(receiver, value)
    }

    class Setter<T, V>(@JvmField val property: KMutableProperty1Impl<T, V>) : PropertyImplBase.CallerImpl<V>(), MutableProperty1.Setter {
        override fun getPropertyImpl(): PropertyImplBase<*> = property

        override fun getProperty(): Property<*> = property

        @Suppress("UNCHECKED_CAST")
        override fun invoke(receiver: Any?, value: Any?): Any? {
            property.set(receiver as T, value as V)
            return Unit
        }
    }
}
