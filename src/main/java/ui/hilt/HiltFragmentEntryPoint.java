package ui.hilt;

/*
    Injection entry point resolved by HiltFragment.
 */

public interface HiltFragmentEntryPoint {}
