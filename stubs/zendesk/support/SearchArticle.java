// Stand-in for the Zendesk support SDK's search hit (zendesk.support.SearchArticle), which no served artifact
// holds: the article found.
package zendesk.support;

public class SearchArticle {
    private final Article article;

    public SearchArticle(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
