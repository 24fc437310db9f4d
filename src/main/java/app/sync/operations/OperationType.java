/*
 * Lists three operation kinds: CREATE, ALTER and NONE.
 */
package app.sync.operations;

public enum OperationType {
    CREATE,
    ALTER,
    NONE
}
