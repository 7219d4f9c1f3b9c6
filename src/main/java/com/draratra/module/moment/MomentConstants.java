/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package com.draratra.module.moment;

public final class MomentConstants {
}
