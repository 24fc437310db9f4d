/*
 * Renders one ref from a fixed list as a full-width line showing its name without the refs/heads/
 * or refs/ text.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.eclipse.jgit.lib.Ref

class RefNameItem(private val refs: List<Ref>)
    : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        refs[index].let { ref ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Order matters here: refs/heads/main becomes main and refs/tags/v1 becomes
                // tags/v1, but stripping refs/ first would leave heads/main.
                Text(
                    ref.name.replace("refs/heads/", "")
                        .replace("refs/", "")
                )
            }
        }
    }
}
