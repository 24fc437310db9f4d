/*
 * Enumerates the two list styles, unordered and ordered, as constants.
 */
package com.aldario.galvotro.data.servercontent.editorjs;

public enum ListStyle {
   unordered,
   ordered
}
