/*
 * Holds the three texts of a simple alert dialog (title, message and a single neutral button),
 * each wrapped in a ResourceHolder so a caller can mix string resource ids and literal strings.
 * Constructors and setters only wrap their arguments. The text is resolved later by passing a
 * StringManager to each holder's getResource.
 */
package com.lanlevan.fetchlib.events;

import androidx.annotation.StringRes;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

public class AlertDialogEvent {
    /**
     * A field can be null only when it is passed through the ResourceHolder constructor or setter;
     * the int and String overloads always create a new holder.
     */
    private ResourceHolder title;
    private ResourceHolder message;
    private ResourceHolder neutralButton;

    public AlertDialogEvent(ResourceHolder title, ResourceHolder message, ResourceHolder neutralButton) {
        this.title = title;
        this.message = message;
        this.neutralButton = neutralButton;
    }

    public AlertDialogEvent(String title, String message, String neutralButton) {
        this.title = new ResourceHolder(title);
        this.message = new ResourceHolder(message);
        this.neutralButton = new ResourceHolder(neutralButton);
    }

    public AlertDialogEvent(@StringRes int title, @StringRes int message, @StringRes int neutralButton) {
        this.title = new ResourceHolder(title);
        this.message = new ResourceHolder(message);
        this.neutralButton = new ResourceHolder(neutralButton);
    }

    /**
     * Mixed overload with a resource-id title and button and a literal message; any other mix goes
     * through the ResourceHolder constructor.
     */
    public AlertDialogEvent(@StringRes int title, String message, @StringRes int neutralButton) {
        this.title = new ResourceHolder(title);
        this.message = new ResourceHolder(message);
        this.neutralButton = new ResourceHolder(neutralButton);
    }

    public ResourceHolder getTitle() {
        return title;
    }

    public ResourceHolder getMessage() {
        return message;
    }

    public ResourceHolder getNeutralButton() {
        return neutralButton;
    }

    public void setTitle(ResourceHolder title) {
        this.title = title;
    }

    public void setTitle(@StringRes int title) {
        this.title = new ResourceHolder(title);
    }

    public void setTitle(String title) {
        this.title = new ResourceHolder(title);
    }

    public void setMessage(ResourceHolder message) {
        this.message = message;
    }

    public void setMessage(@StringRes int message) {
        this.message = new ResourceHolder(message);
    }

    public void setMessage(String message) {
        this.message = new ResourceHolder(message);
    }

    public void setNeutralButton(ResourceHolder neutralButton) {
        this.neutralButton = neutralButton;
    }

    public void setNeutralButton(@StringRes int neutralButton) {
        this.neutralButton = new ResourceHolder(neutralButton);
    }

    public void setNeutralButton(String neutralButton) {
        this.neutralButton = new ResourceHolder(neutralButton);
    }

    /**
     * Tagged value holding either a string resource id or a literal string; type records which
     * constructor ran, and the unused field stays null.
     */
    public static class ResourceHolder {
        private final Type type;
        private final Integer id;
        private final String literal;

        /**
         * The parameter is a boxed Integer, so an int argument is autoboxed here; a null id is
         * accepted and later resolves to null.
         */
        public ResourceHolder(@StringRes Integer id) {
            this.type = Type.STRING_ID;
            this.id = id;
            this.literal = null;
        }

        public ResourceHolder(String literal) {
            this.type = Type.STRING_LITERAL;
            this.literal = literal;
            this.id = null;
        }

        /**
         * A STRING_ID holder asks the manager for the id's string, while a STRING_LITERAL holder
         * returns its literal as is, possibly null. The manager is only used for ids, so a literal
         * holder never touches it.
         */
        public String getResource(StringManager manager) {
            switch(type) {
                case STRING_ID:
                    return id == null ? null : manager.getString(id);
                case STRING_LITERAL:
                default:
                    return literal;
            }
        }

        public enum Type {
            STRING_ID,
            STRING_LITERAL
        }
    }
}
