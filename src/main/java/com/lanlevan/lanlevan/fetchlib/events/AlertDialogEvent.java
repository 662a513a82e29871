/*
 * Carries an alert's title, message and button text. Each is a ResourceHolder that stores either a
 * string resource id or a literal string, and resolve turns it into text with a
 * StringResourceProvider. The three constructors decide which parts are ids and which are
 * literals. dismissed starts false and has no setter in this class beyond the public field.
 */
package com.lanlevan.lanlevan.fetchlib.events;

import app.core.main.support.resources.strings.StringResourceProvider;

public class AlertDialogEvent {
    public ResourceHolder buttonText;
    public boolean dismissed = false;
    public ResourceHolder message;
    public ResourceHolder title;

    /**
     * Mixed form: the title and button are resource ids, while the message is literal text.
     */
    public AlertDialogEvent(int titleId, String message, int buttonTextId) {
        this.title = new ResourceHolder(Integer.valueOf(titleId));
        this.message = new ResourceHolder(message);
        this.buttonText = new ResourceHolder(Integer.valueOf(buttonTextId));
    }

    public ResourceHolder getButtonText() {
        return this.buttonText;
    }

    public ResourceHolder getMessage() {
        return this.message;
    }

    public ResourceHolder getTitle() {
        return this.title;
    }

    public boolean isDismissed() {
        return this.dismissed;
    }

    public AlertDialogEvent(int titleId, int messageId, int buttonTextId) {
        this.title = new ResourceHolder(Integer.valueOf(titleId));
        this.message = new ResourceHolder(Integer.valueOf(messageId));
        this.buttonText = new ResourceHolder(Integer.valueOf(buttonTextId));
    }

    public AlertDialogEvent(String title, String message, String buttonText) {
        this.title = new ResourceHolder(title);
        this.message = new ResourceHolder(message);
        this.buttonText = new ResourceHolder(buttonText);
    }

    public static class ResourceHolder {
        public final Type type;
        public final String literal;
        public final Integer resId;

        /**
         * Callers in AlertDialogEvent box an int, so resId is non-null from them, but a direct
         * null is accepted.
         */
        public ResourceHolder(Integer resId) {
            this.type = Type.STRING_ID;
            this.resId = resId;
            this.literal = null;
        }

        public String resolve(StringResourceProvider provider) {
            int ordinal = this.type.ordinal();
            // Ordinal 0 is STRING_ID, so any other type returns the stored literal, which may
            // itself be null.
            if (ordinal != 0) {
                return this.literal;
            }
            Integer id = this.resId;
            // A null id resolves to null without calling the provider.
            if (id == null) {
                return null;
            }
            return provider.getString(id.intValue());
        }

        public ResourceHolder(String literal) {
            this.type = Type.STRING_LITERAL;
            this.literal = literal;
            this.resId = null;
        }

        /**
         * resolve tests ordinal 0 rather than the constant, so STRING_ID must stay declared first.
         */
        public enum Type {
            STRING_ID,
            STRING_LITERAL
        }
    }
}
