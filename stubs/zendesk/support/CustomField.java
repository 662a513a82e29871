// Stand-in for the Zendesk support SDK's ticket field value (zendesk.support.CustomField), which no served
// artifact holds: a ticket field's id and the value filed under it.
package zendesk.support;

public class CustomField {
    private final Long id;
    private final Object valueObject;

    public CustomField(Long id, Object valueObject) {
        this.id = id;
        this.valueObject = valueObject;
    }

    public Long getId() {
        return id;
    }

    public Object getValueObject() {
        return valueObject;
    }
}
