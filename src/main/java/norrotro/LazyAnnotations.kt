/*
 * Presents a Java element's annotations as resolved descriptors, resolving each one only when it
 * is iterated or looked up. Results pass through one memoized function from the context's storage
 * manager, so iteration and findAnnotation reuse the same resolution. A mapped built-in annotation
 * is appended during iteration and used as a fallback in lookups.
 */
package norrotro

import annotations.AnnotationDescriptor
import annotations.Annotations
import builtins.BuiltinNames
import norrotro.AnnotationsResolver
import javastructure.JavaAnnotation
import javastructure.JavaAnnotationOwner
import names.FqName

class LazyAnnotations(
        val context: JavaResolutionContext,
        val annotationOwner: JavaAnnotationOwner,
        val includeDeprecated: Boolean
) : Annotations {
    val annotationCache =
            context.components.storageManager.createMemoizedFunctionWithNullableValues { annotation: JavaAnnotation ->
                AnnotationsResolver.mapOrResolveAnnotation(context, annotation, includeDeprecated)
            }

    /**
     * Checks the raw Java annotations, not the resolved ones.
     */
    override fun isEmpty() = annotationOwner.annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> {
        val owner = annotationOwner

        // resolved owner annotations plus the mapped built-in one, without the unresolved (null) entries
        val annoCacheSequence = owner.annotations.asSequence().map(annotationCache)
        return annoCacheSequence.plus(AnnotationsResolver.findMappedAnnotation(BuiltinNames.FqNames.defaultMappedAnnotation, owner, context)).filterNotNull().iterator()
    }

    /**
     * Falls back to the mapped annotation when the owner lacks fqName or it resolves to null.
     */
    override fun findAnnotation(fqName: FqName) = annotationOwner.findAnnotation(fqName)?.let(annotationCache::invoke)
            ?: AnnotationsResolver.findMappedAnnotation(fqName, annotationOwner, context)

}
