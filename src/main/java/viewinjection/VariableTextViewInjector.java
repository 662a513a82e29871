package viewinjection;

import com.lanlevan.lanlevan.fetchlib.views.VariableTextView;

/**
 * Injector of VariableTextView, implemented by the view component (ViewBinder).
 */
public interface VariableTextViewInjector {
    /**
     * Takes the view whose dependencies the component fills in.
     */
    void bindView(VariableTextView variableTextView);
}
