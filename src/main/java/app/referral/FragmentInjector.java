/*
 * Declares the single injection entry point for a MyReferralsTabFragment.
 */
package app.referral;

public interface FragmentInjector {
    void inject(MyReferralsTabFragment injector);
}
