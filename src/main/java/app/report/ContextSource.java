/*
 * Empty marker interface; DeviceContext and OsContext cast any instance they receive to
 * ReportInfo.
 */
package app.report;

public interface ContextSource {
}
