package com.aldario.galvotro.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Whether images may be saved for sharing: from API 29 on no storage permission is needed, before
 * that the write permission must have been granted.
 */
fun hasStoragePermission(context: Context): Boolean {
    return Build.VERSION.SDK_INT >= 29 ||
        context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}
