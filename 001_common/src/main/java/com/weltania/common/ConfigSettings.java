/*
 * Keeps three process-wide flags in public static fields, offers setters for two of them, and
 * reports all three as fixed-order labels or as one comma-joined line.
 */
package com.weltania.common;

/**
 * Configuration settings for the program
 *
 */
public class ConfigSettings {

    /**
     * The sense is inverted: true turns IO validation off, which is why enableIOValidation stores
     * false.
     */
    public static boolean NO_IO_VALIDATION = false; // default

    /**
     * No setter exists, so callers assign this field directly.
     */
    public static boolean skipPsetCheck = false;

    /**
     * Enabled by default
     */
    public static boolean toolReadyValidation = true; // default

    public static void enableIOValidation() {
        NO_IO_VALIDATION = false;
    }

    public static void disableIOValidation() {
        NO_IO_VALIDATION = true;
    }

    public static void enableToolReadyValidation() {
        toolReadyValidation = true;
    }

    public static void disableToolReadyValidation() {
        toolReadyValidation = false;
    }

    public static String[] getSettingsVector() {
        String[] settings = {
                NO_IO_VALIDATION ? "NO_IO_VALIDATION" : "IO_VALIDATION_ENABLED",
                skipPsetCheck ? "skipPsetCheck=true" : "skipPsetCheck=false",
                toolReadyValidation ? "toolReadyValidation=true" : "toolReadyValidation=false"
        };

        return settings;
    }

    public static String getSettingsString() {
        // With the defaults this yields "IO_VALIDATION_ENABLED, skipPsetCheck=false,
        // toolReadyValidation=true".
        return String.join(", ", ConfigSettings.getSettingsVector());
    }
}
