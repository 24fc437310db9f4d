/*
 * Wraps Material's Text in a function that takes only a String, so the exam's Java code can call
 * it. The JvmName fixes the class those calls import.
 */
@file:JvmName("ExamComposeCalls")

package com.aldario.galvotro.ui.certificate_exam

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// The Compose calls of the exam's Java lambdas under names Java can call: the library's Text takes
// Color and TextUnit (inline classes), so its JVM name (Text--4IGK_g) cannot be written in Java.

/** A Text with the theme's style. */
@Composable
fun text(text: String) {
    Text(text)
}
