/*
 * Holds the single file that is waiting to be pasted, shared across the whole process; null means
 * there is nothing to paste.
 */
package app.project2

import java.io.File

/**
 * The file of the editor drawer's clipboard: the one last copied or cut, until it is pasted,
 * deleted or replaced.
 */
object ClipboardManager {
    var file: File? = null
}
