/*
 * Executor targets for tasks and callbacks; TaskExecutor maps them by ordinal, so the declaration
 * order matters.
 */
package app.report;

public enum ThreadType {
    NETWORK,
    IO,
    MAIN
}
