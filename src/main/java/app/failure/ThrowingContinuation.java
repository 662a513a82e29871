/*
 * Implements d_2 by rethrowing the c_2 failure passed to a, never returning a value.
 */
package app.failure;

import g6.c_2;
import g6.d_2;

import org.jetbrains.annotations.NotNull;

public final class ThrowingContinuation<T> implements d_2<T> {
   @Override
   public final Object a(@NotNull c_2 failure) throws c_2 {
      throw failure;
   }
}
