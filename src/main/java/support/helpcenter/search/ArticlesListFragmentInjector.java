/*
 * Declares one method that takes a HelpCenterArticlesListFragment for injection.
 */
package support.helpcenter.search;

import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterArticlesListFragment;

public interface ArticlesListFragmentInjector {
    void injectArticlesListFragment(HelpCenterArticlesListFragment fragment);
}
