package app.list;

/**
 * Injects a dialog list fragment (HiltCompatFragment.inject casts the fragment's component to it).
 */
public interface DialogListFragmentInjector {
    /**
     * Fills the given fragment's injected members from this component.
     */
    void inject(DialogListFragment dialogListFragment);
}
