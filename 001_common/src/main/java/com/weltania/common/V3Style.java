package com.weltania.common;

/**
 * Settings panel styling for PolyScope 3 (CB): the sizes and spacings of Style as they are.
 */
public class V3Style extends Style {
}
