// Stand-in for the Zendesk support SDK's ticket-list screen (its request list activity), which no served artifact holds:
// it lists the subject and status of each ticket the support SDK's request provider holds, newest last.
package zendesk.support.requestlist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.List;
import zendesk.support.Request;
import zendesk.support.Support;

public class RequestListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No contact-us button is drawn, whatever the configuration asks, unlike the SDK's list
        // screen.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        Support.INSTANCE.provider().requestProvider().getRequests("new,open,pending,hold,solved,closed",
                new ZendeskCallback<List<Request>>() {
                    @Override
                    public void onSuccess(List<Request> requests) {
                        for (Request request : requests) {
                            TextView row = new TextView(RequestListActivity.this);
                            row.setText(request.getSubject() + " (" + request.getStatus() + ")");
                            layout.addView(row);
                        }
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        TextView row = new TextView(RequestListActivity.this);
                        row.setText(error.getReason());
                        layout.addView(row);
                    }
                });
    }
}
