package com.prilania.base.utils;

public class VTBTimeUtils {
    /** The current time in milliseconds, used to name saved pictures. */
    public static long currentDateParserLong() {
        // Two saves within the same millisecond get the same value.
        return System.currentTimeMillis();
    }
}
