/*
 * Lists the kinds of action a BottomAction can carry, covering file, folder, import and project
 * operations.
 */
package app.projects.ui;

public enum BottomActionType {
    COPY, 
    CUT, 
    PASTE, 
    RENAME, 
    DELETE, 
    NEW_FILE, 
    NEW_FOLDER, 
    IMPORT_FORM_STORAGE, 
    IMPORT_FOLDER_FROM_STORAGE, 
    PROJECT_EDIT, 
    PROJECT_DELETE, 
    PROJECT_EXPORT
}
