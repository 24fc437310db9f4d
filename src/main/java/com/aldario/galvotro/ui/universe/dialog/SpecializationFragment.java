/*
 * Shows a themed dialog whose view comes from a view binding and whose two buttons both close it.
 * Callers open it through Companion.show, which creates a new instance each time. onCreate sets
 * the dialog style and the activity's navigation bar color before onCreateView inflates the
 * binding and wires the buttons.
 */
package com.aldario.galvotro.ui.universe.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.aldario.galvotro.R;

import app.viewbinding.SpecializationDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SpecializationFragment extends DialogFragment {

    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView and null before it runs.
     */
    private SpecializationDialogBinding binding;

    public static final int sizeLimit = 8;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call adds a new instance under the tag "SpecializationFragment", so calling it
         * again while one is showing adds a second dialog.
         */
        public final void show(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            new SpecializationFragment().show(fragmentManager, "SpecializationFragment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

        // This changes the activity's window, not the dialog's own, and nothing in this class
        // restores the color when the dialog closes.
        requireActivity().getWindow().setNavigationBarColor(Color.parseColor("#181227"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view itself.
        SpecializationDialogBinding binding = SpecializationDialogBinding.inflate(inflater,
                container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "this");
        this.binding = binding;
        // Both buttons dismiss the dialog; the listeners pass the fragment explicitly to the
        // static handlers.
        binding.dismissBtn.setOnClickListener(it -> {
            onCloseButtonClick(this, it);
        });
        binding.buttonBack.setOnClickListener(it -> {
            onDismissButtonClick(this, it);
        });
        ConstraintLayout root = this.binding.getRoot();
        // The message is only reported if getRoot returns null.
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026         }\n        }.root");
        return root;
    }

    /**
     * Dismisses the dialog; the clicked view is not used.
     */
    private static final void onCloseButtonClick(SpecializationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    private static final void onDismissButtonClick(SpecializationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }
}
