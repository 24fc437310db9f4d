package com.aldario.galvotro.forum.ui.forum

import android.util.Log
import androidx.work.f0_2
import androidx.work.z_2

// Logs the state of the work item matching the request.
internal class WorkInfoLogger(
    private val request: z_2,
) : (List<f0_2>?) -> Unit {
    override fun invoke(list: List<f0_2>?) {
        // Null or empty lists, or no id match, log null instead of failing.
        val info = list?.firstOrNull { it.a() == request.a() }?.b()
        Log.d("TAGGGED", "onCreate: $info")
    }
}
