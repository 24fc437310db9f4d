/*
 * Wraps an Activity as a no-argument function that finishes that activity when invoked.
 */
package com.aldario.galvotro.ui.videocourse

import android.app.Activity

class ActivityFinisher:()->Unit {

    private val activity:Activity
    constructor (activity:Activity) {
       this.activity=activity
    }
   override operator fun invoke(){
       activity.finish()
   }
  }
