/*
 * The two signup demographics pages: birthdate with gender, and state with phone number.
 */
package com.lanlevan.lanlevan.events.signup

enum class UserDemographicsPage {
    BIRTHDATE_GENDER,
    STATE_PHONE_NUMBER
}
