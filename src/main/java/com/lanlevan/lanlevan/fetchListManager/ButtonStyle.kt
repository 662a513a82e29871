/*
 * Pairs each named button or chip variant with its style resource, so callers pick a variant and
 * read style to get the resource id to apply.
 */
package com.lanlevan.lanlevan.fetchListManager

import com.lanlevan.lanlevan.hop.R

/**
 * Each style value is an R.style id; disabled, dark-mode and social looks are separate constants,
 * so changing a button's state means switching to a different constant, not changing a field.
 */
enum class ButtonStyle(val style: Int) {
    PrimaryButton(R.style.FetchButton_Primary_ButtonDefault),
    PrimaryButtonDarkMode(R.style.FetchButton_Primary_ButtonDefault_DarkModeButtonDefault),
    PrimaryButtonPepsi(R.style.FetchButton_Primary_ButtonDefault_Pepsi),
    PrimaryButtonDisabled(R.style.FetchButton_Primary_ButtonDefault_Disabled),
    PrimaryButtonSocial(R.style.FetchButton_Primary_ButtonDefault_Social),
    SecondaryButton(R.style.FetchButton_Secondary_ButtonDefault),
    SecondaryButtonFull(R.style.FetchButton_Secondary_ButtonDefault_Full),
    SecondaryButtonFullXXLargeHeight(R.style.FetchButton_Secondary_ButtonDefault_Full_XXLargeHeight),
    SecondaryButtonDisabled(R.style.FetchButton_Secondary_ButtonDefault_Disabled),
    TertiaryButton(R.style.FetchButton_Tertiary_ButtonDefault),
    TertiaryButtonDarkMode(R.style.FetchButton_Tertiary_ButtonDefault_White),
    TertiaryButtonSocial(R.style.FetchButton_Tertiary_ButtonDefault_Social),
    ShareChip(R.style.ActionChip_Share),
    AddChip(R.style.Chip_Add_White),
    ChipWhite(R.style.Chip_White),
    RoundButton(R.style.RoundButton),
    MerchRadioChip(R.style.MerchRadioChip),
    SortChip(R.style.SortChip)
}
