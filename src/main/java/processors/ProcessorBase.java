package processors;

/**
 * Base of the classes an @ProcessedBy annotation names: a processor that handles instances of the
 * annotated type.
 */
public abstract class ProcessorBase {
}
