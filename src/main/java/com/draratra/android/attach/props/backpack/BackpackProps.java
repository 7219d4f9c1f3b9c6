/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.draratra.android.attach.props.backpack;

public final class BackpackProps {

}
