/*
 * Project kinds by language, plus ALL and UNKNOWN entries.
 */
package app.project;

public enum ProjectType {
    ALL,
    PYTHON,
    WEB,
    JAVA,
    C,
    CPP,
    UNKNOWN
}
