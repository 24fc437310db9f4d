/*
 * A single abstract method, so Kotlin callers can pass a lambda.
 */
package listeners;

/**
 * A list row was chosen: its text (here, the explanation) and its position.
 */
public interface ItemSelectListener {
    void onItemSelected(String item, int position);
}
