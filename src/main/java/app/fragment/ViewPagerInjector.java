package app.fragment;

/**
 * Injection entry point for ViewPagerFragment.
 */
public interface ViewPagerInjector {
    void inject(ViewPagerFragment viewPagerFragment);
}
