/*
 * Starts a local HTTPS server for a project's root and index paths taken from navigation
 * arguments, shows its address in a WebView, and collects the page's console output for a
 * bottom-sheet log. The flow runs in order: onCreate builds the preference manager and enables the
 * menu, then onViewCreated configures and starts the server, sets up the toolbar and attaches the
 * chrome and view clients. Each finished page load then sets the title, may inject a stylesheet,
 * open the log or load the eruda console, and onDestroy stops the server. The console message list
 * is shared between the chrome client, which appends to it, and showLogSheet, which displays and
 * clears it.
 */
package com.elrara.playground.ui.editor.run

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.ScrollableListBinding
import app.binding.WebPageBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.aldario.galvotro.R
import com.elrara.playground.data.ProjectRepository

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import prefs.GithubPrefManager
import server.LocalServer
import server.ServerConfig

@AndroidEntryPoint
class RunWebFragment : BaseFragment() {

    /**
     * Supplies rootPath, indexPath and jsRun, which are all read in onViewCreated.
     */
    private val navArgs: RunWebFragmentArgs by navArgs()
    private lateinit var binding: WebPageBinding
    /**
     * Holds every console message in arrival order and is cleared only by tapping the log sheet's
     * title; the adapter is always handed a copy made with toList, never this mutable list itself.
     */
    private val consoleMessages = mutableListOf<ConsoleMessage>()
    private lateinit var baseUrl: String
    private var injectBootstrap: Boolean = false
    /**
     * Copied from navArgs.jsRun; when true the log sheet opens after every page finish, reloads
     * included.
     */
    private var showLogOnLoad = false
    /**
     * Created in onViewCreated, so adapter calls made before then do nothing through the safe
     * calls.
     */
    private var logAdapter: ConsoleMessageAdapter? = null
    private lateinit var prefManager: GithubPrefManager

    @Inject
    lateinit var repository: ProjectRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a Context, so it is built in onCreate once the fragment is attached.
        prefManager = GithubPrefManager(requireContext())
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.web_page_run_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared server when the fragment itself is destroyed, not when only its view
        // is; nothing happens if getServer() returns null.
        LocalServer.getServer()?.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.showLog -> {
                showLogSheet()
                true
            }
            R.id.erudaToggle -> {
                // The flag is read only in onPageFinished, so the change takes effect on the next
                // load, which the toast tells the user.
                prefManager.erudaEnabled = !prefManager.erudaEnabled
                Toast.makeText(requireContext(), "This setting applied for next run", Toast.LENGTH_SHORT)
                    .show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootPath = navArgs.rootPath
        val indexPath = navArgs.indexPath
        // The config is assigned first, ahead of fetching the server, securing it and starting it
        // below.
        LocalServer.config = ServerConfig(rootPath, indexPath)
        // An IOException from securing or starting is only logged; setup continues and the address
        // below falls back to 127.0.0.1.
        try {
            LocalServer.getServer()?.apply {
                makeSecure(
                    LocalServer.sslFactory(
                        requireContext().applicationContext,
                        "KEYSTORE_PASSWORD".toCharArray()
                    ),
                    null
                )
                start()
            }
        } catch (e: IOException) {
            timber.log.Timber.d(e)
        }
        val appCompatActivity = (requireActivity() as AppCompatActivity)
        appCompatActivity.setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar.apply {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.webView.settings.javaScriptEnabled = true
        // Lets the HTTPS page also load plain HTTP resources.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        val serverAddress = LocalServer.getServer()?.run {
            if (isAlive && wasStarted()) "https://${LocalServer.host}:8080" else "https://127.0.0.1:8080"
        }
        showLogOnLoad = navArgs.jsRun
        baseUrl = serverAddress?.run { substring(0, length - 10) } ?: ""
        logAdapter = ConsoleMessageAdapter()
        serverAddress?.let {
            binding.webView.loadUrl(it)
        }
        binding.fab.setOnClickListener {
            showLogSheet()
        }

        binding.webView.webChromeClient = object : WebChromeClient() {


            // Appends the message and submits a fresh copy; returning true marks the message as
            // handled by the app.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                consoleMessages.add(consoleMessage)
                logAdapter?.submitList(consoleMessages.toList())
                return true
            }

            // Returning true means the app shows its own dialog; because the dialog can't be
            // cancelled, only OK resolves the JsResult, so the page's alert() waits until then.
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {

                AlertDialog.Builder(requireContext())
                    .setTitle("Alert")
                    .setMessage(message)
                    .setPositiveButton("OK") { _, _ ->
                        result.confirm()
                    }
                    .setCancelable(false)
                    .show()

                return true

            }

            // OK confirms and CANCEL cancels, which the page's confirm() sees as true and false;
            // the dialog can't be dismissed another way.
            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                AlertDialog.Builder(requireContext())
                    .setTitle("Confirm")
                    .setMessage(message)
                    .setPositiveButton("OK") { _, _ ->
                        result.confirm()
                    }
                    .setNegativeButton("CANCEL") { _, _ ->
                        result.cancel()
                    }
                    .setCancelable(false)
                    .show()

                return true

            }

            // Mirrors the WebView's load progress on the progress bar.
            override fun onProgressChanged(v: WebView, progress: Int) {
                binding.progressBar.progress = progress
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, localUrl: String) {
                super.onPageFinished(view, localUrl)
                // Animates the WebView to full opacity once the page has loaded.
                binding.webView.animate().alpha(1f)
                // The assignment just after this one runs on every load, so it decides the title
                // shown; an empty page title leaves the toolbar title empty.
                if (binding.webView.title != null) binding.toolbar.title =
                    if (!binding.webView.title.equals("")) binding.webView.title else "" else binding.toolbar.title =
                    ""
                binding.toolbar.title = if (!binding.webView.title.equals("")) {
                    binding.webView.title
                } else {
                    ""
                }
                // Appends a stylesheet link to the head; the href is relative, so it resolves
                // against the loaded page's URL.
                if (injectBootstrap) {
                    binding.webView.loadUrl("javascript:(function () {  var x = document.getElementsByTagName(\"HEAD\")[0];  var fileref=document.createElement(\"link\");\n" +
                            "  fileref.setAttribute(\"rel\", \"stylesheet\");\n" +
                            "  fileref.setAttribute(\"type\", \"text/css\");\n" +
                            "  fileref.setAttribute(\"href\", \"css/bootstrap.min.css\");" +
                            "  x.appendChild(fileref);})();")
                }

                // The sheet opens on every finished load, not only the first one.
                if (showLogOnLoad) {
                    showLogSheet()
                }
                if (prefManager.erudaEnabled) {
                    // Loads the eruda in-page developer console
                    val script = "javascript:(function () { var script = document.createElement('script'); script.src=\"//cdn.jsdelivr.net/npm/eruda\"; document.body.appendChild(script); script.onload = function () { eruda.init() }})();"
                    binding.webView.loadUrl(script)
                }
            }

            // For the local server the handler is held until the user chooses; other origins are
            // cancelled. Dismissing the dialog without a button answers neither proceed nor cancel.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                val errorUrl = error?.url
                if (serverAddress == null || errorUrl == null ||
                    (errorUrl != serverAddress && !errorUrl.startsWith("$serverAddress/"))
                ) {
                    handler?.cancel()
                    return
                }
                val dialogBuilder = AlertDialog.Builder(requireContext()).apply {
                    setMessage("Unknown ssl certificate. Do you want to proceed ?")
                    setPositiveButton("continue") { _, _ -> handler?.proceed() }
                    setNegativeButton("cancel") { _, _ -> handler?.cancel() }
                }
                val dialog = dialogBuilder.create()
                dialog.show()
            }
        }
        // Shows the chosen address under the title; it is null if no server was available.
        binding.toolbar.subtitle = serverAddress
    }

    /**
     * Builds a new sheet and list binding on each call and reattaches the one shared adapter; the
     * fab stays hidden while the sheet is open and comes back on cancel or dismiss.
     */
    fun showLogSheet() {
        binding.fab.visibility = View.GONE
        val layoutLog: ScrollableListBinding =
            ScrollableListBinding.inflate(layoutInflater)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutLog.apply {
            // Tapping the title clears the whole log, submits the empty copy and shows the empty
            // view.
            title.setOnClickListener {
                consoleMessages.clear()
                logAdapter?.submitList(
                    consoleMessages.toList()
                )
                emptyView.visibility = when {
                    consoleMessages.isEmpty() -> View.VISIBLE
                    else -> View.GONE
                }
            }
            recyclerView.layoutManager = layoutManager
            // The divider is added to a freshly inflated RecyclerView, so repeated calls don't
            // stack decorations.
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    layoutManager.orientation
                )
            )
            recyclerView.adapter = logAdapter
            logAdapter?.submitList(consoleMessages.toList())
            emptyView.visibility =
                if (consoleMessages.isEmpty()) View.VISIBLE else View.GONE
        }
        val sheet =
            BottomSheetDialog(
                requireContext()
            )
        sheet.setContentView(layoutLog.root)
        sheet.setOnCancelListener {
            binding.fab.visibility = View.VISIBLE
        }
        sheet.setOnDismissListener {
            binding.fab.visibility = View.VISIBLE
        }
        sheet.show()
    }


}
