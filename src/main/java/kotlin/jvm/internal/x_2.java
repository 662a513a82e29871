/*
 * Concrete one-argument property reference with no bound receiver; get reads the value by calling
 * c() with the target, and q writes it by calling f() with the target and the new value.
 */
package kotlin.jvm.internal;

public final class x_2 extends w_2 {
    public x_2(h41.f_2 owner, String name, String signature) {
        // Passes flag 1 unless owner is an h41.d_2, and 0 if it is; the Java class comes from
        // casting owner to h_2, which throws for any other owner type.
        super(f_2.NO_RECEIVER, ((h_2) owner).d(), name, signature, !(owner instanceof h41.d_2) ? 1 : 0);
    }

    public x_2(Class owner, String name, String signature, int flags) {
        super(f_2.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return c().call(obj);
    }

    @Override
    public final void q(Object obj, Object obj2) {
        f().call(obj, obj2);
    }
}
