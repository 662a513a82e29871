/*
 * Lists nine numbered frames, Frame_01 to Frame_09, in declaration order.
 */
package com.lanlevan.lanlevan.funonboarding.listitems

enum class PointlingBirdFrame {
  Frame_01,
  Frame_02,
  Frame_03,
  Frame_04,
  Frame_05,
  Frame_06,
  Frame_07,
  Frame_08,
  Frame_09
}
