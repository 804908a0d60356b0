/*
 * An EditText that configures itself in init(), which every constructor calls after super. The XML
 * attributes are therefore applied first, and the numeric input type, length filter and
 * single-line setting then replace whatever the layout set.
 */
package com.example.juyouyipro.view.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * The field for the SMS code: digits only, at most six.
 */
public class VerificationCodeView extends AppCompatEditText {
    private static final int MAX_LENGTH = 6;

    public VerificationCodeView(Context context) {
        super(context);
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so a maxLength given in XML is dropped;
        // pasted text longer than six characters is cut to its first six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        setSingleLine(true);
    }

    /**
     * The code typed so far, without spaces.
     */
    public String getEditContent() {
        // getText() may return null, so that case falls back to an empty string; trim() strips
        // only leading and trailing whitespace.
        return getText() == null ? "" : getText().toString().trim();
    }
}
