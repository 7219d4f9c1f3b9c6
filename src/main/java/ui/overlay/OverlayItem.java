package ui.overlay;

/**
 * A piece an OverlayConfig holds and places (set, added at an offset, read back): an overlay host
 * that the config lays out.
 */
public interface OverlayItem extends OverlayHost {
}
