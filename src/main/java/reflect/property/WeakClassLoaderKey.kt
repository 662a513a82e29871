package reflect.property

import java.lang.ref.WeakReference

/**
 * Key that compares class loaders by identity without keeping them reachable.
 */
class WeakClassLoaderKey(classLoader: ClassLoader) {
    @JvmField
    val loaderRef: WeakReference<ClassLoader> = WeakReference(classLoader)

    /**
     * Identity hash of the class loader, taken once when the key is created.
     */
    @JvmField
    val identityHash: Int = System.identityHashCode(classLoader)

    override fun equals(other: Any?): Boolean {
        // Identity comparison of the referents. Once both loaders are collected, both sides read
        // null, so any two cleared keys compare equal.
        return other is WeakClassLoaderKey && loaderRef.get() === other.loaderRef.get()
    }

    /**
     * Fixed at creation, so the hash stays stable after the loader is collected.
     */
    override fun hashCode(): Int = identityHash

    override fun toString(): String = loaderRef.get()?.toString() ?: "<null>"
}
