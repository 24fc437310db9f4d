/*
 * Renders one card per project type in a lazy grid. Each card looks up its title and logo. A click
 * launches ProjectTypeSelectionCoroutine in the shared scope, which clears isLoading and then
 * either updates selectedType or posts a message through the model. A check mark is drawn beside
 * the card equal to currentSelection, but only while isLoading is true.
 */
package com.elrara.playground.ui.projects.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.project.ProjectType
import app.theme.AppTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * currentSelection is fixed at construction, while selectedType is the state a click writes; the
 * check mark compares items against currentSelection only.
 */
internal class ProjectTypeGridItems(
    private val projectTypes: List<ProjectType>,
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val model: CreateProjectDetailsViewModel,
    private val selectedType: MutableState<ProjectType>,
    private val currentSelection: ProjectType?
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun LazyGridItemScope.renderGridItem(index: Int) {
        // Both casts throw if the details map lacks the key or holds another type under it.
        val itemDetails: Map<String, Any> = getProjectTypeDetails(projectTypes.get(index))
        val title: String = itemDetails.get("title") as String
         var logo: Int = itemDetails.get("logo") as Int
        androidx.compose.material.Card(
            {
                // The click only starts the coroutine, so the selection changes after its delay
                // rather than during this handler.
                scope.launch {
                    ProjectTypeSelectionCoroutine(
                        isLoading,
                        projectTypes,
                        index,
                        model,
                        selectedType
                    )
                }
        }, Modifier.fillMaxWidth().height(54.dp).padding(4.dp))
        {
            renderItemContent(logo, index, title)
        }
    }

    @Composable
    private fun renderItemContent(logo: Int, index: Int, title: String) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically)
        {
            // The content description is the type's name plus " icon", so a type named X gives "X
            // icon".
            Image(painterResource(logo),
                contentDescription = (projectTypes.get(index).name + " icon"),
                modifier = Modifier.size(28.dp))
            Text(
                title, style = AppTypography.getAppTypography().getDefaultTypography(),
                modifier = Modifier.padding(start = 12.dp))
            // isLoading is read during composition, so the check mark disappears when the
            // coroutine sets it false; with no current selection, no item is marked.
            if (isLoading.value && currentSelection != null) {
                if (currentSelection == projectTypes.get(index)) {
                    Icon(
                        Icons.Default.Check,
                        contentDescription = "selected " + currentSelection.name, modifier =
                        Modifier.padding(start = 4.dp),
                        tint = Color(0xFF44C778)
                    )
                }
            }
        }
    }
}
