/*
 * A mutable property with no receiver type parameter. Its Setter is created on first access,
 * cached in _setter and returned by getSetter, and it reports the property as both its
 * implementation and its public property.
 */
package reflect.property

import descriptors.PropertyDescriptor
import lazyinit.Lazies
import lazyinit.LazyMode
import lazyinit.LazyValue
import properties.MutableProperty0
import properties.Property

class KProperty0Impl<V> : KPropertyImpl<V>, MutableProperty0<V> {
    @JvmField
    val _setter: LazyValue<Setter<V>> = Lazies.create(LazyMode.PUBLICATION) { Setter(this) }

    constructor(container: DeclarationContainer, descriptor: PropertyDescriptor) : super(container, descriptor)

    override fun getSetter(): MutableProperty0.Setter = _setter.value

    constructor(container: DeclarationContainer, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver)

    class Setter<R>(@JvmField val property: KProperty0Impl<R>) : PropertyImplBase.CallerImpl<R>(), MutableProperty0.Setter {
        override fun getPropertyImpl(): PropertyImplBase<*> = property

        override fun getProperty(): Property<*> = property

        // The single argument goes straight to the cached setter's call, and Unit is returned
        // whatever call gives back.
        override fun invoke(receiver: Any?): Any? {
            property._setter.value.call(receiver)
            return Unit
        }
    }
}
