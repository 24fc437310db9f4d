/*
 * Exposes compile results to the UI as read-only LiveData. Each compileCode call launches in the
 * ViewModel's scope, sets Loading, and then sets the repository's Success or Failure.
 */
package com.aldario.galvotro.cppplayground.ide.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.CompilerResponse
import com.aldario.galvotro.cppplayground.data.network.Resource
import com.aldario.galvotro.cppplayground.data.repository.CompilerRepository
import kotlinx.coroutines.launch

class CppIdeViewModel(
    private val repository: CompilerRepository,
) : ViewModel() {

    private val _output: MutableLiveData<Resource<CompilerResponse>> =
        MutableLiveData()

    val output: LiveData<Resource<CompilerResponse>>
        get() = _output


    fun compileCode(compiler: String, code: CompilerRequest) = viewModelScope.launch {
        _output.value = Resource.Loading
        // repository.compile switches to IO itself and resumes here on viewModelScope's main
        // dispatcher, which assigning value requires.
        _output.value = repository.compile(compiler, code)
    }
}
