package chat.view;

import zendesk.classic.messaging.i_2.g_2;

/** Listener for actions. */
public interface ActionListener {

  /**
   * Called with the action the user triggered.
   */
  void onAction(g_2 action);
}
