package app.shop.data;

/**
 * The stored values that the shop reads from its data store.
 */
public interface TabIntroViewedLocalDataSource {
    kotlinx.coroutines.flow.Flow<java.util.List<String>> get();
}
