// Stand-in for the Zendesk support SDK's help center provider (zendesk.support.HelpCenterProvider), which no
// served artifact holds. The help center's content (categories, their sections, the sections' articles) lives
// on the Zendesk site, which can't be had here: this provider keeps it in memory instead (empty until a host
// puts some in) and answers the help-center screens from it: a category's sections, a section's articles,
// an article by id (an unknown id fails with status 404) and the articles whose title or body holds a query.
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Each lookup calls back at once, before it returns, where the SDK calls back later, once the site
 * has replied.
 */
public class HelpCenterProvider {
    /** The help center's content, in the order it is listed. */
    public final List<Category> categories = new ArrayList<>();
    public final List<Section> sections = new ArrayList<>();
    public final List<Article> articles = new ArrayList<>();

    /** All categories of the help center. */
    public void getCategories(ZendeskCallback<List<Category>> callback) {
        if (callback != null) callback.onSuccess(new ArrayList<>(categories));
    }

    /** The sections of the category [categoryId]. */
    public void getSections(Long categoryId, ZendeskCallback<List<Section>> callback) {
        List<Section> result = new ArrayList<>();
        for (Section section : sections) if (Objects.equals(section.getCategoryId(), categoryId)) result.add(section);
        if (callback != null) callback.onSuccess(result);
    }

    /** The articles of the help center section [sectionId]. */
    public void getArticles(Long sectionId, ZendeskCallback<List<Article>> callback) {
        List<Article> result = new ArrayList<>();
        for (Article article : articles) if (Objects.equals(article.getSectionId(), sectionId)) result.add(article);
        if (callback != null) callback.onSuccess(result);
    }

    /** The article [articleId]; an id the help center doesn't hold fails as the site does, with 404. */
    public void getArticle(Long articleId, ZendeskCallback<Article> callback) {
        if (callback == null) return;
        for (Article article : articles) {
            if (Objects.equals(article.getId(), articleId)) {
                callback.onSuccess(article);
                return;
            }
        }
        callback.onError(new NotFound("Article " + articleId + " not found"));
    }

    /** The articles whose title or body holds the search's query (case-insensitive); no query finds none. */
    public void searchArticles(HelpCenterSearch search, ZendeskCallback<List<SearchArticle>> callback) {
        List<SearchArticle> result = new ArrayList<>();
        String query = search == null || search.getQuery() == null ? "" : search.getQuery().trim().toLowerCase(Locale.ROOT);
        if (!query.isEmpty()) {
            for (Article article : articles) {
                if (contains(article.getTitle(), query) || contains(article.getBody(), query)) result.add(new SearchArticle(article));
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    /** The failed lookup of something the help center doesn't hold. */
    private static final class NotFound implements ErrorResponse {
        private final String reason;

        NotFound(String reason) {
            this.reason = reason;
        }

        @Override public int getStatus() {
            return 404;
        }

        @Override public String getReason() {
            return reason;
        }

        @Override public String getResponseBody() {
            return "";
        }
    }
}
