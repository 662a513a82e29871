/*
 * Implements several short-named interfaces with minimal bodies: a does nothing, b hands back a
 * new ConcurrentHashMap on every call, c returns null, and g passes the result of container.a into
 * lz0.f_2. The companion adds a Modifier extension that applies a graphics layer built from the
 * radius. It also has a helper that turns a method name into a property name by stripping a
 * prefix, optionally adding one, and lowering leading characters.
 */
package jvm.names

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class PlatformBindings : Binding, fx0.f_2, nd.a_2, ty0.i_2 {

    override fun a(context: jd.f_2, builder: ld.g_2) {
    }

    override fun b(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    override fun c(context: jd.f_2): File? = null

    override fun g(container: fx0.c0_2): Any = lz0.f_2(container.a(fz0.i_2::class.java))

    companion object {
        @JvmStatic
        fun Modifier.withCornerRadius(radius: Float): Modifier {
            if (radius > 0f) {
                radius.compareTo(0f)
            }
            return graphicsLayer(n2.b_2(radius, radius, 0, true))
        }

        @JvmStatic
        fun propertyNameFromMethod(
            methodName: p51.f_2,
            removePrefix: String,
            upperCase: Boolean = true,
            addPrefix: String? = null,
        ): p51.f_2? {
            // Returns null when methodName.b is set, when the string from i() lacks removePrefix
            // or equals it, or when the character after the prefix is a lowercase ASCII letter;
            // for prefix "get", "getter" is rejected but "getX" passes.
            if (!methodName.b) {
                val identifier = methodName.i()
                if (identifier.startsWith(removePrefix) &&
                    identifier.length != removePrefix.length &&
                    (identifier[removePrefix.length] !in 'a'..'z')
                ) {
                    // This path returns the prefixed remainder with no case change and no
                    // p51.f_2.s check.
                    if (addPrefix != null) {
                        return p51.f_2.r("$addPrefix${identifier.removePrefix(removePrefix)}")
                    }
                    if (!upperCase) {
                        return methodName
                    }
                    var name = identifier.removePrefix(removePrefix)
                    if (name.isNotEmpty() && o61.a_2.b(0, name)) {
                        if (name.length != 1 && o61.a_2.b(1, name)) {
                            // Lower-case the leading run of capitals, keeping the start of the next word
                            val firstNotUpper = name.indices.firstOrNull { !o61.a_2.b(it, name) }
                            name = if (firstNotUpper != null) {
                                val end = firstNotUpper - 1
                                o61.a_2.c(name.substring(0, end)) + name.substring(end)
                            } else {
                                o61.a_2.c(name)
                            }
                        } else if (name.isNotEmpty()) {
                            val first = name[0]
                            if (first in 'A'..'Z') {
                                name = Character.toLowerCase(first) + name.substring(1)
                            }
                        }
                    }
                    // A rewritten name is returned only when p51.f_2.s accepts it; otherwise the
                    // method falls through to null.
                    if (p51.f_2.s(name)) {
                        return p51.f_2.r(name)
                    }
                }
            }
            return null
        }
    }
}
