/*
 * Shows a toolbar with an up arrow above a vertical list of three fixed course titles, which
 * CourseListAdapter binds from the courses list together with a CourseClickListener for taps.
 */
package com.aldario.galvotro.ui.activity

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldario.galvotro.R
import com.aldario.galvotro.utils.listeners.CourseClickListener
import com.aldario.galvotro.utils.adapters.CourseListAdapter
import kotlinx.android.synthetic.main.activity_course_switch.*

class CourseSwitchActivity : AppCompatActivity() {

    private val courses = ArrayList<String>()
    // Up navigation runs the same path as the system back button, which finishes the activity
    // unless the back press is intercepted.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_switch)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val toolbar: Toolbar = findViewById(R.id.coursesToolbar)
        setSupportActionBar(toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter shows these titles in the order they are added here.
        courses.add("Programming: Beginners to Advanced")
        courses.add("Complete Web Development")
        courses.add("Mobile App: Start to Publish")


        recCourses.layoutManager = LinearLayoutManager(this)
        recCourses.adapter = CourseListAdapter(courses, this, CourseClickListener())
    }
}
