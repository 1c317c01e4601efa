package com.game.sdk.util;

public class RegExpUtil {
    /**
     * A mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean isMobileNumber(String number) {
        return number != null && number.matches("^1[3-9]\\d{9}$");
    }
}
