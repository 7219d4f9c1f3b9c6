package app.core;

/** Marker for the provider that AppHolder keeps for paying users' rules. */
public interface PaidLevelRule {
}
