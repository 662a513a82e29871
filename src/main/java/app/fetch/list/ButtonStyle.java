/*
 * Maps each named button and chip variant to an integer style resource id from the app's resource
 * ids. Each constant fixes its id when the enum loads, and getStyle reads it back. Several
 * constants share a base style and differ only in variant: dark mode, disabled, full width and
 * others. Code that needs a style should go through the constant rather than the raw id.
 */
package app.fetch.list;

import com.lanlevan.lanlevan.AppResourceIds;

public enum ButtonStyle {
    PrimaryButton(AppResourceIds.FetchButton_Primary_ButtonDefault),
    PrimaryButtonDarkMode(AppResourceIds.FetchButton_Primary_ButtonDefault_DarkModeButtonDefault),
    PrimaryButtonPepsi(AppResourceIds.FetchButton_Primary_ButtonDefault_Pepsi),
    PrimaryButtonDisabled(AppResourceIds.FetchButton_Primary_ButtonDefault_Disabled),
    PrimaryButtonSocial(AppResourceIds.FetchButton_Primary_ButtonDefault_Social),
    SecondaryButton(AppResourceIds.FetchButton_Secondary_ButtonDefault),
    SecondaryButtonFull(AppResourceIds.FetchButton_Secondary_ButtonDefault_Full),
    SecondaryButtonFullXXLargeHeight(AppResourceIds.FetchButton_Secondary_ButtonDefault_Full_XXLargeHeight),
    SecondaryButtonDisabled(AppResourceIds.FetchButton_Secondary_ButtonDefault_Disabled),
    TertiaryButton(AppResourceIds.FetchButton_Tertiary_ButtonDefault),
    TertiaryButtonDarkMode(AppResourceIds.FetchButton_Tertiary_ButtonDefault_White),
    TertiaryButtonSocial(AppResourceIds.FetchButton_Tertiary_ButtonDefault_Social),
    ShareChip(AppResourceIds.ActionChip_Share),
    AddChip(AppResourceIds.Chip_Add_White),
    ChipWhite(AppResourceIds.Chip_White),
    RoundButton(AppResourceIds.RoundButton),
    MerchRadioChip(AppResourceIds.MerchRadioChip),
    SortChip(AppResourceIds.SortChip);
    
    /**
     * Built once from values(), so it lists the constants in declaration order for Kotlin's
     * entries accessor.
     */
    private static final kotlin.enums.EnumEntries<ButtonStyle> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Set only by the private constructor and never reassigned, so each constant's id stays fixed
     * for the life of the process.
     */
    private final int style;

    private ButtonStyle(int style) {
        this.style = style;
    }

    public final int getStyle() {
        return this.style;
    }
}
