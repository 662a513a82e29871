package app.pager;

/**
 * A pager page told when it is shown or hidden (ViewPagerFragment calls these as the pager's
 * fragment resumes and pauses).
 */
public interface VisibilityAware {
    /**
     * Can run many times for the same page, once for each resume.
     */
    void onShown();

    void onHidden();
}
