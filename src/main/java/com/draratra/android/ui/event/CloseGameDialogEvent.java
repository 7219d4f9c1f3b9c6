package com.draratra.android.ui.event;

/**
 * The game page asked to close: the game browser dialog closes.
 */
public class CloseGameDialogEvent implements IEventEntity {
}
