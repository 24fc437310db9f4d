/*
 * Holds the slide number for a details screen. The number is read once from the saved state handle
 * under the key "slideNo" when the view model is built. The repository and the handle are kept for
 * the view model's lifetime.
 */
package com.aldario.galvotro.ui.fragment.content;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.aldario.galvotro.data.source.CourseContentRepository;

import javax.inject.Inject;

public final class DetailsFragmentViewModel extends ViewModel {
    public static final int $stable = 8;
    
    private final CourseContentRepository courseContentRepository;
    
    private final SavedStateHandle savedStateHandle;
    
    private final java.lang.Integer slideNo;
    
    @Inject
    public DetailsFragmentViewModel(CourseContentRepository courseContentRepository,
            SavedStateHandle savedStateHandle) {
        super();
        this.courseContentRepository = courseContentRepository;
        this.savedStateHandle = savedStateHandle;
        // The value is read only here, so later writes to the handle are never seen by getSlideNo.
        // It is null when the key is absent.
        slideNo = savedStateHandle.get("slideNo");
    }
    
    public final java.lang.Integer getSlideNo() {
        return slideNo;
    }
}
