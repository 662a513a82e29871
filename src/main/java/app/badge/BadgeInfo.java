/*
 * Exposes a label and a boxed badge count that may be null.
 */
package app.badge;

public interface BadgeInfo {
    String getLabel();

    Integer getBadgeCount();
}
