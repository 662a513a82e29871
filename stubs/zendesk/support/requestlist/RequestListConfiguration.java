// Stand-in for the Zendesk support SDK's ticket-list screen configuration
// (zendesk.support.requestlist.RequestListConfiguration), which no served artifact holds: the builder keeps
// whether the list shows a contact-us button, and its intent carries that to a ticket-list screen.
package zendesk.support.requestlist;

import android.content.Context;
import android.content.Intent;
import zendesk.configurations.Configuration;

public class RequestListConfiguration implements Configuration {
    public static final String ACTION = "zendesk.support.requestlist.SHOW";

    public static class Builder {
        private boolean contactUsButtonVisible = true;

        public Builder withContactUsButtonVisible(boolean visible) {
            this.contactUsButtonVisible = visible;
            return this;
        }

        public Intent intent(Context context, Configuration... configurations) {
            return new Intent(ACTION).setPackage(context.getPackageName())
                    .putExtra("contact_us_button_visible", contactUsButtonVisible);
        }
    }
}
