/*
 * Holds per-app values that ConfigUpdateTask copies into each report record. The constructor reads
 * the package name and a language tag from the Context and stores the callback provider and
 * config. It hands ModuleLoadCallable and the provider's a() to fz0.g_2.b to get the two version
 * fields, then resolves a module version. cachedLanguageTags is shared by all instances and is
 * read and filled under the class lock in ConfigUpdateTask.
 */
package app.collect;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ModuleLoader {
    public static LanguageTags cachedLanguageTags;
    public static final ModuleNames MODULE_NAMES;
    public final HashMap cache = new HashMap<>();
    public final String packageName;
    public final String languageTag;
    public final fz0.m_2 callbackProvider;
    public final ModuleConfig config;
    public final String moduleKey;
    public final lu0.g0_2 dynamicVersion;
    public final lu0.g0_2 fallbackVersion;
    public final int moduleVersion;

    static {
        // ModuleNames is built from these two strings and later queried with containsKey and get;
        // the getClass calls reject null entries.
        Object[] names = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        names[0].getClass();
        names[1].getClass();
        MODULE_NAMES = new ModuleNames(names);
    }

    public ModuleLoader(Context context, fz0.m_2 callbackProvider, ModuleConfigSource config, String moduleKey) {
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.languageTag = fz0.c_2.a(context);
        this.callbackProvider = callbackProvider;
        this.config = config;
        ModuleInit.init();
        this.moduleKey = moduleKey;
        fz0.g_2 backgroundHandler = fz0.g_2.a();
        ModuleLoadCallable loadTask = new ModuleLoadCallable(this);
        backgroundHandler.getClass();
        this.dynamicVersion = fz0.g_2.b(loadTask);
        fz0.g_2 backgroundHandler1 = fz0.g_2.a();
        Callable callable = callbackProvider::a;
        backgroundHandler1.getClass();
        this.fallbackVersion = fz0.g_2.b(callable);
        ModuleNames moduleNames = MODULE_NAMES;
        // A key that is not in MODULE_NAMES gets -1; otherwise the value comes from
        // DynamiteModule.d, called with the mapped name.
        this.moduleVersion = moduleNames.containsKey(moduleKey) ? DynamiteModule.d(context, (String) moduleNames.get(moduleKey), false) : -1;
    }
}
