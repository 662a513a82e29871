/*
 * When disposed, adds the stored value to the owner TextData2's keys collection; constructing it
 * has no effect.
 */
package app.ui4;

import runtime.ActionHandler;

public final class AddValueOperation implements ActionHandler {

    public AddValueOperation(TextData2 $receiver, Object value) {
        owner = $receiver;
        this.value = value;
    }

    public final TextData2 owner;
    public final Object value;

    @Override
    public final void dispose() {
        owner.keys.add(value);
    }
}
