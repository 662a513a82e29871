/*
 * Declares two named alternatives, ExperienceA and ExperienceB, with no data attached.
 */
package com.lanlevan.lanlevan.eltanix.viewmodels

enum class ToastExperience {
    ExperienceA, ExperienceB
}
