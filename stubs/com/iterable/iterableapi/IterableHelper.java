// Stand-in for the Iterable SDK's callback holder (com.iterable.iterableapi.IterableHelper).
package com.iterable.iterableapi;

public class IterableHelper {
    public interface IterableActionHandler {
        void execute(String data);
    }
}
