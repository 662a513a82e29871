// Stand-in for the Zendesk support SDK's new-ticket screen (its request activity), which no served artifact holds. It
// shows the ticket's subject and a message field; sending files the ticket (the configured subject and tags, the message
// as its description) with the support SDK's request provider and closes the screen; an empty message is refused.
package zendesk.support.request;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import zendesk.support.CreateRequest;
import zendesk.support.Request;
import zendesk.support.Support;

public class RequestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String subject = getIntent().getStringExtra("subject");
        ArrayList<String> tags = getIntent().getStringArrayListExtra("tags");
        TextView title = new TextView(this);
        title.setText(subject);
        EditText message = new EditText(this);
        message.setHint("Message");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = message.getText().toString().trim();
            if (text.isEmpty()) {
                message.setError("Enter a message");
                return;
            }
            CreateRequest request = new CreateRequest();
            request.setSubject(subject);
            request.setDescription(text);
            request.setTags(tags != null ? tags : new ArrayList<>());
            Support.INSTANCE.provider().requestProvider().createRequest(request, new ZendeskCallback<Request>() {
                @Override
                public void onSuccess(Request created) {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(ErrorResponse error) {
                    message.setError(error.getReason());
                }
            });
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(message);
        layout.addView(send);
        setContentView(layout);
    }
}
