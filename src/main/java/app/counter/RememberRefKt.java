package app.counter;

public final class RememberRefKt {

    /**
     * Always builds a new ref and stores it in the composer slot; it does not first read an
     * existing slot.
     */
    public static androidx.constraintlayout.compose.Measurer rememberRef(androidx.compose.runtime.Composer composer) {
        androidx.constraintlayout.compose.Measurer ref = new androidx.constraintlayout.compose.Measurer();
        composer.q(ref);
        return ref;
    }
}
