/*
 * Abstract one-argument counterpart of u_2: invoke(obj) reads through x_2.get(obj), while c() and
 * f() forward to the h41.j_2 that getReflected() returns.
 */
package kotlin.jvm.internal;

public abstract class w_2 extends y_2 implements h41.j_2 {
    public w_2() {
        super(0);
    }

    public w_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final h41.c_2 computeReflected() {
        return m0_2.a.e(this);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only an x_2 can be invoked this way; any other concrete subclass fails this cast with
        // ClassCastException.
        return ((x_2) this).get(obj);
    }

    @Override
    public final h41.n_2.a_2 c() {
        return ((h41.j_2) getReflected()).c();
    }

    @Override
    public final h41.j_2.a_2 f() {
        return ((h41.j_2) getReflected()).f();
    }
}
