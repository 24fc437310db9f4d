@file:JvmName("SnackbarExtensions")

package com.aldario.galvotro.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Sets the snackbar's action button: its text, and what a tap on it does.
 */
fun Snackbar.setSnackbarAction(text: String, action: (View) -> Unit): Snackbar = setAction(text) { action(it) }
