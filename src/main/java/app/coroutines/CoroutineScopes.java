package app.coroutines;

import c71.f_2;

import f21.c_2;

import kotlin.coroutines.CoroutineContext;

import x61.j0_2;
import x61.r2_2;
import x61.z0_2;

public final class CoroutineScopes implements c_2 {

    public static f_2 provideScope() {
        // A fresh job is created per call, so each provided scope is independent of the others.
        r2_2 job = e81.a_2.a();
        return j0_2.a(CoroutineContext.Element.a_2.d(z0_2.a, job));
    }
}
