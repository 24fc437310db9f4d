/*
 * Renders the Python package manager screen, with a tab for all packages, a tab for installed
 * ones, a search field and a two-column grid of package cards fed by the view model's LiveData
 * result. PackageInstall holds the selected tab and the query in remembered state and passes both
 * to each tab's content, which feeds them to Libraries. Libraries turns the Result into a spinner,
 * an error message or a filtered grid. In the grid, each card's button depends on the package's
 * installed and built-in flags. checkCommand launches the terminal activity with a pip command, or
 * opens the module installer if the terminal module is absent.
 */
package com.elrara.playground.ui.editor.pythonpackage

import android.content.Context
import android.content.Intent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.ImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory

import com.aldario.galvotro.R
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.PythonPackage

import app.notifications.isNetworkAvailable as isInternetAvailable
import theme.appFontFamily
import transform.RoundedIconTransformation

@Composable
internal fun Libraries(
    packageList: Result<List<PythonPackage>>?,
    onInstall: (PythonPackage) -> Unit,
    onUninstall: (PythonPackage) -> Unit,
    filterInstalled: Boolean = false,
    query: String,
    onSecondary: (PythonPackage) -> Unit
) {
    when (packageList) {
        is Result.Success -> {
            // Packages with an empty name are always dropped, and with filterInstalled only
            // built-in or installed ones stay. A package with builtIn = false and installed =
            // false appears only when filterInstalled is false. The query then matches anywhere in
            // the name, ignoring case, so "num" keeps "NumPy".
            val filteredList =
                packageList.data.filter { if (filterInstalled) (it.builtIn || it.installed) && it.name.isNotEmpty() else it.name.isNotEmpty() }
                    .filter {
                        // A blank query, including one made only of spaces, keeps every package
                        // left by the first filter.
                        if (query.isBlank()) {
                            true
                        } else {
                            it.name.contains(query, ignoreCase = true)
                        }
                    }
            // An empty result offers to install the typed text as a package name. The grid call
            // below still runs, with the empty list.
            if (filteredList.isEmpty()) {
                NotFoundView(query, onInstall)
            }
            // The arguments are positional, so onUninstall becomes each card's onTap and onInstall
            // becomes its onAction.
            LibraryGridView(
                filteredList,
                onUninstall,
                onSecondary,
                onInstall
            )
        }
        is Result.Error -> {
            Column(
                Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The message depends on connectivity checked while this branch composes, not on
                // the contents of the error.
                if (LocalContext.current.isInternetAvailable()) {
                    Text(text = "Something went wrong while collecting list")
                } else {
                    Text(text = "Please check your internet connection")
                }
            }
        }
        // This is also the initial state, because the observed LiveData starts from Result.Loading
        // before its first value.
        Result.Loading -> {
            Column(
                Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
            }
        }
        null -> {
            // no op
        }
        else -> {
            // no op
        }
    }
}

@Composable
internal fun NotFoundView(query: String, onClickInstall: (PythonPackage) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = buildAnnotatedString {
                // Only the query text gets the black 14sp style; the rest of the message uses the
                // Text defaults.
                withStyle(SpanStyle(color = Color.Black, fontSize = 14.sp)) {
                    append(query)
                }
                append("\nnot found in the supported library list. However you can try to install it")
            },
            textAlign = TextAlign.Center
        )
        Button(
            onClick = {
                onClickInstall.invoke(PythonPackage(query))
            },
            modifier = Modifier.padding(top = 16.dp)
        ) {
            Text(text = "Try to install")
        }
    }
}

@Composable
internal fun LibraryCardView(
    pkg: PythonPackage = PythonPackage(name = "Django", version = "1.0"),
    onTap: (PythonPackage) -> Unit,
    onSecondary: (PythonPackage) -> Unit,
    onAction: (PythonPackage) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .background(Color.White, RoundedCornerShape(8.dp)),
        elevation = 3.dp
    ) {
        Column(
            Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Background behind the logo, updated once the image has loaded
            val iconBackground = remember { mutableStateOf(Color.Transparent) }
            Box(
                Modifier
                    .size(48.dp)
                    .background(iconBackground.value, RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center
            ) {
                // A new loader and request are built on every recomposition. The painter and the
                // colour effect share this same pair.
                val context = LocalContext.current
                val loader = ImageLoader(context)
                // The same placeholder is used while loading and on error, so a missing or failed
                // logo still shows an icon.
                val request = ImageRequest.Builder(context)
                    .transformations(RoundedIconTransformation(6.dp))
                    .data(pkg.logo)
                    .placeholder(R.drawable.ic_package_placeholder)
                    .error(R.drawable.ic_package_placeholder)
                    .build()
                val painter = rememberImagePainter(request = request, imageLoader = loader)
                // The second argument is the effect's block, and it gets the background state so
                // it can write the box colour. Because the effect is keyed on painter, it restarts
                // whenever a new painter instance is remembered.
                LaunchedEffect(painter, LibraryIconColorEffect(loader, request, iconBackground))
                Image(
                    painter = painter,
                    contentDescription = pkg.name + " logo",
                    modifier = Modifier.height(36.dp),
                    contentScale = ContentScale.Crop
                )
            }

            // A null version leaves a trailing space: the default package gives "Django 1.0", but
            // without a version it gives "Django ".
            Text(
                text = "${pkg.name} ${pkg.version ?: ""}",
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )

            // An installed or built-in package gets a tinted button wired to onTap. Any other
            // package gets Install, wired to onAction. Coming from the grid, these are onUninstall
            // and onInstall.
            if (pkg.installed || pkg.builtIn) {
                Button(
                    onClick = PackageCardTapAction(onTap, pkg),
                    modifier = Modifier.padding(vertical = 8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFFE5DEFF)
                    ),
                    content = { PackageActionButtonContent(pkg)(this) }
                )
            } else {
                Button(
                    onClick = PackageCardSecondaryAction(onAction, pkg),
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    Text(text = "Install")
                }
            }
        }
    }
}

@Composable
internal fun LibraryGridView(
    list: List<PythonPackage> = listOf(
        PythonPackage.dummyData(),
        PythonPackage.dummyData(),
        PythonPackage.dummyData(),
        PythonPackage.dummyData()
    ),
    onTap: (PythonPackage) -> Unit,
    onSecondary: (PythonPackage) -> Unit,
    onAction: (PythonPackage) -> Unit
) {
    // The grid has a fixed two columns whatever the width, and items are identified by position in
    // the list.
    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(horizontal = 16.dp)) {
        items(list) { item ->
            LibraryCardView(
                pkg = item,
                onTap = onTap,
                onSecondary = onSecondary,
                onAction = onAction
            )
        }
    }
}

@Composable
fun PackageInstall(
    onBackPressed: () -> Unit,
    viewModel: PythonPackageViewModel = viewModel()
) {
    // The scaffold state, coroutine scope and context are created once here and handed to both tab
    // bodies.
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(text = "Python Packages") },
                navigationIcon = { BackButtonContent(onBackPressed)() },
                elevation = 4.dp
            )
        },
        snackbarHost = { SnackbarHost(it) }
    ) { padding ->
        val selectedTab = remember { mutableStateOf(0) }
        val tabs = listOf("Libraries", "Installed")
        // The query is shared by both tabs, so switching tabs keeps the search text applied.
        val query = remember { mutableStateOf("") }
        Column(Modifier.padding(padding)) {
            TabRow(
                selectedTabIndex = selectedTab.value,
                backgroundColor = Color.White,
                tabs = { TabRowContent(tabs, selectedTab, viewModel)() }
            )
            TextField(
                value = query.value,
                onValueChange = remember(query) { SearchQueryUpdate(query) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .border(
                        BorderStroke(1.dp, Color(0xFFE0E0E0)),
                        MaterialTheme.shapes.small.copy(
                            bottomEnd = ZeroCornerSize,
                            bottomStart = ZeroCornerSize
                        )
                    ),
                placeholder = { Text(text = "Search") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.White)
            )
            // Both tab bodies read this one observed state, so one LiveData emission updates
            // whichever tab is visible.
            val packages = viewModel.packages.observeAsState(Result.Loading)
            // Both AnimatedVisibility blocks stay in the layout. Since selectedTab holds one
            // index, at most one body is visible, and switching tabs animates one out and the
            // other in.
            AnimatedVisibility(
                visible = selectedTab.value == 0,
                content = { PackageInstallContent(packages, viewModel, context, coroutineScope, scaffoldState, query)(this) }
            )
            AnimatedVisibility(
                visible = selectedTab.value == 1,
                content = { PackageUninstallContent(packages, context, coroutineScope, scaffoldState, query, viewModel)(this) }
            )
        }
    }
}

/**
 * The package list of one tab: the install tab passes margin false and lists every package, the
 * installed tab passes margin true and lists only installed and built-in ones; updateQuery gets the
 * tapped package.
 */
@Composable
internal fun showLibraries(
    dataState: Result<List<PythonPackage>>?,
    installAction: (PythonPackage) -> Unit,
    uninstallAction: (PythonPackage) -> Unit,
    margin: Boolean,
    query: String,
    updateQuery: (PythonPackage) -> Unit
) {
    // The arguments pass through in order, so margin becomes filterInstalled and updateQuery
    // becomes onSecondary.
    Libraries(dataState, installAction, uninstallAction, margin, query, updateQuery)
}

/**
 * Runs a pip command in the playground terminal, which comes in the on-demand "dynamicterminal"
 * module; while that module is not installed, its install screen opens instead.
 */
fun checkCommand(context: Context, command: String) {
    val intent = Intent()
    // The module list is read on every call, so the choice of activity follows the current install
    // state of the on-demand module.
    if (SplitInstallManagerFactory.create(context).installedModules.contains("dynamicterminal")) {
        intent.setClassName(context, "com.aldario.galvotro.termux.app.TermuxActivity")
        // The command is split on single spaces, so "pip install numpy" becomes three arguments.
        // Two spaces in a row produce an empty argument.
        intent.putExtra("com.aldario.galvotro.execute.arguments", command.split(" ").toTypedArray())
        // The same intent also carries the run flag, so both extras reach the terminal activity
        // together.
        intent.putExtra("isRun", true)
    } else {
        intent.setClassName(context, "com.aldario.galvotro.dynamicmodule.ModuleInstallActivity")
    }
    // NEW_TASK lets startActivity run from a Context that is not an Activity, such as the
    // application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun runCommand(context: Context, cmd: String) {
    // No-op.
}
