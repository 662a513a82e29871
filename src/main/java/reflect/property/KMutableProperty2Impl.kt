/*
 * A mutable property over two receivers whose setter is an Accessor, created on first access and
 * cached in _setter. The Accessor reports the property as both its implementation and its public
 * property. Its three-argument apply passes both receivers and the value to the cached setter's
 * call and returns Unit.
 */
package reflect.property

import descriptors.PropertyDescriptor
import functions.TriFunction
import lazyinit.Lazies
import lazyinit.LazyMode
import lazyinit.LazyValue
import properties.MutableProperty2
import properties.Property

class KMutableProperty2Impl<D, E, V> : KPropertyImpl2<D, E, V>, MutableProperty2 {
    @JvmField
    val _setter: LazyValue<Accessor<D, E, V>> = Lazies.create(LazyMode.PUBLICATION) { Accessor(this) }

    constructor(container: DeclarationContainer, descriptor: PropertyDescriptor) : super(container, descriptor)

    override fun getSetter(): MutableProperty2.Setter = _setter.value

    class Accessor<D, E, V>(@JvmField val property: KMutableProperty2Impl<D, E, V>) : PropertyImplBase.CallerImpl<V>(), TriFunction<Any?, Any?, Any?, Any?>, MutableProperty2.Setter {
        override fun getPropertyImpl(): PropertyImplBase<*> = property

        override fun getProperty(): Property<*> = property

        override fun apply(receiver1: Any?, receiver2: Any?, value: Any?): Any? {
            property._setter.value.call(receiver1, receiver2, value)
            return Unit
        }
    }
}
