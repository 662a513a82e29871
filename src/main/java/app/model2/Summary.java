/*
 * Aggregate of a header Extent, a list of Sections, a Footer and a title, all stored as passed;
 * the sections list is kept by reference.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Summary {
    public static final int NONE = 0;

    static {
        Collections.unmodifiableList(new ArrayList<Section>());
    }

    public final Extent header;
    public final List<Section> sections;
    public final Footer footer;
    public final String title;

    public Summary(final Extent header, final List<Section> sections, final Footer footer, final String title) {
        this.header = header;
        this.sections = sections;
        this.footer = footer;
        this.title = title;
    }

    /**
     * Mutable builder whose fields start with no header or footer and a new empty sections list;
     * that list reference cannot be replaced, but its contents can change.
     */
    public static final class Builder {

        public Extent header;
        public final ArrayList<Section> sections;
        public Footer footer;
        public String title;

        public Builder() {
            header = null;
            sections = new ArrayList<Section>();
            footer = null;
            title = "";
        }
    }
}
