package com.aldario.galvotro.ui.universe.video;

// Implemented by the Hilt component to inject VideoListFragment
public interface VideoFragmentInjector {
    /**
     * The generated component is cast to this type in HiltBaseFragment.inject.
     */
    void injectVideoFragment(VideoListFragment fragment);
}
