/*
 * Declares an empty utility class with no fields or methods.
 */
package com.game.sdk.util;

public class ParamsUtil {
}
