/*
 * Hands class resolution to a resolver, which must be assigned before resolveClass is called.
 */
package norrotro

import descriptors.ClassDescriptor
import javaresolve.JavaClassResolver
import javastructure.JavaClass

class JavaClassResolverHolder {
  lateinit var resolver: JavaClassResolver

  fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
    return resolver.resolveClass(javaClass)
  }
}
