/*
 * Maps alignment names to Gravity constants; Left and Right use START and END, which swap sides
 * under right-to-left layouts.
 */
package com.lanlevan.lanlevan.fetchListManager

import android.view.Gravity

enum class Justification(val style: Int) {
    Left(Gravity.START),
    Right(Gravity.END),
    Center(Gravity.CENTER)

}
