// Stand-in for the Zendesk support SDK's help center provider (zendesk.support.HelpCenterProvider), which no
// served artifact holds. The help center's articles live on the Zendesk site, which can't be had here: every
// section lists no articles and every search finds none.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.Collections;
import java.util.List;

public class HelpCenterProvider {
    /** The articles of the help center section [sectionId]: none without the Zendesk site. */
    public void getArticles(Long sectionId, ZendeskCallback<List<Article>> callback) {
        if (callback != null) callback.onSuccess(Collections.<Article>emptyList());
    }

    /** The articles matching [search]: none without the Zendesk site. */
    public void searchArticles(HelpCenterSearch search, ZendeskCallback<List<SearchArticle>> callback) {
        if (callback != null) callback.onSuccess(Collections.<SearchArticle>emptyList());
    }
}
