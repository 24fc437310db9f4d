/*
 * Contract for recording named outcomes: plain, with a float value, or unique.
 */
package analytics2;

public interface OutcomeTracker {

    void addOutcome(String outcome);

    void addOutcomeWithValue(String outcome, float value);

    void addUniqueOutcome(String outcome);
}
