/*
 * Supplies a fragment's argument bundle on demand and throws an IllegalStateException naming the
 * fragment when the bundle is null. FriendRequestFragment hands it to NavArgsLazy, so its
 * arguments are read only when first needed.
 */
package com.lanlevan.lanlevan.social.fragments;

import android.os.Bundle;
import android.support.v4.media.StringBuilderHelper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStrings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(FragmentStrings.concat(StringBuilderHelper.create("Fragment "), fragment,
                    " has null arguments"));
        }
        return arguments;
    }

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
