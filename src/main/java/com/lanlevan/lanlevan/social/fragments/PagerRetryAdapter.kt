/*
 * Invoking this adapter calls the given NavController's x, bound once at construction.
 */
package com.lanlevan.lanlevan.social.fragments

import androidx.navigation.NavController

class PagerRetryAdapter(navController: NavController) : () -> Unit by navController::x
