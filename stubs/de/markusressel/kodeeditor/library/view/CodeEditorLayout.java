// Stand-in for KodeEditor (com.github.markusressel:KodeEditor, JitPack only): CodeEditorLayout, a
// code editor: line numbers from the line number generator, a divider, and the CodeEditorView.
// The minimap is not drawn.
package de.markusressel.kodeeditor.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import de.markusressel.kodehighlighter.core.LanguageRuleBook;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class CodeEditorLayout extends LinearLayout {
    private final TextView lineNumbers;
    private final View divider;
    private final CodeEditorView codeEditorView;
    private Function1<? super Long, ? extends List<String>> lineNumberGenerator = CodeEditorLayout::defaultLineNumbers;
    private boolean showMinimap;
    private int minimapGravity = Gravity.BOTTOM | Gravity.END;

    public CodeEditorLayout(Context context) {
        this(context, null);
    }

    public CodeEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        lineNumbers = new TextView(context);
        lineNumbers.setTypeface(Typeface.MONOSPACE);
        lineNumbers.setGravity(Gravity.END);
        lineNumbers.setTextColor(Color.GRAY);
        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        codeEditorView = new CodeEditorView(context);
        addView(lineNumbers, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        addView(divider, new LayoutParams(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(codeEditorView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        CodeEditText editText = codeEditorView.getCodeEditText();
        lineNumbers.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.getTextSize());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLineNumbers();
            }
        });
        updateLineNumbers();
    }

    private static List<String> defaultLineNumbers(Long lines) {
        List<String> numbers = new ArrayList<>();
        for (long i = 1; i <= lines; i++) {
            numbers.add(String.valueOf(i));
        }
        return numbers;
    }

    private void updateLineNumbers() {
        CharSequence text = codeEditorView.getCodeEditText().getText();
        long lines = 1;
        for (int i = 0; text != null && i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lines++;
            }
        }
        lineNumbers.setText(TextUtils.join("\n", lineNumberGenerator.invoke(lines)));
    }

    public CodeEditorView getCodeEditorView() {
        return codeEditorView;
    }

    public void setLanguageRuleBook(LanguageRuleBook languageRuleBook) {
        codeEditorView.getCodeEditText().setLanguageRuleBook(languageRuleBook);
    }

    public void setLineNumberGenerator(Function1<? super Long, ? extends List<String>> lineNumberGenerator) {
        this.lineNumberGenerator = lineNumberGenerator;
        updateLineNumbers();
    }

    public void setEditable(boolean editable) {
        CodeEditText editText = codeEditorView.getCodeEditText();
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
        editText.setLongClickable(editable);
    }

    public void setShowDivider(boolean showDivider) {
        divider.setVisibility(showDivider ? VISIBLE : GONE);
    }

    /**
     * Only keeps the flag; nothing reads it, whereas KodeEditor shows a minimap when it is on.
     */
    public void setShowMinimap(boolean showMinimap) {
        this.showMinimap = showMinimap;
    }

    /**
     * Only stored and never read, whereas KodeEditor places its minimap by this gravity.
     */
    public void setMinimapGravity(int minimapGravity) {
        this.minimapGravity = minimapGravity;
    }
}
