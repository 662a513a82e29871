/*
 * Empty interface that the MerchLorlaTecFragment component is cast to on attach.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

public interface MerchLorlaTecFragmentGeneratedInjector {
}
