/*
 * Checks PythonPackageViewModel's package lists. InstalledPackageParser turns the lines of pip's
 * listing into packages in installedPackages, and mergePackageLists combines the current values of
 * an installed LiveData and a remote LiveData into the one list the screen shows. The merge is
 * called directly and reads values already set, so no observers or looper idling are needed.
 */
package com.elrara.playground.ui.editor.pythonpackage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.PythonPackage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the package screen lists: pip's installed packages merged into the remote list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PythonPackagesTest {
    private val model = PythonPackageViewModel(SavedStateHandle(), ApplicationProvider.getApplicationContext())

    @Test
    fun pipLinesBecomeInstalledPackagesWithThePreinstalledOnesMarked() = runBlocking {
        // The parser keeps pip's header and dashed lines as packages too, which is why only the
        // rows after them are checked for versions. Kivy is marked built-in and requests is not.
        InstalledPackageParser(model, listOf("Package    Version", "---------- -------", "Kivy 2.1.0", "requests 2.31.0")).invoke(this)
        val parsed = model.installedPackages.value!!
        assertEquals(listOf("Package", "----------", "Kivy", "requests"), parsed.map { it.name })
        assertEquals(listOf("2.1.0", "2.31.0"), parsed.drop(2).map { it.version })
        assertEquals(listOf(true, false), parsed.drop(2).map { it.builtIn })
    }

    @Test
    fun mergeDropsPipsHeaderAndLetsTheInstalledCopyStandForTheRemoteOne() {
        val installed = MutableLiveData<List<PythonPackage>>()
        val remote = MutableLiveData<List<PythonPackage>>()
        // With neither list set yet, the merge reports Loading.
        assertEquals(Result.Loading, model.mergePackageLists(installed, remote))

        installed.value = listOf(PythonPackage("Package"), PythonPackage("-------"), PythonPackage("Requests", version = "2.31.0", installed = true), PythonPackage("numpy", installed = true))
        remote.value = listOf(PythonPackage("requests", logo = "r.png"), PythonPackage("django"))
        val merged = (model.mergePackageLists(installed, remote) as Result.Success).data
        // Header rows are dropped. numpy, installed but not remote, comes first. Requests matches
        // the remote requests despite the case, keeping its installed name and version while
        // taking the remote logo. django, which is remote only, comes last and is not installed.
        assertEquals(listOf("numpy", "Requests", "django"), merged.map { it.name })
        assertEquals(listOf(true, true, false), merged.map { it.installed })
        assertEquals("r.png", merged[1].logo)
        assertEquals("2.31.0", merged[1].version)
    }

    @Test
    fun anUninstalledPackageShowsAsNotInstalledOnTheNextMerge() {
        val installed = MutableLiveData(listOf(PythonPackage("requests", version = "2.31.0", installed = true)))
        val remote = MutableLiveData(listOf(PythonPackage("requests", logo = "r.png")))
        assertEquals(listOf(true), (model.mergePackageLists(installed, remote) as Result.Success).data.map { it.installed })

        // Once the installed list is empty, the remote entry is back to not installed with no
        // version, so nothing from the earlier merge carries over.
        installed.value = emptyList()
        val merged = (model.mergePackageLists(installed, remote) as Result.Success).data
        assertEquals(listOf(false), merged.map { it.installed })
        assertEquals(null, merged[0].version)
    }
}
