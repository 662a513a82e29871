/*
 * Wraps a Java owner's annotations lazily, always with includeDeprecated set to false.
 */
package norrotro

import javastructure.JavaAnnotationOwner

fun JavaResolutionContext.create(annotationsOwner: JavaAnnotationOwner) = LazyAnnotations(this, annotationsOwner, false)
