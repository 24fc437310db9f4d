/*
 * Takes the image file through its arguments bundle and, on each view creation, decodes it fully
 * into a bitmap shown in a plain ImageView.
 */
package com.elrara.playground.ui.editor.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.io.File

/**
 * An editor tab for an image file: shows the image, scaled to fit.
 */
class FileViewerFragment() : Fragment() {

    /**
     * The no-argument constructor lets the system recreate the fragment, and the file kept in
     * arguments under KEY_FILE survives that.
     */
    constructor(file: File) : this() {
        arguments = Bundle().apply { putSerializable("KEY_FILE", file) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val file = requireArguments().getSerializable("KEY_FILE") as File
        return ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            contentDescription = file.name
            // decodeFile returns null for unreadable or non-image files, which leaves the view
            // empty.
            setImageBitmap(BitmapFactory.decodeFile(file.path))
        }
    }
}
