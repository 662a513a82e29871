/*
 * Builds the navigation targets that leave the add-item screen, one for a price picker and one for
 * a quantity picker. Callers reach the ActionFactory through the shared static actions instance.
 * The factory returns immutable value objects that implement NavDirections, each pairing a fixed
 * navigation action id with a Bundle of arguments. The destination reads those arguments by their
 * exact keys. Equality and hashing compare by value, so two directions built with the same
 * arguments are equal.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class EditReceiptAddItemFragmentDirections {
    
    /**
     * One shared factory instance, created once when the outer class is initialised.
     */
    public static final EditReceiptAddItemFragmentDirections.ActionFactory actions;
    
    static {
        actions = new EditReceiptAddItemFragmentDirections.ActionFactory();
    }
    
    public static final class ActionFactory {
        
        /**
         * The scan flag is always passed as false here. The null check on buttonText throws before
         * any directions object is built.
         */
        public static NavDirections actionToItemPricePicker(float currentPrice, String buttonText) {
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            return new ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment(currentPrice, buttonText, false);
        }
        
        /**
         * No range check is made, so any int, including zero or a negative value, is passed
         * through to the picker.
         */
        public final NavDirections actionToItemQuantityPicker(int currentQuantity) {
            return new ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment(currentQuantity);
        }
    }
    
    public static final class ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment implements NavDirections {
        public final float currentPrice;
        /**
         * Every instance gets 4, and the constructor cannot change it, yet the value is still
         * written to the Bundle and compared in equals and hashCode.
         */
        public final int maxDigits = 4;
        public final String buttonText;
        public final boolean isFromScan;
        public final int actionId;
        
        public ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment(float currentPrice, String buttonText, boolean isFromScan) {
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.currentPrice = currentPrice;
            this.buttonText = buttonText;
            this.isFromScan = isFromScan;
            // The action id is resolved from the app's generated resource ids and stored once per
            // instance.
            this.actionId = com.lanlevan.lanlevan.hop.R.id.action_editReceiptAddItemFragment_to_itemPricePickerDialogFragment;
        }
        
        @Override
        public final int getActionId() {
            return actionId;
        }
        
        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            result.putFloat("currentPrice", currentPrice);
            result.putInt("maxDigits", maxDigits);
            result.putString("buttonText", buttonText);
            result.putBoolean("isFromScan", isFromScan);
            return result;
        }
        
        @Override
        public final int hashCode() {
            int result = Float.hashCode(currentPrice);
            result = 31 * result + maxDigits;
            result = 31 * result + buttonText.hashCode();
            result = 31 * result + (isFromScan ? 1 : 0);
            return result;
        }
        
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other == null || getClass() != other.getClass()) return false;
            
            ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment that = (ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment)other;
            
            // Float.compare is used instead of == so the check agrees with Float.hashCode: NaN
            // equals NaN, and 0.0f differs from -0.0f.
            if (Float.compare(that.currentPrice, currentPrice) != 0) return false;
            if (maxDigits != that.maxDigits) return false;
            if (!buttonText.equals(that.buttonText)) return false;
            return isFromScan == that.isFromScan;
        }
        
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment(");
            sb.append("currentPrice=").append(currentPrice);
            sb.append(", maxDigits=").append(maxDigits);
            sb.append(", buttonText=").append(buttonText);
            sb.append(", isFromScan=").append(isFromScan);
            sb.append(")");
            return sb.toString();
        }
    }
    
    public static final class ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment implements NavDirections {
        public final int currentQuantity;
        
        public ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment(int currentQuantity) {
            this.currentQuantity = currentQuantity;
        }
        
        @Override
        public final int getActionId() {
            return com.lanlevan.lanlevan.hop.R.id.action_editReceiptAddItemFragment_to_itemQuantityPickerDialogFragment;
        }
        
        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            result.putInt("currentQuantity", currentQuantity);
            return result;
        }
        
        @Override
        public final int hashCode() {
            // The quantity itself serves as the hash, which stays consistent with equals because
            // equals compares only this field.
            return currentQuantity;
        }
        
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other == null || getClass() != other.getClass()) return false;
            
            ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment that = (ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment)other;
            
            return currentQuantity == that.currentQuantity;
        }
        
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment(");
            sb.append("currentQuantity=").append(currentQuantity);
            sb.append(")");
            return sb.toString();
        }
    }
}
