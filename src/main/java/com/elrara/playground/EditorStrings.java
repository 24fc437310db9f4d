/*
 * Collects drawable resource ids under static names, so screens can pick an icon by language or by
 * action from one class. The values are read from the resource class when this class loads, and
 * the private constructor keeps it from being instantiated.
 */
package com.elrara.playground;

import com.aldario.galvotro.R;

/**
 * Icons of the playground screens: one per project language, and those of the project actions.
 */
public final class EditorStrings {
    public static final int pythonIcon = R.drawable.ic_python_language_logo;
    public static final int webIcon = R.drawable.ic_browser_logo;
    public static final int javaIcon = R.drawable.ic_java_directory_icon;
    public static final int cIcon = R.drawable.ic_letter_c;
    public static final int cppIcon = R.drawable.ic_letter_cplus;
    public static final int unknownTypeIcon = R.drawable.ic_unknown_file;
    public static final int edit = R.drawable.ic_edit;
    public static final int delete = R.drawable.ic_delete;
    public static final int export = R.drawable.ic_export;

    private EditorStrings() {
    }
}
