/*
 * Holds the merchant lookup data that other code queries: a map from a match key to its
 * CsvMerchant, and a list of raw CSV rows. Each is replaced as a whole through matches(Map) or
 * merchants(List). Key lookups give a banner id, channel or friendly name, and an unknown key
 * yields Retailer.UNKNOWN's banner id or null. merchantForFuel follows a merchant's fuel banner id
 * to the merchant that owns that banner id. One static lock guards getInstance, the replacements
 * and most lookups, and it is shared by the singleton and any instance built with the public
 * constructor.
 */
package com.microblink;

import com.microblink.core.Retailer;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.merchant.MerchantResult;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MerchantManager
{
    /**
     * Volatile so that a thread skipping the synchronized block in getInstance still sees a fully
     * constructed manager.
     */
    private static volatile MerchantManager instance;

    /**
     * The first read without the lock avoids locking once the instance exists. The second read
     * inside the lock stops two racing threads from each creating a manager.
     */
    public static MerchantManager getInstance()
    {
        MerchantManager tmp;

        if ( (tmp = instance) == null )
        {
            synchronized ( lock )
            {
                if ( (tmp = instance) == null )
                {
                    tmp = new MerchantManager();
                    instance = tmp;
                }
            }
        }
        return tmp;
    }

    /**
     * Static and shared by every instance. It is set during class initialization, so it is ready
     * before getInstance can run.
     */
    private static final Object lock = new Object();

    private final Map<String, CsvMerchant> matches;
    private final CopyOnWriteArrayList<List<String>> merchants;

    public MerchantManager()
    {
        matches = Collections.synchronizedMap( new HashMap<>() );
        merchants = new CopyOnWriteArrayList<>();
    }

    /**
     * containsKey and get run together under the lock, so a concurrent matches(Map) cannot clear
     * the map between them. A missing key and a key holding null both give the unknown banner id.
     */
    public int bannerId( final String key )
    {
        synchronized ( lock )
        {
            if ( matches.containsKey( key ) )
            {
                final CsvMerchant csvMerchant = matches.get( key );
                return csvMerchant != null ? csvMerchant.bannerId() : Retailer.UNKNOWN.bannerId();
            }
        }
        return Retailer.UNKNOWN.bannerId();
    }

    public String channel( final String key )
    {
        synchronized ( lock )
        {
            if ( matches.containsKey( key ) )
            {
                final CsvMerchant csvMerchant = matches.get( key );
                return csvMerchant != null ? csvMerchant.channel() : null;
            }
        }
        return null;
    }

    public String friendlyName( final String key )
    {
        synchronized ( lock )
        {
            if ( matches.containsKey( key ) )
            {
                final CsvMerchant csvMerchant = matches.get( key );
                return csvMerchant != null ? csvMerchant.friendlyName() : null;
            }
        }
        return null;
    }

    /**
     * Swaps the whole map under the lock, so lookups that take the lock see either the old entries
     * or the new ones. putAll copies the entries, so later edits to the argument do not reach the
     * manager. A null argument keeps the current entries.
     */
    public MerchantManager matches( final Map<String, CsvMerchant> map )
    {
        synchronized ( lock )
        {
            if ( map != null )
            {
                if ( !matches.isEmpty() )
                {
                    matches.clear();
                }
                matches.putAll( map );
            }
            return this;
        }
    }

    /**
     * Example: key X maps to a merchant whose fuelBannerId is "12". That parses to 12, and the
     * values are scanned for a merchant with bannerId 12. That merchant's name, channel and banner
     * id fill the result, while the IfFuel fields keep X's banner id and name. The method returns
     * null for an empty map, a missing key, an empty or unparsable fuel id, or no matching banner.
     */
    public MerchantResult merchantForFuel( final String key )
    {
        synchronized ( lock )
        {
            final Collection<CsvMerchant> merchants;
            if ( !CollectionUtils.isNullOrEmpty( merchants = matches.values() ) )
            {
                final CsvMerchant merchant = matches.get( key );
                String fuelBannerId;
                if ( merchant != null )
                {
                    fuelBannerId = merchant.fuelBannerId();
                }
                else
                {
                    fuelBannerId = null;
                }
                if ( !StringUtils.isNullOrEmpty( fuelBannerId ) )
                {
                    int bannerId = Retailer.UNKNOWN.bannerId();
                    try
                    {
                        bannerId = Integer.parseInt( fuelBannerId );
                    }
                    catch ( Exception exc )
                    {
                        Timberland.e( exc );
                    }
                    // A parse failure leaves the unknown value here, so the scan is skipped.
                    // Otherwise the first hit in the map's iteration order is returned.
                    if ( bannerId != Retailer.UNKNOWN.bannerId() )
                    {
                        for ( final CsvMerchant csvMerchant : merchants )
                        {
                            if ( bannerId == csvMerchant.bannerId() )
                            {
                                final MerchantResult result = new MerchantResult();
                                result.bannerId = csvMerchant.bannerId();
                                result.name = csvMerchant.friendlyName();
                                result.channel = csvMerchant.channel();
                                result.merchantMatchBannerIdIfFuel = merchant.bannerId();
                                result.merchantMatchNameIfFuel = merchant.friendlyName();
                                result.source = "CSV";

                                return result;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a plain CSV result from the key's entry without the fuel fields, or returns null when
     * the key has no entry.
     */
    public MerchantResult merchantResult( final String key )
    {
        final CsvMerchant merchant = matches.get( key );
        if ( merchant != null )
        {
            final MerchantResult result = new MerchantResult();
            result.name = merchant.friendlyName();
            result.bannerId = merchant.bannerId();
            result.channel = merchant.channel();
            result.source = "CSV";

            return result;
        }
        return null;
    }

    /**
     * Replaces the stored rows the same way as matches(Map). Null keeps them; otherwise the list
     * is cleared and refilled with the same inner list objects.
     */
    public MerchantManager merchants( final List<List<String>> list )
    {
        synchronized ( lock )
        {
            if ( list != null )
            {
                if ( !merchants.isEmpty() )
                {
                    merchants.clear();
                }
                merchants.addAll( list );
            }
            return this;
        }
    }

    /**
     * Hands out the manager's own list rather than a copy, so a later merchants(List) call changes
     * what the caller sees.
     */
    public List<List<String>> merchants()
    {
        synchronized ( lock )
        {
            return merchants;
        }
    }
}
