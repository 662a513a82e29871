/*
 * Holds a single shared c0_2 key named "KotlinTypeRefiner", parameterized by TypeToken.
 */
package app.weldetix;

import org.jetbrains.annotations.NotNull;

import q41.c0_2;

public final class TypeRefinerKeys {
   @NotNull
   public static final c0_2<TypeToken<Object>> typeRefinerKey = new c0_2("KotlinTypeRefiner");
}
