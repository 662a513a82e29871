package app.shop.data;

/**
 * The stored values that the shop reads from its data store.
 */
public interface SearchLocalDataSource {
    kotlinx.coroutines.flow.Flow<java.util.List<String>> getZeroQueryMerchantIds();

    kotlinx.coroutines.flow.Flow<String> getPlaceholder();
}
