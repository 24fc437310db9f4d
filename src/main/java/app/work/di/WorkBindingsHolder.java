/*
 * Empty final class with no fields or methods; it carries no state or behavior.
 */
package app.work.di;

public final class WorkBindingsHolder {}
