/*
 * Runtime-retained type annotation that carries one required label string.
 */
package dev.zacsweers.moshix.sealed.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TypeLabel {
  String label();

  // Optional extra labels, an empty array when not given.
  String[] alternateLabels() default {};
}
