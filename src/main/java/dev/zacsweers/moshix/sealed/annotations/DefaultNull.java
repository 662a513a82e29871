/*
 * Runtime-retained marker annotation for types, with no members, readable through reflection.
 */
package dev.zacsweers.moshix.sealed.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DefaultNull {
}
