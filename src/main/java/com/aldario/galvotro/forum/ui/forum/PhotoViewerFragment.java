/*
 * Passes the photo links and a start index through arguments, then shows them in a full-screen
 * ViewPager2. The adapter is given the list, and only after the list is in place does the pager
 * jump to the start index.
 */
package com.aldario.galvotro.forum.ui.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.aldario.galvotro.forum.ui.adapter.ZoomPhotoAdapter;

import java.util.Arrays;

/**
 * The photos of a forum post full screen, one page each and zoomable, opened at the tapped photo.
 */
public final class PhotoViewerFragment extends DialogFragment {
    /**
     * A static holder, so Java callers write PhotoViewerFragment.companion.openGallery(...).
     */
    public static final Companion companion = new Companion();

    private static final String PHOTOS = "photos";
    private static final String INDEX = "index";

    public static final class Companion {
        private Companion() {
        }

        public void openGallery(FragmentManager fragmentManager, int index, String[] photos) {
            PhotoViewerFragment fragment = new PhotoViewerFragment();
            Bundle arguments = new Bundle();
            // The list and index go in the arguments, so they survive the fragment being
            // recreated.
            arguments.putStringArray(PHOTOS, photos);
            arguments.putInt(INDEX, index);
            fragment.setArguments(arguments);
            fragment.show(fragmentManager, "photo_viewer");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the full-screen
        // theme to take effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        ZoomPhotoAdapter adapter = new ZoomPhotoAdapter();
        pager.setAdapter(adapter);
        String[] photos = requireArguments().getStringArray(PHOTOS);
        // A missing array gives a null list. The pager moves in the commit callback, after the
        // pages exist. The index is read again from the arguments, a negative index is raised to
        // 0, and the jump is not animated.
        adapter.submitList(photos != null ? Arrays.asList(photos) : null,
                () -> pager.setCurrentItem(Math.max(0, requireArguments().getInt(INDEX)), false));
        return pager;
    }
}
