package com.lanlevan.lanlevan.utils;

/**
 * Enum of three constants naming sign-up methods, with no fields or behaviour.
 */
public enum NewUserSignUpMethods {
    EMAIL,
    FACEBOOK,
    GOOGLE
}
