/*
 * Renders one row of a lazy list of commits: called with a list scope and an index, it looks up
 * that commit and shows its short message above an abbreviated id. The list is fixed when the
 * object is built, so every index passed in must fall within it.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.eclipse.jgit.revwalk.RevCommit

class CommitItemContent(private val commits: List<RevCommit>) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        commits[index].let { commit ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
            ) {
                val context = LocalContext.current
                Text(commit.shortMessage)
                // For a 40-character commit name the id shown is 15 characters long: six
                // characters, three dots, then six more.
                Row {
                    // Abbreviated commit id: first and last six characters
                    Text("${commit.name.substring(0, 6)}...${commit.name.substring(commit.name.length - 6)}")
                }
            }
        }
    }
}
