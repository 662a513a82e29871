/*
 * Builds a report record from a module loader and a report context, then passes the context to the
 * loader's config consumer. run() attaches the sink to the context's options, takes the name from
 * the options' details, and copies the package name, language tag and module version from the
 * loader. It fills the language tag list from the static ModuleLoader.cachedLanguageTags, building
 * that list on first use.
 */
package app.collect;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.Locale;

public final class ConfigUpdateTask implements Runnable {
    public final ModuleLoader loader;
    public final ReportSource source;
    public final ReportSink sink;
    public final String tag;

    /**
     * The source is stored as a ReportSource, but run() casts it back, so the field must keep
     * holding a ReportContext.
     */
    public ConfigUpdateTask(ModuleLoader loader, ReportContext source, ReportSink sink, String tag) {
        this.loader = loader;
        this.source = source;
        this.sink = sink;
        this.tag = tag;
    }

    @Override
    public final void run() {
        ModuleLoader loader = this.loader;
        ReportSource source = this.source;
        ReportSink sink = this.sink;
        String tag = this.tag;
        loader.getClass();
        ReportContext context = (ReportContext) source;
        ReportOptions options = context.options;
        // The sink is set on the options object the context holds, so it stays attached after this
        // task ends.
        options.sink = sink;
        ReportDetails details = options.details;
        String name;
        if (details != null) {
            int checkMode = StringChecks.mode;
            name = details.name;
            // A null name, an empty name and missing details all fall back to "NA".
            if (name == null || name.isEmpty()) {
                name = "NA";
            }
        } else {
            name = "NA";
        }
        ReportRecord record = new ReportRecord();
        record.packageName = loader.packageName;
        record.languageTag = loader.languageTag;
        LanguageTags languageTags;
        // The system language tags are collected once and cached for all loaders.
        synchronized (ModuleLoader.class) {
            languageTags = ModuleLoader.cachedLanguageTags;
            if (languageTags == null) {
                // Resources.getSystem reads the device-wide configuration, so locale overrides
                // made for the app itself do not reach the cached list.
                k5.i_2 locales = k5.e_2.a(Resources.getSystem().getConfiguration());
                Object[] tags = new Object[4];
                int index = 0;
                int count = 0;
                while (index < locales.a.size()) {
                    Locale locale = locales.a.get(index);
                    at0.j_2 sharedInstance = fz0.c_2.a;
                    String tagText = locale.toLanguageTag();
                    tagText.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    // With the four starting slots, the fifth tag finds length 4 < 5, and the
                    // array grows to 4 + 2 + 1 = 7 slots. On the eighth tag it grows to 7 + 3 + 1
                    // = 11.
                    if (length < newCount) {
                        // Grow by half; if that is still too small, round up to the next power of two.
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            newLength = highestOneBit + highestOneBit;
                        }
                        // If the sum overflows int, the length comes out negative, and it is
                        // clamped to Integer.MAX_VALUE.
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = tagText;
                    index++;
                    count = newCount;
                }
                ListCursor cursor = ListDefaults.CURSOR;
                if (count == 0) {
                    languageTags = LanguageTags.EMPTY;
                } else {
                    languageTags = new LanguageTags(count, tags);
                }
                ModuleLoader.cachedLanguageTags = languageTags;
            }
        }
        record.languageTags = languageTags;
        record.enabled = Boolean.TRUE;
        record.name = name;
        record.tag = tag;
        // When fallbackVersion.o() returns true, its k() value is used as a String; otherwise
        // callbackProvider.a() supplies the version.
        record.version = loader.fallbackVersion.o() ? (String) loader.fallbackVersion.k() : loader.callbackProvider.a();
        record.priority = 10;
        record.moduleVersion = loader.moduleVersion;
        // The record is stored on the context before config.accept runs, so the consumer sees the
        // completed record.
        context.report = record;
        loader.config.accept(context);
    }
}
