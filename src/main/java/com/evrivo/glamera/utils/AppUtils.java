/*
 * Declares an empty final class with no members.
 */
package com.evrivo.glamera.utils;

public final class AppUtils {
}
