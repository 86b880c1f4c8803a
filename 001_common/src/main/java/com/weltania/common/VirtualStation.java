/*
 * Declares an empty public class with no fields or methods.
 */
package com.weltania.common;

public class VirtualStation {
}
