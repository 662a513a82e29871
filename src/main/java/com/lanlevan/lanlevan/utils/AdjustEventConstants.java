/*
 * Holds four string keys used as analytics event token names; the fields are public and static, so
 * callers read them without an instance.
 */
package com.lanlevan.lanlevan.utils;

public class AdjustEventConstants {
    public static String SIGN_UP = "ADJUST_EVENT_TOKEN_SIGN_UP";
    public static String INVITE_FRIEND = "ADJUST_EVENT_TOKEN_INVITE_FRIEND";
    public static String SCANNED_RECEIPT = "ADJUST_EVENT_TOKEN_SCANNED_RECEIPT";
    public static String SEND_FEEDBACK = "ADJUST_EVENT_TOKEN_SEND_FEEDBACK";
}
