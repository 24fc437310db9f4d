/*
 * Declares one member, getLabel, for types that expose a text label.
 */
package app.api;

public interface Labeled {

  String getLabel();
}
