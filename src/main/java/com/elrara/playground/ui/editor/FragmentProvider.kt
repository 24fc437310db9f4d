package com.elrara.playground.ui.editor

import androidx.fragment.app.Fragment

/**
 * Provides a lambda function that returns the owning fragment.
 *
 * @param owner The owning fragment.
 * @return A lambda function that returns the owning fragment.
 */
fun fragmentProvider(owner: Fragment): () -> Fragment {
    // Always returns the same fragment passed in.
    return { owner }
}
