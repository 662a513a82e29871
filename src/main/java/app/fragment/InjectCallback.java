package app.fragment;

/**
 * Callback contract that performs member injection into a given QueuingFragment.
 */
public interface InjectCallback {
    void inject(QueuingFragment fragment);
}
