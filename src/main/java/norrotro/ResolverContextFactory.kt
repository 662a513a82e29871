/*
 * Derives new resolution contexts that share the parent's components and refine its default type
 * qualifiers, merging them lazily with a declaration's annotations or with extra annotations on
 * first use.
 */
package norrotro

import annotations.Annotations
import descriptors.Annotated
import javastructure.JavaTypeParameterListOwner

fun JavaResolutionContext.createChildContext(
    containingDeclaration: Annotated,
    typeParameterOwner: JavaTypeParameterListOwner? = null
): JavaResolutionContext {
    // With NONE, the value is computed once on first read without locking, and the parent's
    // qualifiers are not forced until then.
    val lazyQualifiers = lazy(LazyThreadSafetyMode.NONE) {
        components.annotationTypeQualifierResolver.mergeDefaultQualifiers(rawQualifierDelegate.value, containingDeclaration.annotations)
    }

    val typeParameterResolver = if (typeParameterOwner == null) {
        this.typeParameterResolver
    } else {
        NorroTroTypeParameterResolver(this, containingDeclaration, typeParameterOwner, 0)
    }

    return JavaResolutionContext(components, typeParameterResolver, lazyQualifiers)
}

fun JavaResolutionContext.withAdditionalAnnotations(
    additionalAnnotations: Annotations
): JavaResolutionContext {
    // There is nothing to merge, so the receiver itself is reused.
    if (additionalAnnotations.isEmpty()) return this

    val lazyQualifiers = lazy(LazyThreadSafetyMode.NONE) {
        components.annotationTypeQualifierResolver.mergeDefaultQualifiers(rawQualifierDelegate.value, additionalAnnotations)
    }

    return JavaResolutionContext(components, typeParameterResolver, lazyQualifiers)
}
