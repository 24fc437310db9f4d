package com.aldario.galvotro.forum.ui.forum.createpost;

/**
 * Implemented by the generated component; the fragment casts its component to this interface to
 * inject itself.
 */
public interface CreatePostFragmentInjector {
    void injectFragment(CreatePostFragment fragment);
}
