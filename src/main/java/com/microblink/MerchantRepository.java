/*
 * Turns merchant CSV text into the two structures MerchantManager stores: raw rows, and a map from
 * match name to CsvMerchant. Only rows for the requested country or its US/CA counterpart are
 * kept. It also records a last-modified timestamp in its own SharedPreferences file and gives the
 * on-device directory and path for the merchant file. Remote requests for the text and its date
 * are handed to a MerchantService. The preference and parsing methods log failures and return null
 * or do nothing instead of throwing.
 */
package com.microblink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.microblink.core.Storage;
import com.microblink.core.Timberland;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.CsvParser;
import com.microblink.internal.CsvReader;
import com.microblink.internal.CsvRow;
import com.microblink.internal.services.merchants.MerchantService;
import com.microblink.internal.services.merchants.MerchantServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.KeyValuePair;

@SuppressWarnings( "UnusedReturnValue" )
final class MerchantRepository
{
    /**
     * FILE_NAME is a compile-time constant, so this forward reference is resolved by the compiler
     * and works despite the declaration order.
     */
    public static final String ASSETS_PATH = "microblink/" + MerchantRepository.FILE_NAME;
    public static final String FILE_NAME = "merchant-names-all.alp";

    private static final String CA = "CA";
    private static final String BANNER_ID_KEY = "Banner ID";
    private static final String CHANNEL_KEY = "Channel";
    private static final String COUNTRY_KEY = "Country";
    private static final String FUEL_BANNER_ID_KEY = "banner_if_fuel_found";
    private static final String INTERNAL_DIRECTORY = "/microblink/internal/merchants/";
    private static final String LAST_MODIFIED = "LAST_MODIFIED";
    private static final String LOGO_TEXT_MERCHANT_NAME_KEY = "Logo-Text_Merchant_Name";
    private static final String MERCHANT_NAME_KEY = "Merchant Name";
    private static final String SHARED_PREFERENCES = "com.microblink.MERCHANTS";
    private static final String US = "US";

    private final Context context;
    private final MerchantService service;

    /**
     * Keeping the application context instead of the caller's means the repository never holds a
     * shorter-lived context.
     */
    public MerchantRepository( final Context context )
    {
        //noinspection ConstantConditions
        this.context = context.getApplicationContext();
        this.service = new MerchantServiceImpl();
    }

    public static File directory( final Context context )
    {
        return new File( context.getFilesDir(), INTERNAL_DIRECTORY );
    }

    public static File file( final Context context )
    {
        return new File( context.getFilesDir(), INTERNAL_DIRECTORY + FILE_NAME );
    }

    private static SharedPreferences sharedPreferences( Context context )
    {
        return Storage.get( context, SHARED_PREFERENCES );
    }

    /**
     * commit() writes synchronously, so the timestamp is stored by the time this returns; the lint
     * suppression permits that. Errors are logged, not thrown.
     */
    @SuppressLint ( "ApplySharedPref" )
    public void cacheLastModified( final long timestamp )
    {
        try
        {
            sharedPreferences( context ).edit().putLong( LAST_MODIFIED, timestamp ).commit();
        }
        catch ( Exception exc )
        {
            Timberland.e( exc );
        }
    }

    /**
     * -1 marks a missing entry, so a stored -1 also reads as absent. The method returns null in
     * that case or on any error.
     */
    public Date cachedLastModified()
    {
        try
        {
            final long timestamp = sharedPreferences( context ).getLong( LAST_MODIFIED, -1L );

            if ( timestamp != -1L )
            {
                return new Date( timestamp );
            }
        }
        catch ( Exception exc )
        {
            Timberland.e( exc );
        }
        return null;
    }

    /**
     * Unlike cacheLastModified, this uses apply(), so the removal reaches disk asynchronously.
     */
    public void clearLastModified()
    {
        try
        {
            sharedPreferences( context ).edit().remove( LAST_MODIFIED ).apply();
        }
        catch ( Exception exc )
        {
            Timberland.e( exc );
        }
    }

    /**
     * Expects a header row, since fields are read by column name. A null country or text throws,
     * is caught below, and makes the whole call return null.
     */
    public KeyValuePair<List<List<String>>, Map<String, CsvMerchant>> csv( String country, String str )
    {
        try
        {
            final CsvReader reader = new CsvReader();
            reader.containsHeader( true );

            final CsvParser parser = reader.parse( new ByteArrayInputStream( str.getBytes() ), StandardCharsets.UTF_8 );

            final List<List<String>> csvLines = new ArrayList<>();
            final Map<String, CsvMerchant> matches = new HashMap<>();

            CsvRow row;
            while ( ( row = parser.nextRow() ) != null )
            {
                //region country
                String rowCountry;
                if ( !StringUtils.isNullOrEmpty( row.field( COUNTRY_KEY ) ) )
                {
                    rowCountry = row.field( COUNTRY_KEY );
                }
                else
                {
                    rowCountry = US;
                }
                // Example: when asking for CA, a US row and a row with a blank country are
                // accepted with countryEquals false, a CA row is accepted with countryEquals true,
                // and an MX row is skipped.
                final boolean countryEquals = country.equalsIgnoreCase( rowCountry );
                final boolean shouldBeAccepted = US.equalsIgnoreCase( rowCountry ) && MerchantRepository.CA.equalsIgnoreCase( country ) ||
                    MerchantRepository.CA.equalsIgnoreCase( rowCountry ) && US.equalsIgnoreCase( country );
                //endregion

                if ( !countryEquals && !shouldBeAccepted )
                {
                    continue;
                }

                // Raw rows are stored before the name and banner id checks, so this list can hold
                // rows that never get a map entry.
                final int fieldCount = row.fieldCount();
                if ( fieldCount > 0 )
                {
                    final List<String> csvLine = new ArrayList<>();

                    for ( int i = 0; i < fieldCount; i += 1 )
                    {
                        csvLine.add( row.field( i ) );
                    }
                    csvLines.add( csvLine );
                }

                //region name
                String name = row.field( MERCHANT_NAME_KEY );
                // The map key prefers the logo-text name when it is present, while friendlyName
                // always comes from the Merchant Name column, so the key and the friendly name can
                // differ.
                final String logoTextName = row.field( LOGO_TEXT_MERCHANT_NAME_KEY );
                if ( !StringUtils.isNullOrEmpty( logoTextName ) )
                {
                    name = logoTextName;
                }
                //endregion

                //region friendlyName key
                final String friendlyName = row.field( MERCHANT_NAME_KEY );
                //endregion

                if ( StringUtils.isNullOrEmpty( name ) || StringUtils.isNullOrEmpty( friendlyName ) )
                {
                    continue;
                }

                // An existing key is replaced only by a row from the exact requested country; a
                // US/CA counterpart row only fills a free key. Example for US: a CA row for Foo
                // adds Foo, and a later US row replaces it. A CA row that comes after the US one
                // is ignored.
                if ( !matches.containsKey( name ) || countryEquals )
                {
                    try
                    {
                        //region banner id
                        final String bannerId = row.field( BANNER_ID_KEY );
                        //endregion

                        //region channel
                        final String channel = row.field( CHANNEL_KEY );
                        //endregion

                        //region fuel banner id
                        final String fuelBannerId = row.field( FUEL_BANNER_ID_KEY );
                        //endregion

                        if ( !StringUtils.isNullOrEmpty( bannerId ) )
                        {
                            // A non-numeric banner id throws inside the try, so only that row is
                            // logged and dropped and parsing goes on. An empty banner id adds
                            // nothing. The fuel banner id stays a string until
                            // MerchantManager.merchantForFuel parses it.
                            matches.put( name, new CsvMerchant( Integer.parseInt( bannerId ), friendlyName, channel, fuelBannerId ) );
                        }
                    }
                    catch ( Exception exc )
                    {
                        Timberland.e( exc );
                    }
                }
            }

            parser.close();

            return new KeyValuePair<>( csvLines, matches );
        }
        catch ( Exception exc )
        {
            Timberland.e( exc );
        }
        return null;
    }

    public Date lastModified()
    {
        return service.lastModified();
    }

    public String merchants()
    {
        return service.merchants();
    }
}
