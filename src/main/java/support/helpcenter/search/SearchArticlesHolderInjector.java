/*
 * Declares one method that takes a HelpCenterSearchArticlesHolderFragment for injection.
 */
package support.helpcenter.search;

import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment;

public interface SearchArticlesHolderInjector {
    void injectSearchArticlesHolderFragment(HelpCenterSearchArticlesHolderFragment fragment);
}
