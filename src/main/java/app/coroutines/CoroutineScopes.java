/*
 * Factory that supplies a coroutine scope whose context combines the fixed element z0_2.a with the
 * value returned by e81.a_2.a().
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import kotlin.coroutines.CoroutineContext;

import x61.j0_2;
import x61.r2_2;
import x61.z0_2;

public final class CoroutineScopes implements Factory {

    public static CoroutineScope provideScope() {
        r2_2 job = e81.a_2.a();
        return j0_2.a(CoroutineContext.Element.a_2.d(z0_2.a, job));
    }
}
