/*
 * Records an install of one package in the view model's Firestore collection. It looks up a
 * document by package name, then either increments that document's stats.total counter or adds a
 * new document with name, version, builtIn and a total of 1. A failed query or write is only
 * logged.
 */
package com.elrara.playground.ui.editor.pythonpackage

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.elrara.playground.data.model.PythonPackage

import kotlinx.coroutines.tasks.await

import timber.log.Timber

class PackageStatsUpdater(
    private val model: PythonPackageViewModel,
    private val pp: PythonPackage
) {

    suspend fun update() {
        try {
            // With limit(1), only the first document matching the name is read or updated, even if
            // several share it.
            val savedPackages = model.collectionRef
                .whereEqualTo("name", pp.name)
                .limit(1)
                .get().await()
                .documents

            if (savedPackages.isNotEmpty()) {
                // Package already recorded: bump its install counter
                savedPackages.first().let {
                    // Merge keeps the document's other fields, and FieldValue.increment is applied
                    // on the server, so a total of 4 becomes 5 without reading it first.
                    model.collectionRef
                        .document(it.id)
                        .set(
                            mapOf(
                                "stats" to mapOf(
                                    "total" to FieldValue.increment(+1L)
                                )
                            ),
                            SetOptions.merge()
                        ).await()
                }
            } else {
                model.collectionRef
                    .add(
                        mapOf(
                            "name" to pp.name,
                            "version" to pp.version,
                            "builtIn" to pp.builtIn,
                            "stats" to mapOf(
                                "total" to 1
                            )
                        )
                    ).await()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
