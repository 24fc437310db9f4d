/*
 * Renders one ref from a fixed list as a full-width line, with every occurrence of remotes/
 * removed from its name.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.eclipse.jgit.lib.Ref

class RemoteRefItem(private val refs: List<Ref>)
    : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        refs[index].let { ref ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // replace removes the text anywhere in the name, not just at the start, so
                // refs/remotes/origin/main shows as refs/origin/main.
                Text(
                    ref.name.replace("remotes/",
                        "")
                )
            }
        }
    }
}
