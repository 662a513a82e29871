/*
 * Abstract layer over g0_2 that adds h41.h_2; one constructor passes receiver, owner, name,
 * signature and flags straight to g0_2.
 */
package kotlin.jvm.internal;

public abstract class y_2 extends g0_2 implements h41.h_2 {
    public y_2() {
    }

    public y_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public y_2(int flags) {
    }
}
