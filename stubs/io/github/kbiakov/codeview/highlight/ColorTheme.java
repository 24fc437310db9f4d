// Stand-in for CodeView (io.github.kbiakov:codeview, JitPack only): ColorTheme, the background,
// text and line-number colours of a CodeView.
package io.github.kbiakov.codeview.highlight;

public enum ColorTheme {
    SOLARIZED_LIGHT(0xFFFDF6E3, 0xFF657B83, 0xFF93A1A1),
    MONOKAI(0xFF272822, 0xFFF8F8F2, 0xFF75715E),
    DEFAULT(0xFFE9EDF4, 0xFF2C2D30, 0xFF99A8B7);

    private final int bgContent;
    private final int textColor;
    private final int numColor;

    ColorTheme(long bgContent, long textColor, long numColor) {
        this.bgContent = (int) bgContent;
        this.textColor = (int) textColor;
        this.numColor = (int) numColor;
    }

    public int getBgContent() {
        return bgContent;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getNumColor() {
        return numColor;
    }
}
