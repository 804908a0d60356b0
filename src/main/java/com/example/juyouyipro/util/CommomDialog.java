/*
 * Views are looked up and wired only in onCreate, so setTitle takes effect only if called before
 * the dialog is first shown. The message and the listener are fixed by the constructor, and both
 * buttons route through the single onClick.
 */
package com.example.juyouyipro.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.juyouyipro.R;

/**
 * A confirm dialog (layout dialog_commom): optional title, a message, "取消" and "确定".
 * "取消" tells the listener confirm=false and closes the dialog; "确定" tells it confirm=true and
 * leaves closing to the listener.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String title;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Taps outside the dialog no longer close it, but the back key still can, and the listener
        // is not called in that case.
        setCanceledOnTouchOutside(false);
        TextView titleView = findViewById(R.id.commom_title);
        // TextUtils.isEmpty treats null and "" alike, so the title view keeps its layout
        // visibility unless a non-empty title was set.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.commom_content)).setText(content);
        findViewById(R.id.commom_cancel).setOnClickListener(this);
        findViewById(R.id.commom_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons get this listener in onCreate, so any view that is not the cancel
        // button counts as confirm.
        if (v.getId() == R.id.commom_cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (listener != null) {
            listener.onClick(this, true);
        } else {
            // Without a listener, confirm falls back to closing, so a dialog with no listener
            // still closes from either button.
            dismiss();
        }
    }
}
