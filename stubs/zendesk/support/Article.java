// Stand-in for the Zendesk support SDK's help center article (zendesk.support.Article), which no served
// artifact holds: the id and title the article lists show.
package zendesk.support;

public class Article {
    private final Long id;
    private final String title;

    public Article(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
