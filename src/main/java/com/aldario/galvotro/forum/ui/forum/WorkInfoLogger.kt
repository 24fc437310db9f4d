package com.aldario.galvotro.forum.ui.forum

import android.util.Log
import androidx.work.WorkInfo
import androidx.work.WorkRequest

// Logs the state of the work item matching the request.
internal class WorkInfoLogger(
    private val request: WorkRequest,
) : (List<WorkInfo>?) -> Unit {
    override fun invoke(list: List<WorkInfo>?) {
        // Null or empty lists, or no id match, log null instead of failing.
        val info = list?.firstOrNull { it.id == request.id }?.state
        Log.d("TAGGGED", "onCreate: $info")
    }
}
