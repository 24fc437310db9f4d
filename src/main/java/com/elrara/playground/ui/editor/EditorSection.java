/*
 * Lists the three editor sections: Status, Commit and Branch.
 */
package com.elrara.playground.ui.editor;

public enum EditorSection {
    Status,
    Commit,
    Branch
}
