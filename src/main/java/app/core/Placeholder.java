/*
 * Empty final class whose two constructors do nothing; DEFAULT_INSTANCE is one shared instance.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class Placeholder {

    @NotNull
    public static final Placeholder DEFAULT_INSTANCE = new Placeholder(0);

    public Placeholder() {}

    public Placeholder(int ignored) {}
}
