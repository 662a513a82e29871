/*
 * Property delegate that keeps a value and calls the overridable beforeChange hook with the
 * property before each write; reads return the stored value unchanged.
 */
package util.observable

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(
    var value: V,
) {
    open fun beforeChange(property: KProperty<*>) {
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        beforeChange(property)
        this.value = value
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
