/*
 * An action handler whose run does nothing.
 */
package lifecycle.tasks;

import runtime.ActionHandler;

public final class NoOpTask implements ActionHandler {
    @Override // runtime.ActionHandler
    public final void run() {
    }
}
