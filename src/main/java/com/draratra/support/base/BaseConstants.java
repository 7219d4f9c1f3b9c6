/*
 * Declares an empty, final constants holder with no members.
 */
package com.draratra.support.base;

public final class BaseConstants {
}
