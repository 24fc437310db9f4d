/*
 * Holds the editor's code as an observable value: setCode stores the code and tells data binding
 * to re-read it.
 */
package com.aldario.galvotro.python.editor

import androidx.databinding.BaseObservable
import com.aldario.galvotro.BR

/** The code the editor shows (bound to it in activity_code_editor) and its file extension. */
class CodeDocument(code: String?, val extension: String) : BaseObservable() {
    var code: String? = code
        private set

    fun setCode(code: String?) {
        this.code = code
        notifyPropertyChanged(BR.code)
    }
}
