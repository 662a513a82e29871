// Stand-in: GeckoView's GeckoView (not served): the view a session is shown in; it draws nothing of the page.
package org.mozilla.geckoview;

import android.content.Context;
import android.widget.FrameLayout;

public class GeckoView extends FrameLayout {
    private GeckoSession session;

    public GeckoView(Context context) {
        super(context);
    }

    public void setSession(GeckoSession session) {
        this.session = session;
    }
}
