/*
 * Marker interfaces with no methods; Refined is a narrower Tagged subtype.
 */
package app.annotations;

public interface Tagged {
    interface Refined extends Tagged {}
}
