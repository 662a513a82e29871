// Stand-in for the Zendesk support SDK's help center section (zendesk.support.Section), which no served
// artifact holds: the id and name that the FAQ's section list shows, and the category it belongs to.
package zendesk.support;

public class Section {
    private final Long id;
    private final Long categoryId;
    private final String name;

    public Section(Long id, Long categoryId, String name) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
