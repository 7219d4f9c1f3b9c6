package app.core;

/** Marker for the provider that AppHolder keeps for free (non-paying) users' rules. */
public interface FreeLevelRule {
}
