/*
 * Turns installed-package listing lines into PythonPackage entries and publishes them on the view
 * model's installedPackages. Each line's first token becomes the name and its last token becomes
 * the version, and every entry is marked installed.
 */
package com.elrara.playground.ui.editor.pythonpackage

import com.elrara.playground.data.model.PythonPackage
import kotlinx.coroutines.CoroutineScope

internal class InstalledPackageParser(
    private val model: PythonPackageViewModel,
    private val list: List<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localPackages = list.map {
            val split = it.trim().replace("\\s+", " ").split(" ")
            val name = split.first()
            // For "numpy 1.19.5" the name is numpy and the version is 1.19.5; a line with a single
            // token uses that token as both.
            val version = split.last()
            // The match against excludedPackages is case-sensitive, so "kivy" would not be marked
            // built-in while "Kivy" would.
            val readOnly = PythonPackageViewModel.excludedPackages.contains(split.first())
            PythonPackage(
                name = name,
                builtIn = readOnly,
                version = version,
                installed = true
            )
        }
        model.installedPackages.value = localPackages.toList()
    }
}
