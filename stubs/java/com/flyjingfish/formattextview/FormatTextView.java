// Stand-in for FormatTextView (com.flyjingfish, not served): a TextView whose text is a format
// ("%1$s ...") with each argument in its own colour and weight.
package com.flyjingfish.formattextview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import formattext.FormatTextBean;

public class FormatTextView extends AppCompatTextView {
    private static final Pattern ARG = Pattern.compile("%(\\d+)\\$s");

    public FormatTextView(Context context) {
        super(context);
    }

    public FormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormatTextBean(String format, FormatTextBean[] beans) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher matcher = ARG.matcher(format);
        int last = 0;
        while (matcher.find()) {
            text.append(format, last, matcher.start());
            int index = Integer.parseInt(matcher.group(1)) - 1;
            if (index < beans.length) {
                FormatTextBean bean = beans[index];
                int start = text.length();
                text.append(bean.text);
                if (bean.colorRes != 0) {
                    text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), bean.colorRes)),
                            start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (bean.bold) {
                    text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            last = matcher.end();
        }
        text.append(format, last, format.length());
        setText(text);
    }
}
