package app.view;

/**
 * Lets a caller ask an implementation whether it is currently checked.
 */
public interface CheckableView {
    boolean isChecked();
}
