/*
 * Abstract zero-argument property reference: invoke() yields get() on the z3.d_2 view of this
 * object, while c() and f() forward to the h41.i_2 that getReflected() returns.
 */
package kotlin.jvm.internal;

public abstract class u_2 extends y_2 implements h41.i_2 {
    public u_2() {
        super(0);
    }

    public u_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final h41.c_2 computeReflected() {
        return m0_2.a.d(this);
    }

    @Override
    public final Object invoke() {
        // Because of this cast, every concrete subclass must also be a z3.d_2, or invoke() throws
        // ClassCastException.
        return ((z3.d_2) this).get();
    }

    @Override
    public final h41.m_2.a_2 c() {
        // getReflected() must produce an h41.i_2, or this cast fails; f() depends on the same
        // cast.
        return ((h41.i_2) getReflected()).c();
    }

    @Override
    public final h41.i_2.a_2 f() {
        return ((h41.i_2) getReflected()).f();
    }
}
