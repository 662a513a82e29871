package navargs

import android.os.Bundle

/**
 * The safe-args bundle check of the generated *Args.fromBundle: the bundle reads with the args
 * class's loader, then tells whether it holds the argument. [name] is the checked parameter's name.
 */
object NavArgsHelper {
    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        // The loader is set before the read, so argument types from the args class's module can be
        // unparcelled.
        bundle.setClassLoader(argsClass.classLoader)
        return bundle.containsKey(key)
    }

    /**
     * The same check as containsArgument, under the other name.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        containsArgument(bundle, name, argsClass, key)
}
