/*
 * Shows the web playground's projects as a list of names and adds new ones. addProject creates the
 * project folder under ProjectStorage.projectsPath(), then inserts the name at its sorted place in
 * the shared projects list and scrolls to it. Counts and binding read that same list.
 */
package com.aldario.galvotro.playground.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldario.galvotro.R
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import java.io.File

/**
 * The web playground's project list: one row per project folder. A project added here gets its
 * folder and takes its place in name order. stepCode and runCode are the lesson's code that a
 * lesson opening the playground hands on.
 */
class ProjectAdapter(
    private val activity: Activity,
    private val projects: ArrayList<String>,
    private val root: View,
    private val list: RecyclerView,
    private val stepCode: Boolean,
    private val runCode: String
) : RecyclerView.Adapter<ProjectAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the row layout has no projectName view.
         */
        val name: TextView = view.findViewById<TextView>(R.id.projectName)!!
    }

    fun addProject(name: String) {
        File(ProjectStorage.projectsPath(), name).mkdirs()
        // A name already in the list changes nothing on screen, but its folder was still created
        // just above.
        if (name in projects) return
        // Uses case-sensitive String order. With [alpha, gamma], beta goes in at 1, while zeta
        // finds no greater name, gets -1, and goes at the end, 2. The list stays sorted only if it
        // was sorted before.
        val at = projects.indexOfFirst { it > name }.let { if (it < 0) projects.size else it }
        projects.add(at, name)
        notifyItemInserted(at)
        list.scrollToPosition(at)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_web_project, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = projects[position]
    }

    override fun getItemCount(): Int = projects.size
}
