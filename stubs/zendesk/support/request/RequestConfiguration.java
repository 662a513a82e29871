// Stand-in for the Zendesk support SDK's new-ticket screen configuration (zendesk.support.request.RequestConfiguration),
// which no served artifact holds. The builder keeps the ticket's subject, fields and tags; its intent carries the
// subject and tags to a ticket screen, and show() starts one only where the device has one.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

public class RequestConfiguration implements Configuration {
    public static final String ACTION = "zendesk.support.request.SHOW";

    private final String requestSubject;
    private final List<CustomField> customFields;
    private final List<String> tags;

    RequestConfiguration(String requestSubject, List<CustomField> customFields, List<String> tags) {
        this.requestSubject = requestSubject;
        this.customFields = customFields;
        this.tags = tags;
    }

    public String getRequestSubject() { return requestSubject; }
    public List<CustomField> getCustomFields() { return customFields; }
    public List<String> getTags() { return tags; }

    public static class Builder {
        private String requestSubject;
        private List<CustomField> customFields = new ArrayList<>();
        private List<String> tags = new ArrayList<>();

        public Builder withRequestSubject(String subject) {
            this.requestSubject = subject;
            return this;
        }

        public Builder withCustomFields(List<CustomField> fields) {
            this.customFields = fields;
            return this;
        }

        public Builder withTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Configuration config() {
            return new RequestConfiguration(requestSubject, customFields, tags);
        }

        public Intent intent(Context context, Configuration... configurations) {
            Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
            for (Configuration configuration : configurations) {
                if (configuration instanceof RequestConfiguration) {
                    RequestConfiguration request = (RequestConfiguration) configuration;
                    intent.putExtra("subject", request.requestSubject);
                    // Custom fields never go into the intent, so tickets filed from the ticket
                    // screen here carry none, unlike the SDK's.
                    intent.putStringArrayListExtra("tags", new ArrayList<>(request.tags));
                }
            }
            return intent;
        }

        public void show(Context context, Configuration... configurations) {
            Intent intent = intent(context, configurations);
            if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        }
    }
}
