/*
 * Pairs fixed report options with a replaceable report record, and calls ModuleInit.init when
 * constructed.
 */
package app.collect;

public final class ReportContext implements ReportSource {
    public ReportRecord report = new ReportRecord();
    public final ReportOptions options;

    public ReportContext(ReportOptions reportOptions) {
        this.options = reportOptions;
        ModuleInit.init();
    }
}
