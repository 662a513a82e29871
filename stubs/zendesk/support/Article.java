// Stand-in for the Zendesk support SDK's help center article (zendesk.support.Article), which no served
// artifact holds: the id, section, title, body, labels and vote count that the article lists, the article
// screen and the search results show.
package zendesk.support;

import java.util.List;

public class Article {
    private final Long id;
    private final Long sectionId;
    private final String title;
    private final String body;
    private final List<String> labelNames;
    private final int voteCount;

    public Article(Long id, Long sectionId, String title, String body, List<String> labelNames, int voteCount) {
        this.id = id;
        this.sectionId = sectionId;
        this.title = title;
        this.body = body;
        this.labelNames = labelNames;
        this.voteCount = voteCount;
    }

    public Long getId() {
        return id;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public List<String> getLabelNames() {
        return labelNames;
    }

    public int getVoteCount() {
        return voteCount;
    }
}
