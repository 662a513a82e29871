/*
 * Adapts a CorrectItemFragment to Runnable: lambdaFactory$ captures the fragment, and each run
 * passes that same captured fragment to the fragment class's static _lambda$showKeyboard$0 method.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

final class CorrectItemFragment$$Lambda$1 implements Runnable {
    private final CorrectItemFragment arg$1;

    private CorrectItemFragment$$Lambda$1(CorrectItemFragment correctItemFragment) {
        this.arg$1 = correctItemFragment;
    }

    public static Runnable lambdaFactory$(CorrectItemFragment correctItemFragment) {
        return new CorrectItemFragment$$Lambda$1(correctItemFragment);
    }

    @Override
    public void run() {
        CorrectItemFragment._lambda$showKeyboard$0(this.arg$1);
    }
}
