// Stand-in for the Zendesk support SDK's help center search (zendesk.support.HelpCenterSearch), which no served
// artifact holds: the query text the search screen builds.
package zendesk.support;

public class HelpCenterSearch {
    private final String query;

    private HelpCenterSearch(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static class Builder {
        private String query;

        public Builder withQuery(String query) {
            this.query = query;
            return this;
        }

        public HelpCenterSearch build() {
            return new HelpCenterSearch(query);
        }
    }
}
