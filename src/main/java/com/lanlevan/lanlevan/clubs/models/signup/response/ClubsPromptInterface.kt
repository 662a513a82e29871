/*
 * Common parent for club signup prompt responses, carrying optional prompt data.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import android.os.Parcelable
import prompt.PromptData

sealed interface ClubsPromptInterface : Parcelable{
    val promptData: PromptData?
}
