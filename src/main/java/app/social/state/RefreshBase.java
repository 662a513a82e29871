package app.social.state;

/**
 * Mutable paging flags shared by subclasses: hasMore is set once the last page has been loaded,
 * isLoadingMore while a further page loads.
 */
public abstract class RefreshBase {
    public boolean hasMore;
    public boolean isLoadingMore;
}
