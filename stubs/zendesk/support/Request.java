// Stand-in for the Zendesk support SDK's filed ticket (zendesk.support.Request), which no served artifact
// holds: its id, subject, status and the time of its last public update.
package zendesk.support;

import java.util.Date;

public class Request {
    private final String id;
    private final String subject;
    private final String status;
    private final Date publicUpdatedAt;

    public Request(String id, String subject, String status, Date publicUpdatedAt) {
        this.id = id;
        this.subject = subject;
        this.status = status;
        this.publicUpdatedAt = publicUpdatedAt;
    }

    public String getId() { return id; }
    public String getSubject() { return subject; }
    public String getStatus() { return status; }
    public Date getPublicUpdatedAt() { return publicUpdatedAt; }
}
