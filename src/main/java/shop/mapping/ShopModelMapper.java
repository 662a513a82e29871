/*
 * Converts network shop models into domain objects: analytics events, buttons and spotlight
 * accessories. Each static method picks its output by testing the runtime subtype or enum value of
 * the input, then copies the needed fields across. No state is shared, so the methods can be
 * called in any order. Any subtype or style without a branch ends in throwing p_2(0) rather than
 * falling back to a default, so a new network subtype keeps reaching that throw until a branch is
 * added here.
 */
package shop.mapping;

import com.eldatra.nexus.data.impl.network.models.NetworkAnalytics;
import com.eldatra.nexus.data.impl.network.models.NetworkButton;
import com.eldatra.nexus.data.impl.network.models.NetworkButtonAction;
import com.eldatra.nexus.data.impl.network.models.NetworkSpotlightAccessory;

import n31.p_2;

import offers.Action;
import offers.AnalyticsEvent;
import offers.Button;
import offers.ButtonStyle;
import offers.Category;
import offers.CategoryMapping;
import offers.Logos;
import offers.Offer;
import offers.PromoAll;
import offers.ShopSpotlightAccessory;
import offers.Specific;

import org.jetbrains.annotations.NotNull;

public final class ShopModelMapper {
    /**
     * Maps six NetworkAnalytics subtypes one-to-one. Four copy only type and pageType, while
     * ShopCategoryMapping and ShopMerchantSpecific also carry merchantId. For example, a
     * ShopPromoAll becomes a PromoAll with the same type and pageType.
     */
    @NotNull
    public static final AnalyticsEvent toAnalytics(@NotNull NetworkAnalytics analytics) {
        AnalyticsEvent event;
        if (analytics instanceof NetworkAnalytics.OfferCarousel) {
            event = new Offer(((NetworkAnalytics.OfferCarousel)analytics).type, ((NetworkAnalytics.OfferCarousel)analytics).pageType);
        } else if (analytics instanceof NetworkAnalytics.ShopGenericCategory) {
            event = new Category(((NetworkAnalytics.ShopGenericCategory)analytics).type, ((NetworkAnalytics.ShopGenericCategory)analytics).pageType);
        } else if (analytics instanceof NetworkAnalytics.ShopGenericLogos) {
            event = new Logos(((NetworkAnalytics.ShopGenericLogos)analytics).type, ((NetworkAnalytics.ShopGenericLogos)analytics).pageType);
        } else if (analytics instanceof NetworkAnalytics.ShopPromoAll) {
            event = new PromoAll(((NetworkAnalytics.ShopPromoAll)analytics).type, ((NetworkAnalytics.ShopPromoAll)analytics).pageType);
        } else if (analytics instanceof NetworkAnalytics.ShopCategoryMapping) {
            event = new CategoryMapping(((NetworkAnalytics.ShopCategoryMapping)analytics).type, ((NetworkAnalytics.ShopCategoryMapping)analytics).pageType, ((NetworkAnalytics.ShopCategoryMapping)analytics).merchantId);
        } else {
            // Reached only when none of the five earlier subtypes matched, so any input other than
            // ShopMerchantSpecific is rejected here.
            if (!(analytics instanceof NetworkAnalytics.ShopMerchantSpecific)) {
                throw new p_2(0);
            }
            event = new Specific(((NetworkAnalytics.ShopMerchantSpecific)analytics).type, ((NetworkAnalytics.ShopMerchantSpecific)analytics).pageType, ((NetworkAnalytics.ShopMerchantSpecific)analytics).merchantId);
        }
        return event;
    }

    @NotNull
    public static final Button toButton(@NotNull NetworkButton button) {
        String title = button.title;
        ButtonStyle buttonStyle;
        // Each of the five network styles maps to the ButtonStyle of the same name. Any other
        // value falls to default and throws. A null style fails at the switch itself, since
        // switching on a null enum throws NullPointerException.
        switch (button.style) {
            case PRIMARY:
                buttonStyle = ButtonStyle.PRIMARY;
                break;
            case PRIMARY_SMALL:
                buttonStyle = ButtonStyle.PRIMARY_SMALL;
                break;
            case SECONDARY:
                buttonStyle = ButtonStyle.SECONDARY;
                break;
            case SECONDARY_SMALL:
                buttonStyle = ButtonStyle.SECONDARY_SMALL;
                break;
            case TERTIARY:
                buttonStyle = ButtonStyle.TERTIARY;
                break;
            default:
                throw new p_2(0);
        }
        NetworkButtonAction networkAction = button.action;
        // Buttons without an action dismiss
        Action action = Action.DismissAction.instance;
        if (networkAction != null) {
            // ContinueAction maps to NoAction rather than dismiss, and DismissAction maps to
            // DismissAction. Both link actions keep their deeplink, and the shop action also keeps
            // merchantId. Any other subtype yields null.
            Action mappedAction = networkAction instanceof NetworkButtonAction.ContinueAction ? Action.NoAction.instance : (networkAction instanceof NetworkButtonAction.DismissAction ? Action.DismissAction.instance : (networkAction instanceof NetworkButtonAction.NetworkDeepLinkAction ? (Action)new Action.DeepLinkAction(((NetworkButtonAction.NetworkDeepLinkAction)networkAction).deeplink) : (networkAction instanceof NetworkButtonAction.NetworkShopAction ? (Action)new Action.ShopAction(((NetworkButtonAction.NetworkShopAction)networkAction).deeplink, ((NetworkButtonAction.NetworkShopAction)networkAction).merchantId) : null)));
            // A non-null action of an unhandled subtype throws here instead of quietly becoming
            // the dismiss default.
            if (mappedAction == null) {
                throw new p_2(0);
            }
            action = mappedAction;
        }
        // A null flag means no loading indicator. The Boolean is unboxed only after the null
        // check, so a missing value cannot throw here.
        boolean showLoadingIndicator = button.showLoadingIndicator == null ? false : button.showLoadingIndicator;
        return new Button(title, buttonStyle, action, showLoadingIndicator);
    }

    @NotNull
    public static final ShopSpotlightAccessory toSpotlightAccessory(@NotNull NetworkSpotlightAccessory accessory) {
        ShopSpotlightAccessory shopSpotlightAccessory;
        if (accessory instanceof NetworkSpotlightAccessory.ShopExclusionsSpotlightAccessory) {
            shopSpotlightAccessory = new ShopSpotlightAccessory.ShopExclusionsSpotlightAccessory(((NetworkSpotlightAccessory.ShopExclusionsSpotlightAccessory)accessory).text, ((NetworkSpotlightAccessory.ShopExclusionsSpotlightAccessory)accessory).merchantId);
        } else {
            if (!(accessory instanceof NetworkSpotlightAccessory.ShopStaticSpotlightAccessory)) {
                throw new p_2(0);
            }
            shopSpotlightAccessory = new ShopSpotlightAccessory.ShopStaticSpotlightAccessory(((NetworkSpotlightAccessory.ShopStaticSpotlightAccessory)accessory).text);
        }
        return shopSpotlightAccessory;
    }
}
