/*
 * Marks serializable data describing a special gift; it declares no members of its own.
 */
package com.draratra.android.manager.svga;

import java.io.Serializable;

public interface SpecialGiftData extends Serializable {
}
