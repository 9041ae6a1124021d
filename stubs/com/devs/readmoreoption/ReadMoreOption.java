// Stand-in for com.devs.readmoreoption.ReadMoreOption (devendroid's ReadMoreOption library on JitPack,
// not served here). addReadMoreTo shows the text cut to `textLength` lines (TYPE_LINE) or characters
// (TYPE_CHARACTER) followed by the "more" label; tapping it shows the whole text with the "less" label.
// No expand animation is played.
package com.devs.readmoreoption;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;

    private ReadMoreOption(Builder builder) {
        textLength = builder.textLength;
        textLengthType = builder.textLengthType;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
        labelUnderLine = builder.labelUnderLine;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        textView.setText(text);
        if (text == null) return;
        if (textLengthType == TYPE_CHARACTER) {
            if (text.length() > textLength) {
                showShort(textView, text, textLength);
            }
            return;
        }
        textView.post(() -> {
            if (textView.getLayout() != null && textView.getLineCount() > textLength) {
                showShort(textView, text, textView.getLayout().getLineEnd(textLength - 1));
            }
        });
    }

    private void showShort(final TextView textView, final CharSequence text, int end) {
        int cut = Math.max(0, Math.min(text.length(), end - moreLabel.length() - 4));
        SpannableStringBuilder shown = new SpannableStringBuilder(text.subSequence(0, cut)).append("... ");
        appendLabel(shown, moreLabel, moreLabelColor, () -> showFull(textView, text, end));
        textView.setText(shown);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showFull(final TextView textView, final CharSequence text, final int end) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text).append(" ");
        appendLabel(shown, lessLabel, lessLabelColor, () -> showShort(textView, text, end));
        textView.setText(shown);
    }

    private void appendLabel(SpannableStringBuilder builder, String label, final int color, final Runnable onClick) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) { onClick.run(); }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(color);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class Builder {
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = 0xff1f76d3;
        private int lessLabelColor = 0xff1f76d3;
        private boolean labelUnderLine;

        public Builder(Context context) { }

        public Builder textLength(int length, int type) { textLength = length; textLengthType = type; return this; }

        public Builder moreLabel(String label) { moreLabel = label; return this; }

        public Builder lessLabel(String label) { lessLabel = label; return this; }

        public Builder moreLabelColor(int color) { moreLabelColor = color; return this; }

        public Builder lessLabelColor(int color) { lessLabelColor = color; return this; }

        public Builder labelUnderLine(boolean underLine) { labelUnderLine = underLine; return this; }

        public Builder expandAnimation(boolean animation) { return this; }

        public ReadMoreOption build() { return new ReadMoreOption(this); }
    }
}
