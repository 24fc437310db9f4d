/*
 * Hosts the create-post screen: onCreate inflates a view binding, sets it as the content view and
 * tints the navigation bar. A MentionViewModel is obtained lazily through ViewModelLazy, wired to
 * this activity's ViewModelStore, default factory and creation extras by three provider lambdas.
 * On back, if the view model's mentions flag is true, a dialog asks for confirmation: DISCARD
 * performs the normal back and shows a toast, and NO only dismisses the dialog. In every other
 * case back proceeds at once.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelLazy;

import binding.CreatePostBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import res.ForumColors;

public final class CreatePostActivity extends CreatePostBaseActivity {
    private CreatePostBinding binding;
    private final Lazy viewModel$delegate;

    public CreatePostActivity() {
        super();
        // The lazy is built here but resolved only on the first getViewModel call, so the store
        // and factory are read once the activity is set up. Passing null as the producer makes
        // CreationExtrasProvider fall back to the activity's default extras.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MentionViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    }

    private final MentionViewModel getViewModel() {
        return (MentionViewModel) this.viewModel$delegate.getValue();
    }

    @Override  // androidx.activity.ComponentActivity
    public void onBackPressed() {
        // areEqual against true treats a never-set flag (null) as false, so an unset mentions
        // state lets back proceed with no dialog.
        boolean isMentionsEnabled = Intrinsics.areEqual(getViewModel().getMentionsEnabled().getValue(), true);
        if (isMentionsEnabled) {
            final MaterialDialog discardDialog = new MaterialDialog(this, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            discardDialog.title(null, "Discard your post");
            discardDialog.message(null, "Your post will not be kept in draft.", null);
            class DiscardAction extends Lambda implements Function1 {
                DiscardAction() {
                    super(1);
                }

                public final void discard(MaterialDialog dialog) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    // Calls the superclass back handling directly; calling this.onBackPressed
                    // would reach the mentions check and show the dialog again.
                    CreatePostActivity.super.onBackPressed();
                    Toast.makeText(discardDialog.getContext(), "Post Discarded!", Toast.LENGTH_SHORT).show();
                }

                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object p1) {
                    discard((MaterialDialog) p1);
                    return Unit.INSTANCE;
                }
            }
            discardDialog.positiveButton(null, "DISCARD", new DiscardAction());
            discardDialog.negativeButton(null, "NO", DismissDialogAction.INSTANCE);
            discardDialog.show();
            // Returning here stops the plain super.onBackPressed below from running while the
            // dialog is still open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreatePostBinding createPostBinding = CreatePostBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(createPostBinding, "inflate(layoutInflater)");
        this.binding = createPostBinding;
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), ForumColors.navigationBar, null));
        CreatePostBinding contentBinding = null;
        CreatePostBinding currentBinding = this.binding;
        if (currentBinding == null) {
            // This call throws, so contentBinding is non-null by the time setContentView runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            contentBinding = currentBinding;
        }
        setContentView(contentBinding.getRoot());
    }
}
