/*
 * Runs the project-creation bottom sheet in Compose: first a two-column grid of project types,
 * then a form for the picked type that saves a new project or clones a repository through
 * CreateProjectDetailsViewModel. When the shared view model holds a project being edited, the
 * sheet instead opens on a name-and-details form filled from that project. The sheet's onClose
 * passes any finished type to the shared view model, clears its dialog and dismisses the sheet.
 * Every form keeps an errors map and a touched map, both keyed by field name, and shows an error
 * only when both maps hold that field's key.
 */
package com.elrara.playground.ui.projects.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.navArgs
import com.elrara.playground.ui.projects.ProjectEditorSharedViewModel
import java.io.File
import prefs.GithubPrefManager
import com.aldario.galvotro.R
import com.elrara.playground.data.Result as Resource
import kotlinx.coroutines.launch
import app.project.CProject
import app.project.CppProject
import app.project.HtmlProject
import app.project.JavaProject
import app.project.Project
import app.project.ProjectType
import app.project.PythonProject
import theme.appTypography
import app.project2.ConnectivityUtils.isConnected
import app.project2.ProjectFiles.getProjectsDir as getProjectsDirectory
import app.project2.ProjectFiles.isValidUrl
import java.util.UUID

/**
 * Root composable. The remembered selectedType decides the layout: while it is null the edit form
 * (when showTopBanner) or the type grid shows, and once set the form for that type shows. Results
 * come back through two LiveData on the model, observed as state. The callbacks and effects handed
 * to the rows and buttons are built by functions that take the state holders they need.
 */
@Composable
fun ChooseProjectType(
    onClose: (ProjectType?) -> Unit,
    showTopBanner: Boolean = false,
    model: CreateProjectDetailsViewModel = viewModel(),
    projectType: ProjectType? = null,
    project: Project? = null,
    projectName: String? = null
) {
    MaterialTheme(typography = appTypography) {
        Column(modifier = Modifier.fillMaxWidth()) {
            val selectedType = remember { mutableStateOf<ProjectType?>(null) }
            // Recomputed on every recomposition from selectedType. The title and all branches
            // below depend on it, so setting selectedType from the grid is enough to switch to the
            // form.
            val checked = selectedType.value != null
            // saveResult answers saves made from ProjectInfoForm; savingStatus answers the edit
            // form's save and is also watched on the form branch.
            val saveResult by model.saveResult.observeAsState()
            val savingStatus by model.getSavingStatusLiveData().observeAsState()
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconToggleButton(
                    checked = selectedType.value != null,
                    onCheckedChange = DismissCallback(checked, selectedType, onClose),
                    content = { CheckedIndicatorContent(selectedType, checked)() }
                )
                // The non-null assertion holds because checked is true only when
                // selectedType.value is non-null. The cast relies on getTypeMap always storing a
                // String under "title".
                Text(
                    if (checked) getTypeMap(selectedType.value!!)["title"] as String
                    else "Choose project type"
                )
            }
            // Starts true only when a type arrived from the navigation arguments. It gates the
            // Continue button below.
            val showNext = remember { mutableStateOf(projectType != null) }
            if (!checked) {
                if (showTopBanner) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Both fields start from the edited project's values, or empty when
                            // project is null. remember keeps typed text across recompositions.
                            val name = remember { mutableStateOf(project?.name ?: "") }
                            val details = remember { mutableStateOf(project?.details ?: "") }
                            val projectsDirectory = getProjectsDirectory(LocalContext.current)
                            // errors lists every rule the inputs currently break. touched decides
                            // which of those errors are drawn, and only key presence in it is
                            // checked, never the stored Boolean.
                            val errors = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
                            val touched = remember { mutableStateOf<Map<String, Boolean>>(LinkedHashMap()) }
                            OutlinedTextField(
                                value = name.value,
                                onValueChange = ProjectNameChangeHandler(name, touched),
                                modifier = Modifier.fillMaxWidth(),
                                placeholder = { Text("Project Name") },
                                isError = errors.value.containsKey("projectName") && touched.value.containsKey("projectName"),
                                singleLine = true
                            )
                            // An error line appears only after the field is touched, so an empty
                            // form opens without red text.
                            if (errors.value.containsKey("projectName") && touched.value.containsKey("projectName")) {
                                Text(
                                    errors.value["projectName"] ?: "",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color.Red,
                                    textAlign = TextAlign.Start
                                )
                            }
                            OutlinedTextField(
                                value = details.value,
                                onValueChange = ProjectDetailsChangeHandler(details, touched),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                placeholder = { Text("Project Details") },
                                isError = errors.value.containsKey("projectDetails") && touched.value.containsKey("projectDetails"),
                                maxLines = 3
                            )
                            if (errors.value.containsKey("projectDetails") && touched.value.containsKey("projectDetails")) {
                                Text(
                                    errors.value["projectDetails"] ?: "",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color.Red,
                                    textAlign = TextAlign.Start
                                )
                            }
                            // Keyed on the two field values, so the SaveProjectEffect block is
                            // cancelled and relaunched on each edit of either field, and runs once
                            // when the form first composes.
                            LaunchedEffect(
                                name.value,
                                details.value,
                                SaveProjectEffect(projectsDirectory, name, details, errors)
                            )
                            Button(
                                onClick = SubmitProjectAction(project, errors, name, details, model, touched),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp)
                            ) {
                                Text("Save")
                            }
                        }
                        // Shows the result of the edit save: a spinner while loading, a model
                        // reset on error, and the success effect once a result arrives.
                        when (savingStatus) {
                            is Resource.Error -> {
                                // An error result is handed to model.reset() rather than shown to
                                // the user.
                                model.reset()
                            }
                            Resource.Loading -> {
                                CircularProgressIndicator()
                            }
                            is Resource.Success -> {
                                // The when branch has already matched Success. The cast only fixes
                                // the Boolean type argument that SelectTypeOnCheckedEffect takes.
                                val success = savingStatus as Resource.Success<Boolean>
                                // Keyed on savingStatus (the update's result), so the success effect runs once per
                                // distinct result object, not on every recomposition.
                                LaunchedEffect(savingStatus, SelectTypeOnCheckedEffect(success, onClose, selectedType))
                            }
                            else -> {}
                        }
                    }
                } else {
                    // With no edited project and no type chosen, the grid is the whole body of the
                    // sheet.
                    ProjectTypeGridList(selectedType, projectType, showNext)
                    // Continue is drawn only while showNext is true and a type came in from the
                    // arguments; its click runs ResetSelectionAction.
                    if (showNext.value && projectType != null) {
                        Button(
                            onClick = ResetSelectionAction(showNext, selectedType, projectType),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                        ) {
                            Text("Continue")
                        }
                    }
                }
            } else {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // The form composes inside a Box, so the progress indicators below are drawn
                    // over it, centred.
                    ProjectInfoForm(selectedType.value, model, projectName)
                    // Follows saves started by ProjectInfoForm: loading shows a spinner, an error
                    // resets the model, and success launches SelectTypeOnDoneEffect once per
                    // distinct result object.
                    when (saveResult) {
                        is Resource.Error -> {
                            model.reset()
                        }
                        Resource.Loading -> {
                            CircularProgressIndicator()
                        }
                        is Resource.Success -> {
                            val success = saveResult as Resource.Success<Boolean>
                            LaunchedEffect(saveResult, SelectTypeOnDoneEffect(success, onClose, selectedType))
                        }
                        else -> {}
                    }
                    // savingStatus is also followed here. Its error case does nothing, and its
                    // success launches SelectTypeOnSkipEffect, keyed on the result.
                    when (savingStatus) {
                        is Resource.Error -> {}
                        Resource.Loading -> {
                            CircularProgressIndicator()
                        }
                        is Resource.Success -> {
                            val success = savingStatus as Resource.Success<Boolean>
                            LaunchedEffect(savingStatus, SelectTypeOnSkipEffect(success, onClose, selectedType))
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Gives the grid label and title text for a type as a map with "title" (a String) and "logo" (a
 * drawable resource id). For example, CPP gives "C++" with ic_letter_cplus. UNKNOWN is shown as
 * "From VCS". Any other value, ALL among them, gets an empty title and logo 0.
 */
fun getTypeMap(type: ProjectType): Map<String, Any> {
    return when (type) {
        ProjectType.PYTHON -> mapOf(
            "title" to "Python",
            "logo" to R.drawable.ic_python_language_logo
        )
        ProjectType.WEB -> mapOf(
            "title" to "Web",
            "logo" to R.drawable.ic_browser_logo
        )
        ProjectType.JAVA -> mapOf(
            "title" to "Java",
            "logo" to R.drawable.ic_java_directory_icon
        )
        ProjectType.C -> mapOf(
            "title" to "C",
            "logo" to R.drawable.ic_letter_c
        )
        ProjectType.CPP -> mapOf(
            "title" to "C++",
            "logo" to R.drawable.ic_letter_cplus
        )
        ProjectType.UNKNOWN -> mapOf(
            "title" to "From VCS",
            "logo" to R.drawable.ic_repo_logo
        )
        else -> mapOf(
            "title" to "",
            "logo" to 0
        )
    }
}

/**
 * The creation form for one type. Name and details fields come first, except for UNKNOWN, which
 * draws its own. A type-specific part follows, with its own validation effect and a button that
 * either saves the project or marks fields touched. Every piece of state is remembered inside this
 * composable, so it starts fresh each time the form enters composition.
 */
@Composable
private fun ProjectInfoForm(
    projectType: ProjectType?,
    model: CreateProjectDetailsViewModel = viewModel(),
    projectName: String? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These start empty, unlike the edit form, which fills its fields from an existing
        // project.
        var name by remember { mutableStateOf("") }
        var details by remember { mutableStateOf("") }
        val context = LocalContext.current
        // Read on each composition. Every new project's path is built as this directory, a "/" and
        // Project.toFolderName(name).
        val projectsDirectory = getProjectsDirectory(context)
        var errors by remember { mutableStateOf<Map<String, String>>(emptyMap()) }
        // A LinkedHashMap copied to a new map on each change, so that assigning the copy to
        // touched triggers recomposition.
        var touched by remember { mutableStateOf<Map<String, Boolean>>(LinkedHashMap()) }
        // UNKNOWN puts its URL field first and then its own name and details fields, so the shared
        // ones are skipped for it.
        if (projectType != ProjectType.UNKNOWN) {
            OutlinedTextField(
                value = name,
                onValueChange = {
                    name = it
                    if (it.isNotEmpty() && !touched.containsKey("projectName")) {
                        val map = touched.toMutableMap()
                        map["projectName"] = true
                        touched = map
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Project Name") },
                isError = errors.containsKey("projectName") && touched.containsKey("projectName"),
                singleLine = true
            )
            if (errors.containsKey("projectName") && touched.containsKey("projectName")) {
                Text(
                    errors["projectName"] ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Red,
                    textAlign = TextAlign.Start
                )
            }
            OutlinedTextField(
                value = details,
                onValueChange = {
                    details = it
                    if (it.isNotEmpty() && !touched.containsKey("projectDetails")) {
                        val map = touched.toMutableMap()
                        map["projectDetails"] = true
                        touched = map
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                placeholder = { Text("Project Details") },
                isError = errors.containsKey("projectDetails") && touched.containsKey("projectDetails"),
                maxLines = 3
            )
            if (errors.containsKey("projectDetails") && touched.containsKey("projectDetails")) {
                Text(
                    errors["projectDetails"] ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Red,
                    textAlign = TextAlign.Start
                )
            }
        }
        // Each type adds its own inputs, a LaunchedEffect that keeps errors current, and a submit
        // button. Types with no branch, such as ALL, get only the fields above.
        when (projectType) {
            ProjectType.PYTHON -> {
                Text(
                    "Use template",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    textAlign = TextAlign.Start
                )
                // The three template flags are passed to PythonProject. Whether any of them is set
                // decides if saveProject receives a context.
                val firstTemplate = remember { mutableStateOf(false) }
                val secondTemplate = remember { mutableStateOf(false) }
                val djangoTemplate = remember { mutableStateOf(false) }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(
                            checked = djangoTemplate.value,
                            onCheckedChange = {
                                // Templates are mutually exclusive
                                if (it) {
                                    firstTemplate.value = false
                                    secondTemplate.value = false
                                }
                                djangoTemplate.value = it
                            }
                        )
                        Text("Django")
                    }
                }
                // Runs on entering composition and whenever name or details change, so errors is
                // current before the button is pressed. The touched map passed in is not used to
                // find errors.
                LaunchedEffect(name, details) {
                    errors = CreateProjectChooseTypeBottomSheet.validateInputs(name, details, touched)
                }
                // Create either saves the project or, when errors is non-empty, reveals them.
                // Pressing it on an untouched empty form marks both fields, which then show
                // "Project name is required" and "Project details are required".
                Button(
                    onClick = {
                        if (errors.isEmpty()) {
                            // The id is a fresh random UUID, and the type is stored by its enum
                            // name, here "PYTHON".
                            val project = PythonProject(
                                UUID.randomUUID().toString(), name, details, true, projectType.name,
                                getProjectsDirectory(context) + "/" + Project.toFolderName(name), false,
                                firstTemplate.value, djangoTemplate.value, secondTemplate.value
                            )
                            // The context goes only when at least one template is chosen. With all
                            // three flags false, saveProject(project, null) is called.
                            model.saveProject(
                                project,
                                if (!djangoTemplate.value && !firstTemplate.value && !secondTemplate.value) null else context
                            )
                        } else {
                            // A rejected submit marks both fields touched so that errors hidden
                            // until now are drawn. No save happens.
                            val map = touched.toMutableMap()
                            map["projectName"] = true
                            map["projectDetails"] = true
                            touched = map
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("Create")
                }
            }
            ProjectType.WEB -> {
                val libraries = remember { mutableStateOf(listOf("Bootstrap", "VueJS", "ReactJS")) }
                val selectedLibraries = remember { mutableStateOf(ArrayList<String>()) }
                Text(
                    "Include",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    textAlign = TextAlign.Start
                )
                // One flag per library, passed in order to HtmlProject as bootstrap, vueJs,
                // reactJs.
                val bootstrap = remember { mutableStateOf(false) }
                val vueJs = remember { mutableStateOf(false) }
                val reactJs = remember { mutableStateOf(false) }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Bootstrap has no exclusion, so it can be combined with either framework.
                    Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                        Checkbox(
                            checked = bootstrap.value,
                            onCheckedChange = { bootstrap.value = it }
                        )
                        Text("Bootstrap")
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                        // VueJS and ReactJS exclude each other: checking one clears the other
                        // before its own flag is set, so at most one of them is true.
                        Checkbox(
                            checked = vueJs.value,
                            onCheckedChange = {
                                if (it) {
                                    reactJs.value = false
                                }
                                vueJs.value = it
                            }
                        )
                        Text("VueJS")
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                        Checkbox(
                            checked = reactJs.value,
                            onCheckedChange = {
                                if (it) {
                                    vueJs.value = false
                                }
                                reactJs.value = it
                            }
                        )
                        Text("ReactJS")
                    }
                }
                // Same validation as the Python branch, re-run whenever name or details change.
                LaunchedEffect(name, details) {
                    errors = CreateProjectChooseTypeBottomSheet.validateInputs(name, details, touched)
                }
                Button(
                    onClick = {
                        if (errors.isEmpty()) {
                            val project = HtmlProject(
                                UUID.randomUUID().toString(), name, details, true, projectType.name,
                                projectsDirectory + "/" + Project.toFolderName(name),
                                bootstrap.value, vueJs.value, reactJs.value, false, false
                            )
                            // Unlike the Python branch, the context is always passed here,
                            // whatever libraries are chosen.
                            model.saveProject(project, context)
                        } else {
                            val map = touched.toMutableMap()
                            map["projectName"] = true
                            map["projectDetails"] = true
                            touched = map
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("Create")
                }
            }
            ProjectType.JAVA -> {
                // Rewritten on every recomposition from the project name with its spaces removed.
                // For example, "My App" gives "MyApp".
                var packageName by remember { mutableStateOf("") }
                // The package name follows the project name without spaces
                packageName = name.replace(" ", "")
                // The field is disabled, so it only displays the derived name, and its change
                // handler does not run from typing.
                OutlinedTextField(
                    value = packageName.replace(" ", ""),
                    onValueChange = {
                        packageName = name.replace(" ", "")
                        if (it.isNotEmpty()) {
                            val map = touched.toMutableMap()
                            map["packName"] = true
                            touched = map
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    enabled = false,
                    placeholder = { Text("Package Name") },
                    isError = errors.containsKey("packName") && touched.containsKey("packName"),
                    singleLine = true
                )
                if (errors.containsKey("packName") && touched.containsKey("packName")) {
                    Text(
                        errors["packName"] ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Red,
                        textAlign = TextAlign.Start
                    )
                }
                // Keyed on the package name too, and all three values are trimmed before
                // validation, so " App " is checked as "App". A name such as "2048 Game" becomes
                // "2048Game", which fails the package rule because an identifier can't start with
                // a digit.
                LaunchedEffect(name, details, packageName) {
                    errors = CreateProjectChooseTypeBottomSheet.validateJavaInputs(
                        name.trim(),
                        details.trim(),
                        packageName.trim(),
                        touched
                    )
                }
                Button(
                    onClick = {
                        if (errors.isEmpty()) {
                            // The derived package name is stored with the project, with spaces
                            // already removed.
                            val project = JavaProject(
                                UUID.randomUUID().toString(), name, details, true, projectType.name,
                                getProjectsDirectory(context) + "/" + Project.toFolderName(name), packageName, false
                            )
                            model.saveProject(project)
                        } else {
                            // The Java form also marks packName, so a package error is revealed
                            // along with the name and details errors.
                            val map = touched.toMutableMap()
                            map["projectName"] = true
                            map["projectDetails"] = true
                            map["packName"] = true
                            touched = map
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("Create")
                }
            }
            ProjectType.C -> {
                // C and C++ ask for nothing beyond name and details, so they use the plain
                // validation.
                LaunchedEffect(name, details) {
                    errors = CreateProjectChooseTypeBottomSheet.validateInputs(name, details, touched)
                }
                Button(
                    onClick = {
                        if (errors.isEmpty()) {
                            // A C project takes only the common values. It is saved with the
                            // one-argument saveProject, without a context.
                            val project = CProject(
                                UUID.randomUUID().toString(), name, details, true, projectType.name,
                                getProjectsDirectory(context) + "/" + Project.toFolderName(name), false
                            )
                            model.saveProject(project)
                        } else {
                            val map = touched.toMutableMap()
                            map["projectName"] = true
                            map["projectDetails"] = true
                            touched = map
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("Create")
                }
            }
            ProjectType.CPP -> {
                LaunchedEffect(name, details) {
                    errors = CreateProjectChooseTypeBottomSheet.validateInputs(name, details, touched)
                }
                Button(
                    onClick = {
                        if (errors.isEmpty()) {
                            // Built the same way as the C project, but as a CppProject.
                            val project = CppProject(
                                UUID.randomUUID().toString(), name, details, true, projectType.name,
                                getProjectsDirectory(context) + "/" + Project.toFolderName(name), false
                            )
                            model.saveProject(project)
                        } else {
                            val map = touched.toMutableMap()
                            map["projectName"] = true
                            map["projectDetails"] = true
                            touched = map
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("Create")
                }
            }
            ProjectType.UNKNOWN -> {
                // repoName is the name suggested from the URL. It is null until a valid URL yields
                // a non-empty last segment.
                var repositoryUrl by remember { mutableStateOf("") }
                var repoName by remember { mutableStateOf<String?>(null) }
                OutlinedTextField(
                    value = repositoryUrl,
                    onValueChange = {
                        repositoryUrl = it
                        if (it.isNotEmpty() && !touched.containsKey("repositoryURL")) {
                            val map = touched.toMutableMap()
                            map["repositoryURL"] = true
                            touched = map
                        }
                        if (isValidUrl(it)) {
                            // Suggest the last path segment without ".git" as the project name
                            repoName = if (it.isEmpty()) {
                                null
                            } else {
                                Regex("/").split(it).lastOrNull()
                                    ?.replace(".git", "")
                                    ?.takeIf { segment -> segment.isNotEmpty() }
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    placeholder = { Text("Repository URL") },
                    isError = errors.containsKey("repositoryURL") && touched.containsKey("repositoryURL"),
                    singleLine = true
                )
                if (errors.containsKey("repositoryURL") && touched.containsKey("repositoryURL")) {
                    Text(
                        errors["repositoryURL"] ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Red,
                        textAlign = TextAlign.Start
                    )
                }
                OutlinedTextField(
                    value = name,
                    onValueChange = {
                        name = it
                        if (it.isNotEmpty() && !touched.containsKey("projectName")) {
                            val map = touched.toMutableMap()
                            map["projectName"] = true
                            touched = map
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(repoName ?: "Project Name") },
                    isError = errors.containsKey("projectName") && touched.containsKey("projectName"),
                    singleLine = true
                )
                if (errors.containsKey("projectName") && touched.containsKey("projectName")) {
                    Text(
                        errors["projectName"] ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Red,
                        textAlign = TextAlign.Start
                    )
                }
                OutlinedTextField(
                    value = details,
                    onValueChange = {
                        details = it
                        if (it.isNotEmpty() && !touched.containsKey("projectDetails")) {
                            val map = touched.toMutableMap()
                            map["projectDetails"] = true
                            touched = map
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    placeholder = { Text("Project Details") },
                    isError = errors.containsKey("projectDetails") && touched.containsKey("projectDetails"),
                    maxLines = 3
                )
                if (errors.containsKey("projectDetails") && touched.containsKey("projectDetails")) {
                    Text(
                        errors["projectDetails"] ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Red,
                        textAlign = TextAlign.Start
                    )
                }
                // Keyed on all four inputs. When the name field is blank and a suggestion exists,
                // the suggestion is validated in its place, so an empty name with URL
                // ".../tools.git" raises no name error.
                LaunchedEffect(name, details, repositoryUrl, repoName) {
                    val result = CreateProjectChooseTypeBottomSheet.validateInputs(
                        repoName?.takeIf { name.isBlank() } ?: name,
                        details,
                        touched
                    ).toMutableMap()
                    // The URL rule is checked here, not in the Validator. Its error is added after
                    // any name or details errors.
                    if (!isValidUrl(repositoryUrl)) {
                        result["repositoryURL"] = "Invalid repository URL"
                    }
                    errors = result
                }
                Button(
                    onClick = {
                        if (errors.isEmpty()) {
                            // Fall back to the name taken from the repository URL
                            val folderName = if (repoName != null && name.isBlank()) {
                                repoName
                            } else {
                                name
                            }
                            // A clone is saved as the base Project type, with the enum name
                            // "UNKNOWN" as its type and a folder named after the chosen name or
                            // the repository name.
                            val project = Project(
                                UUID.randomUUID().toString(), folderName.toString(), details, true, projectType.name,
                                getProjectsDirectory(context) + "/" + Project.toFolderName(folderName.toString()), false
                            )
                            // The token is only sent to GitHub repositories
                            val token = if (projectName != null) {
                                if (!repositoryUrl.startsWith("https://github.com")) "" else projectName
                            } else {
                                ""
                            }
                            // Cloning needs a connection and at least Android 8.0 (API 26). In
                            // either failing case, a message is put on model.message and nothing
                            // is cloned.
                            if (isConnected(context)) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    model.message.value = "Sorry. GIT feature will not work. minimum required Android 8.0 Oreo"
                                } else {
                                    // Checks connectivity again at call time and passes that
                                    // result to cloneRepo with the project, the URL and the token.
                                    model.cloneRepo(project, repositoryUrl, isConnected(context), token)
                                }
                            } else {
                                model.message.value = "No internet please check your internet connection"
                            }
                        } else {
                            // A rejected clone marks the URL field as well as name and details, so
                            // all of their errors are drawn.
                            val map = touched.toMutableMap()
                            map["projectName"] = true
                            map["projectDetails"] = true
                            map["repositoryURL"] = true
                            touched = map
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("Clone")
                }
            }
            else -> {}
        }
    }
}

/**
 * Shows every project type except ALL as a button in two fixed columns, in enum order. Tapping a
 * button stores the type in selectedType, which switches ChooseProjectType to the form for that
 * type.
 */
@Composable
private fun ProjectTypeGridList(
    selectedType: MutableState<ProjectType?>,
    projectType: ProjectType?,
    showNext: MutableState<Boolean>,
    model: CreateProjectDetailsViewModel = viewModel(),
) {
    // values() returns a fresh array, so dropping ALL from this copy leaves the enum untouched.
    // UNKNOWN stays and appears as "From VCS".
    val projectTypes = ProjectType.values().toMutableList()
    projectTypes.remove(ProjectType.ALL)
    val scope = rememberCoroutineScope()
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.padding(16.dp)
    ) {
        // Grid items are addressed by index into the filtered list.
        items(projectTypes.size) {
            val type = projectTypes[it]
            Button(
                onClick = {
                    scope.launch {
                        // Setting the shared state is enough to move the parent from the grid to
                        // the form.
                        selectedType.value = type
                    }
                },
            ) {
                Text(getTypeMap(type)["title"] as String)
            }
        }
    }
}

/**
 * The sheet that starts a project: the type grid, then the form of the chosen type, or, for a
 * project being edited (the shared view model's dialog), its name and details. When a project is
 * made, its type goes to the shared view model so that the project list shows that type's tab.
 */
class CreateProjectChooseTypeBottomSheet : ChooseTypeBottomSheetHiltBase() {

    /**
     * The navigation arguments carry the preselected type's enum name.
     */
    private val args: CreateProjectChooseTypeBottomSheetArgs by navArgs()
    /**
     * Activity-scoped, so the project list and this sheet see the same dialog and project type.
     */
    private val sharedViewModel: ProjectEditorSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read once when the view is created. A non-null project opens the edit form
        // (showTopBanner) instead of the grid.
        val editedProject = sharedViewModel.dialog.value
        // ALL and unknown names preselect nothing.
        val selectedType = ProjectType.values().firstOrNull { it.name == args.selectedType && it != ProjectType.ALL }
        // The GitHub token goes with clones of GitHub repositories.
        val token = GithubPrefManager(requireContext()).getToken()
        // The whole sheet is a ComposeView whose content is ChooseProjectType. onClose is passed
        // as a function reference, so the composables can close the sheet without holding the
        // fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                ChooseProjectType(
                    onClose = ::onClose,
                    showTopBanner = editedProject != null,
                    projectType = selectedType,
                    project = editedProject,
                    projectName = token
                )
            }
        }
    }

    /**
     * A null type closes without changing the list's type. The dialog is cleared before dismiss,
     * so that when the sheet opens again it shows the grid, not the edit form.
     */
    private fun onClose(type: ProjectType?) {
        if (type != null) {
            sharedViewModel.setProjectType(type)
        }
        sharedViewModel.setDialog(null)
        dismiss()
    }

    /**
     * The rules of a project's name and details: a name is required, must be a file name as it
     * stands (none of \ / : * ? " < > | or control characters) and must not name a folder outside
     * the projects directory (. or ..); details are required and at most 200 characters.
     */
    class Validator {
        /**
         * Name and details are checked independently, so both errors can be returned at once. The
         * LinkedHashMap keeps the name error ahead of the details error.
         */
        fun validate(name: String, details: String, projectsDirectory: String?): Map<String, String> {
            val errors = LinkedHashMap<String, String>()
            if (name.isBlank()) {
                errors["projectName"] = "Project name is required"
            } else if (Project.sanitizeFileName(name) != name.trim() || name.trim() == "." || name.trim() == "..") {
                errors["projectName"] = "Project name can't contain \\ / : * ? \" < > |"
            } else if (projectsDirectory != null &&
                File(projectsDirectory, Project.toFolderName(name)).canonicalFile.parentFile != File(projectsDirectory).canonicalFile
            ) {
                errors["projectName"] = "Project name can't contain \\ / : * ? \" < > |"
            }
            // Details are measured untrimmed. A 200-character text passes, while 201 characters
            // gives the "at most 200" error.
            if (details.isBlank()) {
                errors["projectDetails"] = "Project details are required"
            } else if (details.length > MAX_DETAILS) {
                errors["projectDetails"] = "Project details can have at most $MAX_DETAILS characters"
            }
            return errors
        }
    }

    companion object {
        private const val MAX_DETAILS = 200
        /**
         * Matched against the whole string: "com.app" and "MyApp" pass, while "", "2048Game",
         * "my-app" and "a..b" fail.
         */
        private val PACKAGE_NAME = Regex("[a-zA-Z_][a-zA-Z0-9_]*(\\.[a-zA-Z_][a-zA-Z0-9_]*)*")

        /**
         * A single shared instance. Validator keeps no state between calls.
         */
        val validator = Validator()

        /**
         * The errors of the name and details, keyed by field; the fields touched so far decide only
         * which errors the form shows, not which are found.
         */
        fun validateInputs(name: String, details: String, touched: Map<String, Boolean>): Map<String, String> =
            validator.validate(name, details, null)

        /**
         * As validateInputs, and the package name must be a Java package name (dot-separated
         * identifiers).
         */
        fun validateJavaInputs(
            name: String,
            details: String,
            packageName: String,
            touched: Map<String, Boolean>
        ): Map<String, String> {
            // Starts from the name and details errors and adds packName when the package fails the
            // pattern, so all three can come back together.
            val errors = validateInputs(name, details, touched).toMutableMap()
            if (!PACKAGE_NAME.matches(packageName)) {
                errors["packName"] = "Invalid package name"
            }
            return errors
        }

        /**
         * As validateInputs for a clone's name and description, and the repository URL must be a
         * valid URL and the branch not blank; name is the name the form started with.
         */
        fun validateProjectInfo(
            projectName: String,
            description: String,
            url: String,
            branch: String,
            name: String
        ): Map<String, String> {
            // An empty touched map is passed, which doesn't change which errors are found. URL and
            // branch errors are added under their own keys.
            val errors = validateInputs(projectName, description, emptyMap()).toMutableMap()
            if (!isValidUrl(url)) {
                errors["repositoryURL"] = "Invalid repository URL"
            }
            if (branch.isBlank()) {
                errors["branch"] = "Branch is required"
            }
            return errors
        }
    }
}
