/*
 * Immutable holder for a single long value, which a_2 passes to h_2.e.
 */
package f71;

public final class c_2 {
    public final long a;

    public c_2(long a) {
        this.a = a;
    }
}
