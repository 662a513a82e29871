package app.counter;

public final class RememberRefKt {

    /**
     * Always builds a new ref and stores it in the composer slot; it does not first read an
     * existing slot.
     */
    public static l4.a1_2 rememberRef(y1.l_2 composer) {
        l4.a1_2 ref = new l4.a1_2();
        composer.q(ref);
        return ref;
    }
}
