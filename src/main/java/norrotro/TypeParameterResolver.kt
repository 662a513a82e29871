package norrotro

import descriptors.TypeParameterDescriptor
import javastructure.JavaTypeParameter

/**
 * Resolves Java type parameters to type parameter descriptors.
 */
interface TypeParameterResolver {

  /**
   * Attempts to resolve a Java type parameter.
   *
   * @param javaTypeParameter the Java type parameter to resolve.
   * @return type parameter descriptor or null if the type parameter cannot be resolved.
   */
  fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor?

  object NoTypeParameterResolver : TypeParameterResolver {
    // Always null. The package fragment provider uses it because no type parameters are in scope
    // there.
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? = null
  }
}
