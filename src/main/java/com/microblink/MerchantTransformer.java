/*
 * Copies a MerchantResult onto the receipt, setting only the fields the result carries. Empty
 * strings, a zero store number and a -1 banner id leave the receipt's values alone. The result's
 * name is written first with confidence 100. A logo merchant already on the receipt may then
 * replace it, because the later write wins.
 */
package com.microblink;

import com.microblink.core.internal.StringUtils;
import com.microblink.internal.merchant.MerchantResult;

import java.util.Locale;

import static com.microblink.core.internal.TypeValueUtils.valueOf;

@SuppressWarnings( "WeakerAccess" )
final class MerchantTransformer
{
    private final Receipt receipt;

    public MerchantTransformer( final Receipt receipt )
    {
        this.receipt = receipt;
    }

    /**
     * result must be non-null, since its fields are read directly.
     */
    public void transform( MerchantResult result )
    {
        //region set slim properties if set
        if ( !StringUtils.isNullOrEmpty( result.zip ) )
        {
            receipt.storeZip( valueOf( result.zip ) );
        }
        if ( !StringUtils.isNullOrEmpty( result.street ) )
        {
            receipt.storeAddress( valueOf( result.street ) );
        }
        if ( !StringUtils.isNullOrEmpty( result.city ) )
        {
            receipt.storeCity( valueOf( result.city ) );
        }
        if ( !StringUtils.isNullOrEmpty( result.state ) )
        {
            receipt.storeState( valueOf( result.state ) );
        }
        if ( !StringUtils.isNullOrEmpty( result.country ) )
        {
            receipt.storeCountry( valueOf( result.country ) );
        }
        if ( !StringUtils.isNullOrEmpty( result.yelpId ) )
        {
            receipt.yelpId( result.yelpId );
        }
        if ( !StringUtils.isNullOrEmpty( result.googlePlaceId ) )
        {
            receipt.googlePlaceId( result.googlePlaceId );
        }
        if ( !StringUtils.isNullOrEmpty( result.mallName ) )
        {
            receipt.mallName( valueOf( result.mallName ) );
        }
        if ( result.storeNumber != 0 )
        {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            receipt.storeNumber( valueOf( String.format( Locale.US, "%d", result.storeNumber ) ) );
        }
        if ( !StringUtils.isNullOrEmpty( result.channel ) )
        {
            receipt.channel( valueOf( result.channel, result.channelConfidence ) );
        }
        //endregion

        final String originalSource = result.source;
        if ( !StringUtils.isNullOrEmpty( originalSource ) )
        {
            receipt.merchantSource( originalSource );
        }

        if ( !StringUtils.isNullOrEmpty( result.name ) )
        {
            receipt.merchantName( valueOf( result.name, 100f ) );
        }
        if ( result.bannerId != -1 )
        {
            receipt.detectedBannerId( result.bannerId );
        }

        // The logo merchant must already be on the receipt before transform runs, or the override
        // below never applies.
        final MerchantResult logoMerchant = receipt.logoMerchant();

        // a fuel match keeps its name; otherwise a confident logo result overrides the merchant name
        final String merchantMatchName = result.merchantMatchNameIfFuel;
        final boolean matchesFuel = result.merchantMatchBannerIdIfFuel != -1 && !StringUtils.isNullOrEmpty( merchantMatchName );

        // Example: with no fuel match, a logo confidence of 0.8 replaces the name with confidence
        // 0.8, while exactly 0.5 keeps the result's name. A fuel match needs both a banner id
        // other than -1 and a non-empty name.
        if ( logoMerchant != null && !matchesFuel && logoMerchant.confidence > 0.5 )
        {
            final String name = logoMerchant.name;
            if ( !StringUtils.isNullOrEmpty( name ) )
            {
                receipt.merchantName( valueOf( name, logoMerchant.confidence ) );
            }
        }
    }
}
