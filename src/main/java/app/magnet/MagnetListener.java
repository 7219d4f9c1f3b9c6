package app.magnet;

/**
 * Told when a floating view snaps to a screen edge (attached) or is dragged off it (detached).
 */
public interface MagnetListener {
    void onMagnetAttached(MagnetView magnetView);

    void onMagnetDetached(MagnetView magnetView);
}
