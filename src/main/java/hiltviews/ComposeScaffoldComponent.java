package hiltviews;

import com.lanlevan.lanlevan.fetchlib.views.ComposeScaffold;

/** The view component's injector for ComposeScaffold (Hilt's generated ComposeScaffold_GeneratedInjector). */
public interface ComposeScaffoldComponent {
    /**
     * Hilt's view component implements this to fill ComposeScaffold's injected fields.
     */
    void injectComposeScaffold(ComposeScaffold composeScaffold);
}
