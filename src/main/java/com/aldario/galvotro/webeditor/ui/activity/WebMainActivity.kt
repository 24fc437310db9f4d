package com.aldario.galvotro.webeditor.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ViewIds
import com.aldario.galvotro.playground.navigation.Navigator
import com.aldario.galvotro.playground.ui.adapter.ProjectAdapter
import com.aldario.galvotro.playground.util.PrefsHelper
import com.aldario.galvotro.playground.util.media.image.ImageLoader
import com.aldario.galvotro.playground.util.project.ProjectCreator
import com.aldario.galvotro.playground.util.project.ProjectValidator
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import java.io.File
import java.io.InputStream
import java.util.Locale
import timber.log.Timber

/**
 * Acts as its own query-text and close listener for the toolbar SearchView; both are attached in
 * onCreateOptionsMenu.
 */
class WebMainActivity : BaseActivity(), SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    private lateinit var projectAdapter: ProjectAdapter
    /**
     * Raw result of File.list on the projects folder, which is null when that path is not a
     * readable directory.
     */
    private var projectNames: Array<String>? = null
    /**
     * The list shown by the current adapter; search replaces it with a filtered copy and closing
     * search restores the full list.
     */
    private var projects : ArrayList<String>? = null

    private lateinit var prefs: SharedPreferences
    private lateinit var projectIcon: ImageView
    /**
     * Image chosen through request code 100, kept open until it is passed to createProject; null
     * means no custom icon.
     */
    private var iconStream: InputStream? = null
    /**
     * Taken from the "run_code" extra and set to an empty string in onCreate when absent, so the
     * later runCode!! calls hold once onCreate has run.
     */
    private var runCode: String? = null
    private var stepCode = false

    companion object {
    }


    /**
     * Asks only on API 23 through 28, the versions with runtime permissions where this check still
     * applies. The request is made only when the permission is missing and no rationale is due, so
     * after an earlier denial that makes the rationale due, nothing is requested. Code 0 is the
     * code onRequestPermissionsResult checks.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    0
                )
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result for request code 105 that comes back OK closes this screen.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            finish()
        }
        // A result with request code 0 runs the storage permission check again, whatever the
        // result code.
        if(requestCode == 0){
            requestStoragePermission()
        }
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // A missing Intent throws inside the try and is only logged; a missing Uri
                        // leaves onActivityResult at once.
                        val pickedUri = data!!.data ?: return

                        // projectIcon is assigned when the create dialog opens, and the picker for
                        // code 100 is only launched from that dialog, so the preview lands in the
                        // open dialog.
                        iconStream = contentResolver.openInputStream(pickedUri)
                        projectIcon.setImageBitmap(ImageLoader.load(this, pickedUri))
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            // Coming back from settings relaunches this activity through Navigator, whatever the
            // result code.
            101 -> {
                val intent = Intent(this, WebMainActivity::class.java)
                Navigator.launch(this, intent)
            }
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Unlike code 100, a missing Intent or Uri here is not caught.
                    val uri = data!!.data
                    // A file Uri is a path on disk; its parent folder is what gets imported, and that
                    // folder's name seeds the project name. A content Uri names no folder: the picked
                    // file is read through the content resolver into a folder named after it.
                    val file = if (uri!!.scheme == ContentResolver.SCHEME_FILE) File(uri.path) else {
                        // Example: a picked "site.zip" is copied to cacheDir/import/site/site.zip,
                        // so the name field below reads "site" and the folder cacheDir/import/site
                        // is what gets imported.
                        val name = DocumentFile.fromSingleUri(this, uri)!!.name!!
                        // Clearing the old import folder first keeps files from an earlier import
                        // out of this one.
                        File(cacheDir, "import").deleteRecursively()
                        File(cacheDir, "import/" + name.substringBeforeLast('.') + "/" + name).also { picked ->
                            picked.parentFile!!.mkdirs()
                            contentResolver.openInputStream(uri)!!.use { input -> picked.outputStream().use { input.copyTo(it) } }
                        }
                    }


                    val rootView = View.inflate(this, R.layout.dialog_import, null)


                    val type = rootView.findViewById<Spinner>(ViewIds.impTypeSpinner)!!
                    type.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ProjectCreator.projectTypes())
                    // The spinner starts on the type saved by the last import or create, or on the
                    // first entry when none is saved.
                    type.setSelection(prefs.getInt("type", 0))

                    // The project name defaults to the name of the folder that is imported.
                    rootView.findViewById<TextInputLayout>(ViewIds.impNameLayout)!!.editText!!.setText(file.parentFile!!.name)
                    rootView.findViewById<TextInputLayout>(ViewIds.impAuthorLayout)!!.editText!!.setText(prefs.getString("author", ""))
                    rootView.findViewById<TextInputLayout>(ViewIds.impDescLayout)!!.editText!!.setText(prefs.getString("description", ""))
                    rootView.findViewById<TextInputLayout>(ViewIds.impKeyLayout)!!.editText!!.setText(prefs.getString("keywords", ""))


                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Import an external project")
                    builder.setIcon(R.drawable.ic_action_import)
                    builder.setView(rootView)
                    // The button gets no listener here; its own click listener is set after show,
                    // so a click with invalid input leaves the dialog open instead of closing it.
                    builder.setPositiveButton("IMPORT", null)
                    builder.setNegativeButton("CANCEL", null)


                    val dialog = builder.create()
                    dialog.show()
                    // getButton returns the button only once the dialog is shown, so this must
                    // follow show().
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(object: View.OnClickListener{
                        override fun onClick(view: View){
                            // Only name, author and description are validated; keywords and type
                            // are taken as they are.
                            val valid = ProjectValidator.validate(
                                this@WebMainActivity,
                                rootView.findViewById<TextInputLayout>(ViewIds.impNameLayout)!!,
                                rootView.findViewById<TextInputLayout>(ViewIds.impAuthorLayout)!!,
                                rootView.findViewById<TextInputLayout>(ViewIds.impDescLayout)!!
                            )

                            if (valid) {
                                val name = rootView.findViewById<TextInputLayout>(ViewIds.impNameLayout)!!.editText!!.text.toString()
                                val author = rootView.findViewById<TextInputLayout>(ViewIds.impAuthorLayout)!!.editText!!.text.toString()
                                val description = rootView.findViewById<TextInputLayout>(ViewIds.impDescLayout)!!.editText!!.text.toString()
                                val keywords = rootView.findViewById<TextInputLayout>(ViewIds.impKeyLayout)!!.editText!!.text.toString()
                                val type = rootView.findViewById<Spinner>(ViewIds.impTypeSpinner)!!.selectedItemPosition

                                // Saving the entered values makes them the defaults the next
                                // import dialog is filled with.
                                PrefsHelper.put(prefs, "name", name)
                                PrefsHelper.put(prefs, "author", author)
                                PrefsHelper.put(prefs, "description", description)
                                PrefsHelper.put(prefs, "keywords", keywords)
                                PrefsHelper.put(prefs, "type", type)


                                // The parent folder is imported, not the picked file itself; the
                                // adapter and coordinator layout are handed over with the text
                                // values.
                                ProjectCreator.importProject(
                                    this@WebMainActivity,
                                    file.parentFile!!.path,
                                    name,
                                    author,
                                    description,
                                    keywords,
                                    false,
                                    false,
                                    false,
                                    projectAdapter,
                                    findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout)!!
                                )

                                // The dialog closes only after a valid import has been started.
                                dialog.dismiss()
                            }
                        }

                    } )

                }
            }
        }
    }

    /**
     * Rebuilds the full sorted list when search closes; if the folder cannot be listed, the
     * current adapter and its filtered list stay as they are. Returning false lets the SearchView
     * carry out its default close handling.
     */
    override fun onClose(): Boolean {
        projectNames = File(ProjectStorage.projectsPath()).list { dir, name -> File(dir, name).isDirectory }
        if (projectNames != null) {
            projects  = ArrayList(projectNames!!.asList())

            // The list is prepared and passed through ProjectValidator.prepare in the same order as in onCreate, so
            // the restored list matches the initial one.
            ProjectValidator.prepare(projects!!)
            projects?.sort()
            // A new adapter is built each time rather than updating the old one; runCode!! depends
            // on onCreate having set it.
            projectAdapter =
                ProjectAdapter(this, projects!!, findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout)!!, findViewById<RecyclerView>(ViewIds.projectList)!!,stepCode,runCode!!)
            findViewById<RecyclerView>(ViewIds.projectList)!!.adapter = projectAdapter
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_webeditor)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Web Playground"

        // The permission request is started before preferences and the list are loaded; the list
        // is read without waiting for the answer.
        requestStoragePermission()
        prefs = PrefsHelper.preferences(this)


        projectNames = File(ProjectStorage.projectsPath()).list { dir, name -> File(dir, name).isDirectory }

        // An unreadable or missing projects folder gives an empty list rather than null.
        projects = if(projectNames != null) ArrayList(projectNames!!.asList()) else ArrayList()
        runCode = intent.getStringExtra("run_code")
        stepCode = intent.getBooleanExtra("step_code",false)

        // prepare runs before sorting here, in onClose and in onQueryTextChange, so the lists
        // these build are handled the same way.
        ProjectValidator.prepare(projects!!)
        if(runCode == null)runCode = ""
        // Natural String order is case-sensitive, so "Zeta" sorts before "alpha".
        projects!!.sort()

        projectAdapter = ProjectAdapter(this, projects!!, this.findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout)!!, findViewById<RecyclerView>(ViewIds.projectList)!!,stepCode,runCode!!)

        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.projectList)!!.layoutManager = layoutManager
        // The divider follows the layout manager's orientation, vertical by default.
        findViewById<RecyclerView>(ViewIds.projectList)!!.addItemDecoration(DividerItemDecoration(this, layoutManager.orientation))
        findViewById<RecyclerView>(ViewIds.projectList)!!.itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(ViewIds.projectList)!!.adapter = projectAdapter
        findViewById<FloatingActionButton>(ViewIds.cloneButton)!!.setOnClickListener {
            // The position of each entry is the `which` value tested in the click handler below.
            val options = arrayOf(
                "Create an empty project",
                "Create a new project",
                "Clone a repository",
                "Import an external project"
            )
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Would you like to...")
            builder.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, options),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {

                        if(which == 0){
                            val view = View.inflate(this@WebMainActivity, R.layout.dialog_create_empty, null)
                            val emptyProject = view.findViewById<TextInputLayout>(R.id.emptyProjectName)!!

                            val builder = AlertDialog.Builder(this@WebMainActivity)
                            builder.setTitle("Create an empty project")

                            builder.setView(view)
                            builder.setPositiveButton("CREATE", null)
                            builder.setNegativeButton("CANCEL", null)

                            val dialog = builder.create()
                            dialog.show()
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener{
                                // Only an empty field is rejected here; the check uses the text as
                                // typed, while the name used below is trimmed.
                                if (emptyProject.editText!!.text.toString().isEmpty()) {
                                    emptyProject.error =
                                        this@WebMainActivity.getString(R.string.name_error)
                                } else {
                                    val name =
                                        emptyProject.editText!!.text.toString().trim()
                                    // When the name is taken, nothing is added but the dialog
                                    // still closes below.
                                    if (ProjectCreator.isNameFree(name)) {
                                        projectAdapter.addProject(
                                            emptyProject.editText!!.text.toString().trim()
                                        )
                                        // The whole list is redrawn because addProject is given no
                                        // position to notify.
                                        projectAdapter.notifyDataSetChanged()
                                    }
                                    dialog.dismiss()
                                }
                            }


                        }
                        else if (which == 1) {
                            // Builds the new-project dialog, with template checkboxes, a default
                            // or custom icon choice and the name, author and description fields.
                            val rootView = View.inflate(this@WebMainActivity, R.layout.dialog_create, null)

                            val template = rootView.findViewById<CheckBox>(ViewIds.bootstrap)!!
                            val isChecked = template.isChecked()


                            // Stored in the field so the result for request code 100 can show the
                            // picked image in this dialog.
                            projectIcon = rootView.findViewById<View>(ViewIds.faviconImage) as ImageView
                            val iconEmpty = rootView.findViewById<View>(ViewIds.defaultIcon) as RadioButton
                            // Clearing the stream stops an icon picked in an earlier dialog from
                            // being reused.
                            iconStream = null
                            // Checked before its listener is attached, so setting it does not
                            // trigger that listener.
                            iconEmpty.isChecked = true
                            iconEmpty.setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    projectIcon.setImageResource(R.drawable.ic_launcher)
                                    iconStream = null
                                }
                            }
                            val iconLoad = rootView.findViewById<View>(ViewIds.customIcon) as RadioButton
                            iconLoad.setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                                    intent.type = "image/*"
                                    // The chosen image comes back as request code 100 in
                                    // onActivityResult.
                                    startActivityForResult(intent,  100)
                                }
                            }


                            val builder = AlertDialog.Builder(this@WebMainActivity)
                            builder.setTitle("Create a new project")

                            builder.setView(rootView)
                            builder.setPositiveButton("CREATE", null)
                            builder.setNegativeButton("CANCEL", null)



                            val dialog = builder.create()

                            // React and Vue templates exclude each other
                            rootView.findViewById<CheckBox>(ViewIds.reactJs)!!.setOnClickListener {
                                if ((it as CheckBox).isChecked) {
                                    rootView.findViewById<CheckBox>(ViewIds.vueJs)!!.isChecked = false
                                }
                            }
                            rootView.findViewById<CheckBox>(ViewIds.vueJs)!!.setOnClickListener {
                                if ((it as CheckBox).isChecked) {
                                    rootView.findViewById<CheckBox>(ViewIds.reactJs)!!.isChecked = false
                                }
                            }

                            dialog.show()

                            // Must follow show(), since getButton has no button to return before
                            // the dialog is shown.
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener{
                                val valid = ProjectValidator.validate(
                                    this@WebMainActivity,
                                    rootView.findViewById<TextInputLayout>(ViewIds.nameLayout)!!,
                                    rootView.findViewById<TextInputLayout>(ViewIds.authorLayout)!!,
                                    rootView.findViewById<TextInputLayout>(ViewIds.descLayout)!!
                                )
                                if (valid) {
                                    val name =
                                        rootView.findViewById<TextInputLayout>(ViewIds.nameLayout)!!.editText!!.text.toString()
                                    val author =
                                        rootView.findViewById<TextInputLayout>(ViewIds.authorLayout)!!.editText!!.text.toString()
                                    val description =
                                        rootView.findViewById<TextInputLayout>(ViewIds.descLayout)!!.editText!!.text.toString()
                                    // Keywords and type are fixed rather than read from the
                                    // dialog; saving type 0 also makes the import dialog's spinner
                                    // start on its first entry afterwards.
                                    val keywords = "programming hero, web playground"
                                    val type = 0


                                    PrefsHelper.put(prefs, "name", name.trim())
                                    PrefsHelper.put(prefs, "author", author)
                                    PrefsHelper.put(prefs, "description", description)
                                    PrefsHelper.put(prefs, "keywords", keywords)
                                    PrefsHelper.put(prefs, "type", type)

                                    val bootstrap = rootView.findViewById<CheckBox>(ViewIds.bootstrap)!!.isChecked()

                                    val vue = rootView.findViewById<CheckBox>(ViewIds.vueJs)!!.isChecked()

                                    val react = rootView.findViewById<CheckBox>(ViewIds.reactJs)!!.isChecked()


                                    // iconStream is null when the default icon is selected or no
                                    // image was picked.
                                    ProjectCreator.createProject(
                                        this@WebMainActivity,
                                        name, author, description, keywords,
                                        bootstrap, vue, react,
                                        iconStream,
                                        projectAdapter,
                                        findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout)!!,
                                        type
                                    )


                                    dialog.dismiss()
                                }
                            }


                        } else if (which == 3) {
                            val intent = Intent(Intent.ACTION_GET_CONTENT)
                            // The picked file is handled with request code 102; the picker
                            // is launched only if some app can handle the intent.
                            intent.type = "file/*"
                            if (intent.resolveActivity(packageManager) != null) {
                                startActivityForResult(intent, 102)
                            }
                        }
                    }

                })
            // The chooser closes on its own after an entry is tapped, before the chosen dialog or
            // picker opens.
            builder.show()
        }

        // Hides the floating button while the list moves and shows it again once scrolling stops.
        findViewById<RecyclerView>(ViewIds.projectList)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findViewById<FloatingActionButton>(ViewIds.cloneButton)!!.show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Returns on dy of 0, and on upward scrolling while the button is already hidden;
                // so dy 5 hides it, and dy -5 hides it only while it is still shown.
                if (dy <= 0 && (dy >= 0 || !findViewById<FloatingActionButton>(ViewIds.cloneButton)!!.isShown)) {
                    return
                }
                findViewById<FloatingActionButton>(ViewIds.cloneButton)!!.hide()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main_webeditor, menu)

        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        // Without a maximum width the expanded search field would not fill the toolbar.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(this)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                // Request code 101 makes onActivityResult relaunch this activity when settings
                // closes.
                startActivityForResult(intent, 101)

                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to the SearchView; filtering happens as the text
        // changes.
        return false
    }

    /**
     * Filters on every change of the search text, reading the folder again each time. If the
     * folder cannot be listed, the previous, possibly already filtered, list is filtered instead.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        projectNames = File(ProjectStorage.projectsPath()).list { dir, name -> File(dir, name).isDirectory }
        if (projectNames != null) {
            projects = ArrayList(projectNames!!.asList())
        }

        // prepare runs before filtering, so the match below sees the names as prepare leaves them.
        ProjectValidator.prepare(projects!!)
        val iter = projects!!.iterator()
        var item: String
        while (iter.hasNext()) {
            item = iter.next()
            // Case-insensitive substring match in the default locale; for example "Web" keeps
            // "myweb-site" and drops "notes".
            if (!item.lowercase(Locale.getDefault()).contains(newText.lowercase(Locale.getDefault()))) {
                iter.remove()
            }
        }

        projects?.sort()
        projectAdapter = ProjectAdapter(this, projects!!, this.findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout)!!, findViewById<RecyclerView>(ViewIds.projectList)!!,stepCode,runCode!!)
        findViewById<RecyclerView>(ViewIds.projectList)!!.adapter = projectAdapter

        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        /*
         * if request is cancelled,
         *       result arrays are empty.
         */
        if (requestCode == 0 && grantResults.isNotEmpty()) {
            val granted = grantResults[0]
        }
    }

    /**
     * Runs on every return to the foreground, including after the pickers and the settings screen
     * close, so the current project is set to null then as well.
     */
    override fun onResume() {
        super.onResume()

        App.getPref().setCurrentProject(null)
    }
}
