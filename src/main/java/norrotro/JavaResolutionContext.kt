/*
 * Bundles the resolver components, a type parameter resolver and a lazy default-qualifier value,
 * and builds a type enhancement bound to this context.
 */
package norrotro

import javatypes.JavaTypeEnhancement
import lazyvalue.LazyValue
import qualifiers.DefaultQualifiers

class JavaResolutionContext(
  val components: ResolverComponents,
  val typeParameterResolver: TypeParameterResolver,
  val delegateForDefaultTypeQualifiers: LazyValue<DefaultQualifiers?>,
) {
  val qualifierDelegate: LazyValue<DefaultQualifiers?> = delegateForDefaultTypeQualifiers
  val typeEnhancement = JavaTypeEnhancement(this, typeParameterResolver)
}
