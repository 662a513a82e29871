/*
 * Declares one method taking a HelpCenterSearchArticleListFragment; InjectableFragmentBase calls
 * it through its component.
 */
package support.helpcenter.search;

public interface FragmentInjector {
    void injectFragment(HelpCenterSearchArticleListFragment fragment);
}
