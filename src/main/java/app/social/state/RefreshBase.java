package app.social.state;

/**
 * Mutable refresh flags shared by subclasses.
 */
public abstract class RefreshBase {
    public boolean pullToRefreshEnabled;
    public boolean refreshing;
}
