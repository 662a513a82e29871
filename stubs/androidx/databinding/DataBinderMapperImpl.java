// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
// compiler generates (no such compiler runs here): merges the app module's mapper,
// com.lanlevan.lanlevan.DataBinderMapperImpl, loaded when it is built.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Loaded by reflection on the first lookup that misses, and skipped if not built; the
        // generated class adds the mapper instance directly.
        addMapper("com.lanlevan.lanlevan");
    }
}
