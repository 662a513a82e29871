// Stand-in for the Zendesk support SDK's help center article (zendesk.support.Article), which no served
// artifact holds: the id, title, body and vote count the article lists and search results show.
package zendesk.support;

public class Article {
    private final Long id;
    private final String title;
    private final String body;
    private final int voteCount;

    public Article(Long id, String title, String body, int voteCount) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.voteCount = voteCount;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public int getVoteCount() {
        return voteCount;
    }
}
