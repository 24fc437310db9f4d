/*
 * Compiles C/C++ code through the repository in viewModelScope. It publishes Loading and then the
 * repository's result through a single LiveData, which observers read via getCompileResult.
 */
package com.elrara.playground.ui.editor.run

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrara.playground.data.CompilerRepository
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.CompilerResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RunCCppViewModel @Inject constructor(private val repository: CompilerRepository) : ViewModel() {

    private val compileResult: MutableLiveData<Result<CompilerResponse>> = MutableLiveData()

    /**
     * The returned Job lets a caller cancel or await the compile. Overlapping calls are not
     * cancelled, so whichever finishes last sets the final value.
     */
    fun compileCode(compiler: String, code: CompilerRequest): Job {
        return viewModelScope.launch {
            compileResult.value = Result.Loading
            val response = repository.compile(compiler, code)
            compileResult.value = response
        }
    }

    /**
     * Exposes the result as read-only LiveData.
     */
    fun getCompileResult(): LiveData<Result<CompilerResponse>> {
        return compileResult
    }

}
