/*
 * Resolves the type parameters declared by one owner into descriptors, creating each descriptor
 * once through a memoized function. Parameters the owner does not declare fall through to the
 * resolver of the enclosing context.
 */
package norrotro

import descriptors.DeclarationDescriptor
import descriptors.TypeParameterDescriptor
import javastructure.JavaTypeParameter
import javastructure.JavaTypeParameterListOwner
import lazydescriptors.NorroTroTypeParameterDescriptor

internal class NorroTroTypeParameterResolver(
  c: JavaResolutionContext,
  containingDeclaration: DeclarationDescriptor,
  typeParameterOwner: JavaTypeParameterListOwner,
  private val typeParameterIndexOffset: Int,
) : TypeParameterResolver {

  private val context = c
  private val containingDeclaration = containingDeclaration
  /**
   * Maps each declared parameter to its position; for example, owner parameters [T, U] give T to 0
   * and U to 1.
   */
  private val typeParameterIndices = typeParameterOwner.typeParameters.withIndex().associate { (i, param) -> param to i }
  private val typeParameterCache = c.components.storageManager.createMemoizedFunctionOrNull { typeParameter: JavaTypeParameter ->
    val index = typeParameterIndices[typeParameter] ?: return@createMemoizedFunctionOrNull null

    // The descriptor index is the offset plus the position, so with offset 2, U gets 3. Its
    // context uses this resolver and adds the containing declaration's annotations.
    NorroTroTypeParameterDescriptor(
      JavaResolutionContext(
        c.components,
        this,
        c.delegateForDefaultTypeQualifiers,
      ).withAdditionalAnnotations(containingDeclaration.annotations),
      typeParameter,
      typeParameterIndexOffset + index,
      containingDeclaration,
    )
  }

  override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
    return typeParameterCache(javaTypeParameter) ?: context.typeParameterResolver.resolveTypeParameter(javaTypeParameter)
  }
}
