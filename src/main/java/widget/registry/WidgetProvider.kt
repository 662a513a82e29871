/*
 * Pairs a widget class reference with a string identifier, with an explicit toString showing both.
 */
package widget.registry

import kotlin.reflect.KClass

data class WidgetProvider(
    val klass: KClass<*>,
    val id: String,
) {
    override fun toString(): String = "WidgetProvider(klass=$klass, id=$id)"
}
