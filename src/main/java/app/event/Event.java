package app.event;

/**
 * An app event handed to effect and panel callbacks (the consumers take it as a value; it carries
 * no data of its own).
 */
public class Event {
}
