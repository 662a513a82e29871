// Stand-in for the Zendesk support SDK's help center category (zendesk.support.Category), which no served
// artifact holds: the id and name that the FAQ's category list shows.
package zendesk.support;

public class Category {
    private final Long id;
    private final String name;

    public Category(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
