/*
 * Declares a view model class with no members or behavior.
 */
package com.lanlevan.lanlevan.viewModels

class ShoppingListViewModel
