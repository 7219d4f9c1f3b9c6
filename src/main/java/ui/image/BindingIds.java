package ui.image;

/** The same bindable ids as {@link binding.BR}, under the name the voice-room bindings use. */
public final class BindingIds extends binding.BR {
}
