/*
 * Shows one string resource as HTML-styled text in a plain text layout. The resource id travels in
 * the arguments bundle under "text". The int constructor stores the id, onCreateView inflates and
 * keeps the binding, and onViewCreated reads the id back, resolves the string and puts the parsed
 * result in the text view.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.viewbinding.FragmentNormalTextBinding;

public final class InfoFragment extends Fragment {
    private FragmentNormalTextBinding binding;

    /**
     * The system uses this constructor on recreation. A fragment created directly through it has
     * no arguments, so requireArguments throws in onViewCreated.
     */
    public InfoFragment() {
    }

    /**
     * The resource id is kept in the arguments, so the system can recreate this fragment with the
     * no-argument constructor after process death.
     */
    public InfoFragment(int text) {
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("text", text);
        setArguments(args);
    }

    @Override
    public android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentNormalTextBinding inflate = FragmentNormalTextBinding.inflate(inflater, container,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The id is read back from the arguments rather than a field, so a fragment recreated with
        // the no-argument constructor still finds it. A missing key gives getInt's default of 0,
        // which matches no resource, so getString throws Resources.NotFoundException.
        String text = requireActivity().getResources().getString(requireArguments().getInt("text"));
        Intrinsics.checkNotNullExpressionValue(text, "requireActivity().resources.getString(text)");
        FragmentNormalTextBinding fragmentNormalTextBinding = this.binding;
        if (fragmentNormalTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentNormalTextBinding = null;
        }
        // fromHtml turns the markup in the string into styled spans, and the second argument is
        // the flags value passed to HtmlCompat. The binding used here was set in onCreateView,
        // which always runs first.
        fragmentNormalTextBinding.textView.setText(HtmlCompat.fromHtml(text, 63));
    }
}
