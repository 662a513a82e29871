/*
 * Builds a fixed lookup from compact store keys to logo image URLs once, when the class is first
 * initialized, and publishes it through one static field. The whole table is a single mapOf call
 * inside the static block, so the map is complete before any code can read the field. Callers pass
 * a key and get a URL string back, or null from Map.get when the key is absent. Several spelling
 * variants of one store map to the same image file, so "cub" and "cubfoods" both resolve to
 * cub.jpg. The store names after each entry are only source comments; the map holds nothing but
 * keys and URLs.
 */
package app.logos;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static content, with no per-instance state. Reading StoreLogos.logos triggers class
 * initialization, which runs the static block below exactly once per class loader. The JVM
 * guarantees that other threads reading the field see the fully built map, without extra
 * synchronization. Changing the table means editing the pairs in that block and rebuilding. No
 * code here loads or caches the images; the map stores URL strings only and never fetches them.
 */
public final class StoreLogos {
    /**
     * Keys are all lowercase with spaces and punctuation removed, such as "7eleven", "chickfila"
     * and "bjswholesaleclub". Lookup is exact String equality, so "7-Eleven" or "Walmart" return
     * null unless the caller first normalizes the store name to this form. A caller must handle
     * null for any unknown store. The final modifier stops the field from being reassigned to
     * another map. Related names are separate keys and can resolve to different images: "sams"
     * gives retailer_sams.png while "samsclub" gives samsclub.jpg.
     */
    @NotNull
    public static final Map<String, String> logos;

    // Store key to logo image URL; where a key appears twice, the later entry wins.
    static {
        // Kotlin's vararg mapOf keeps entries in the order they are listed, and a repeated key
        // replaces the earlier value while staying in its first position. Worked example:
        // "walmart" is listed first with walmart.jpg and again near the end with
        // walmartgeneric.png, so logos.get("walmart") returns the generic PNG. "shipt" is also
        // listed twice, but both entries have the same URL, so the result does not change. When
        // adding a store, put a comma after the current last pair, because Java varargs reject a
        // trailing comma.
        logos = MapsKt.mapOf(
                new Pair<>("7eleven", "https://image-resize.receiptapp.example/mobile/store-logos/7_eleven.jpg"), // 7 Eleven
                new Pair<>("apple", "https://image-resize.receiptapp.example/mobile/store-logos/apple.png"), // Apple
                new Pair<>("acme", "https://image-resize.receiptapp.example/mobile/store-logos/acme.jpg"), // ACME Markets
                new Pair<>("ahold", "https://image-resize.receiptapp.example/mobile/store-logos/ahold.jpg"), // Ahold Delhaize
                new Pair<>("albertsons", "https://image-resize.receiptapp.example/mobile/store-logos/albertsons.jpg"), // Albertsons
                new Pair<>("aldi", "https://image-resize.receiptapp.example/mobile/store-logos/aldi.jpg"), // ALDI
                new Pair<>("bathbodyworks", "https://image-resize.receiptapp.example/mobile/store-logos/bathandbodyworks.png"), // Bath & Body Works
                new Pair<>("biglots", "https://image-resize.receiptapp.example/mobile/store-logos/biglots.jpg"), // Big Lots
                new Pair<>("bjswholesaleclub", "https://image-resize.receiptapp.example/mobile/store-logos/bjs.png"), // BJ's Wholesale Club
                new Pair<>("bp", "https://image-resize.receiptapp.example/mobile/store-logos/bp.png"), // BP
                new Pair<>("burgerking", "https://image-resize.receiptapp.example/mobile/store-logos/burgerking.png"), // Burger King
                new Pair<>("caseysgeneralstore", "https://image-resize.receiptapp.example/mobile/store-logos/caseys.png"), // Casey's
                new Pair<>("chickfila", "https://image-resize.receiptapp.example/mobile/store-logos/chickfila.png"), // Chick-fil-A
                new Pair<>("circlek", "https://image-resize.receiptapp.example/mobile/store-logos/circlek.png"), // Circle K
                new Pair<>("chipotlemexicangrill", "https://image-resize.receiptapp.example/mobile/store-logos/chipotlemexicangrill.png"), // Chipotle Mexican Grill
                new Pair<>("commissary", "https://image-resize.receiptapp.example/mobile/store-logos/commissary.jpg"), // Commissary
                new Pair<>("costco", "https://image-resize.receiptapp.example/mobile/store-logos/costco.jpg"), // Costco
                new Pair<>("costcofuel", "https://image-resize.receiptapp.example/mobile/store-logos/costcofuel.png"), // Costco Fuel
                new Pair<>("cub", "https://image-resize.receiptapp.example/mobile/store-logos/cub.jpg"), // Cub Foods
                new Pair<>("cubfoods", "https://image-resize.receiptapp.example/mobile/store-logos/cub.jpg"), // Cub Foods
                new Pair<>("cvs", "https://image-resize.receiptapp.example/mobile/store-logos/cvshealth.jpg"), // CVS Health
                new Pair<>("dairyqueen", "https://image-resize.receiptapp.example/mobile/store-logos/dairyqueen.png"), // Dairy Queen
                new Pair<>("dollargeneral", "https://image-resize.receiptapp.example/mobile/store-logos/dollargeneral.jpg"), // Dollar General
                new Pair<>("dollargeneralstore", "https://image-resize.receiptapp.example/mobile/store-logos/dollargeneral.jpg"), // Dollar General Store
                new Pair<>("dollartreestoresinc", "https://image-resize.receiptapp.example/mobile/store-logos/dollartree.png"), // Dollar Tree Stores Inc.
                new Pair<>("dunkindonuts", "https://image-resize.receiptapp.example/mobile/store-logos/dunkin.png"), // Dunkin' Donuts
                new Pair<>("familydollar", "https://image-resize.receiptapp.example/mobile/store-logos/familydollar.jpg"), // Family Dollar
                new Pair<>("foodlion", "https://image-resize.receiptapp.example/mobile/store-logos/foodlion.png"), // Food Lion
                new Pair<>("frys", "https://image-resize.receiptapp.example/mobile/store-logos/frysfoodstores.jpg"), // Fry's Food Stores
                new Pair<>("frysfoodstore", "https://image-resize.receiptapp.example/mobile/store-logos/frysfoodstores.jpg"), // Fry's Food Store
                new Pair<>("giant", "https://image-resize.receiptapp.example/mobile/store-logos/giant.jpg"), // GIANT
                new Pair<>("gianteagle", "https://image-resize.receiptapp.example/mobile/store-logos/gianteagle.jpg"), // GIANT EAGLE
                new Pair<>("goodwill", "https://image-resize.receiptapp.example/mobile/store-logos/goodwill.png"), // GOODWILL
                new Pair<>("hannaford", "https://image-resize.receiptapp.example/mobile/store-logos/hannaford.jpg"), // Hannaford
                new Pair<>("harristeeter", "https://image-resize.receiptapp.example/mobile/store-logos/harristeeter.jpg"), // Harris Teeter
                new Pair<>("heb", "https://image-resize.receiptapp.example/mobile/store-logos/heb.jpg"), // H-E-B
                new Pair<>("hyvee", "https://image-resize.receiptapp.example/mobile/store-logos/hyvee.jpg"), // Hy-Vee
                new Pair<>("iga", "https://image-resize.receiptapp.example/mobile/store-logos/iga.jpg"), // IGA
                new Pair<>("ingles", "https://image-resize.receiptapp.example/mobile/store-logos/ingles.jpg"), // INGLES
                new Pair<>("jerseymikessubs", "https://image-resize.receiptapp.example/mobile/store-logos/jerseymikessubs.png"), // Jersey Mike's Subs
                new Pair<>("jewelosco", "https://image-resize.receiptapp.example/mobile/store-logos/jewelosco.jpg"), // Jewel-Osco
                new Pair<>("jimmyjohns", "https://image-resize.receiptapp.example/mobile/store-logos/jimmyjohns.png"), // Jimmy John's
                new Pair<>("kfc", "https://image-resize.receiptapp.example/mobile/store-logos/kfc.png"), // KFC
                new Pair<>("kohls", "https://image-resize.receiptapp.example/mobile/store-logos/kohls.png"), // KOHL'S
                new Pair<>("kroger", "https://image-resize.receiptapp.example/mobile/store-logos/kroger.jpg"), // KROGER
                new Pair<>("lowes", "https://image-resize.receiptapp.example/mobile/store-logos/lowes.jpg"), // LOWE'S
                new Pair<>("marketbasket", "https://image-resize.receiptapp.example/mobile/store-logos/marketbasket.jpg"), // Market Basket
                new Pair<>("marshalls", "https://image-resize.receiptapp.example/mobile/store-logos/marshalls.png"), // MARSHALLS
                new Pair<>("mcdonalds", "https://image-resize.receiptapp.example/mobile/store-logos/mcdonalds.png"), // McDonald's
                new Pair<>("meijer", "https://image-resize.receiptapp.example/mobile/store-logos/meijer.jpg"), // MEIJER
                new Pair<>("murphyusa", "https://image-resize.receiptapp.example/mobile/store-logos/murphy.png"), // MURPHY USA
                new Pair<>("panera", "https://image-resize.receiptapp.example/mobile/store-logos/panera.png"), // Panera
                new Pair<>("papajohns", "https://image-resize.receiptapp.example/mobile/store-logos/papajohns.png"), // Papa Johns
                new Pair<>("picknsave", "https://image-resize.receiptapp.example/mobile/store-logos/picknsave.jpg"), // Pick n Save
                new Pair<>("pigglywiggly", "https://image-resize.receiptapp.example/mobile/store-logos/pigglywiggly.jpg"), // PIGGLY WIGGLY
                new Pair<>("pricechopper", "https://image-resize.receiptapp.example/mobile/store-logos/pricechopper.jpg"), // Price Chopper
                new Pair<>("publix", "https://image-resize.receiptapp.example/mobile/store-logos/publix.jpg"), // PUBLIX
                new Pair<>("riteaid", "https://image-resize.receiptapp.example/mobile/store-logos/riteaid.png"), // Rite Aid
                new Pair<>("ross", "https://image-resize.receiptapp.example/mobile/store-logos/ross.png"), // ROSS
                new Pair<>("safeway", "https://image-resize.receiptapp.example/mobile/store-logos/safeway.jpg"), // Safeway
                new Pair<>("samsclub", "https://image-resize.receiptapp.example/mobile/store-logos/samsclub.jpg"), // Sam's Club
                new Pair<>("savealot", "https://image-resize.receiptapp.example/mobile/store-logos/savealot.jpg"), // Save A Lot
                new Pair<>("schnucks", "https://image-resize.receiptapp.example/mobile/store-logos/schnucks.jpg"), // Schnucks
                new Pair<>("shaws", "https://image-resize.receiptapp.example/mobile/store-logos/shaws.jpg"), // Shaw's
                new Pair<>("shell", "https://image-resize.receiptapp.example/mobile/store-logos/shell.jpg"), // Shell
                new Pair<>("shipt", "https://image-resize.receiptapp.example/mobile/store-logos/shipt.png"), // Shipt
                new Pair<>("shoprite", "https://image-resize.receiptapp.example/mobile/store-logos/shoprite.jpg"), // ShopRite
                new Pair<>("sprouts", "https://image-resize.receiptapp.example/mobile/store-logos/sprouts.jpg"), // Sprouts
                new Pair<>("stopshop", "https://image-resize.receiptapp.example/mobile/store-logos/stopshop.jpg"), // STOP & SHOP
                new Pair<>("sonic", "https://image-resize.receiptapp.example/mobile/store-logos/sonic.png"), // Sonic
                new Pair<>("speedway", "https://image-resize.receiptapp.example/mobile/store-logos/speedway.png"), // Speedway
                new Pair<>("subway", "https://image-resize.receiptapp.example/mobile/store-logos/subway.png"), // Subway
                new Pair<>("supervalu", "https://image-resize.receiptapp.example/mobile/store-logos/supervalu.jpg"), // Supervalu
                new Pair<>("supervalufoods", "https://image-resize.receiptapp.example/mobile/store-logos/supervalu.jpg"), // Supervalu Food
                new Pair<>("tacobell", "https://image-resize.receiptapp.example/mobile/store-logos/tacobell.png"), // Taco Bell
                new Pair<>("target", "https://image-resize.receiptapp.example/mobile/store-logos/target.jpg"), // TARGET
                new Pair<>("thehomedepot", "https://image-resize.receiptapp.example/mobile/store-logos/thehomedepot.png"), // The Home Depot
                new Pair<>("tjmaxx", "https://image-resize.receiptapp.example/mobile/store-logos/tjmaxx.png"), // TJ MAXX
                new Pair<>("tops", "https://image-resize.receiptapp.example/mobile/store-logos/tops.jpg"), // Tops
                new Pair<>("traderjoes", "https://image-resize.receiptapp.example/mobile/store-logos/traderjoes.jpg"), // Trader Joe's
                new Pair<>("walgreens", "https://image-resize.receiptapp.example/mobile/store-logos/walgreens.png"), // Walgreens
                new Pair<>("walmart", "https://image-resize.receiptapp.example/mobile/store-logos/walmart.jpg"), // Walmart
                new Pair<>("wegmans", "https://image-resize.receiptapp.example/mobile/store-logos/wegmans.jpg"), // WEGMANS
                new Pair<>("weis", "https://image-resize.receiptapp.example/mobile/store-logos/weis.jpg"), // WEIS Markets
                new Pair<>("wholefoods", "https://image-resize.receiptapp.example/mobile/store-logos/wholefoods.jpg"), // Whole Foods
                new Pair<>("wholefoodsmarket", "https://image-resize.receiptapp.example/mobile/store-logos/wholefoods.jpg"), // Whole Foods Market
                new Pair<>("winco", "https://image-resize.receiptapp.example/mobile/store-logos/wincofoods.jpg"), // WinCo
                new Pair<>("wincofoods", "https://image-resize.receiptapp.example/mobile/store-logos/wincofoods.jpg"), // Winco Foods
                new Pair<>("winndixie", "https://image-resize.receiptapp.example/mobile/store-logos/winndixie.jpg"), // Winn-Dixie
                new Pair<>("woodmans", "https://image-resize.receiptapp.example/mobile/store-logos/woodmans.jpg"), // Woodman's
                new Pair<>("woodmansmarket", "https://image-resize.receiptapp.example/mobile/store-logos/woodmans.jpg"), // Woodman's Market
                new Pair<>("amazon", "https://image-resize.receiptapp.example/mobile/store-logos/retailer_amazon.png"), // Amazon
                new Pair<>("boxed", "https://image-resize.receiptapp.example/mobile/store-logos/retailer_boxed.png"), // Boxed
                new Pair<>("instacart", "https://image-resize.receiptapp.example/mobile/store-logos/retailer_instacart.png"), // Instacart
                new Pair<>("jet", "https://image-resize.receiptapp.example/mobile/store-logos/retailer_jet.png"), // Jet
                new Pair<>("peapod", "https://image-resize.receiptapp.example/mobile/store-logos/retailer_peapod.png"), // Peapod
                new Pair<>("sams", "https://image-resize.receiptapp.example/mobile/store-logos/retailer_sams.png"), // Sam's
                new Pair<>("shipt", "https://image-resize.receiptapp.example/mobile/store-logos/shipt.png"), // Shipt
                new Pair<>("walmart", "https://image-resize.receiptapp.example/mobile/store-logos/walmartgeneric.png"), // Walmart
                new Pair<>("wendys", "https://image-resize.receiptapp.example/mobile/store-logos/wendys.png") // Wendy's
        );
    }

}
