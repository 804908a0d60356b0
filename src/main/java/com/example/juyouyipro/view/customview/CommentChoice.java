/*
 * Shows a single NumberPicker whose rows are the labels in list, inside an AlertDialog with cancel
 * and confirm buttons. The Builder writes the fields straight into one instance before it is
 * shown. onSaveInstanceState and onCreate carry those fields through a Bundle, so a recreated
 * dialog rebuilds the same wheel in onCreateDialog. On confirm the picker's value is used as an
 * index into list and passed, with its label, to the callback.
 */
package com.example.juyouyipro.view.customview;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.NumberPicker;

/**
 * A one-wheel picker over a list of labels in a dialog. "确定" hands the shown label and its
 * index to the ChoiceCallback.
 */
public class CommentChoice extends DialogFragment {
    private int themeColor;
    private String title = "";
    private int wheelItemTextSize;
    private String[] list = new String[0];
    private ChoiceCallback callback;

    private NumberPicker picker;

    public interface ChoiceCallback {
        void choiceItem(String value, int position);
    }

    public void setCallback(ChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being recreated, and the fields come from
        // onSaveInstanceState under the same keys.
        if (savedInstanceState != null) {
            themeColor = savedInstanceState.getInt("themeColor");
            title = savedInstanceState.getString("title", "");
            wheelItemTextSize = savedInstanceState.getInt("wheelItemTextSize");
            String[] savedList = savedInstanceState.getStringArray("list");
            // Keeps the empty array rather than null, so the length checks below never meet a null
            // list.
            if (savedList != null) {
                list = savedList;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("themeColor", themeColor);
        outState.putString("title", title);
        outState.putInt("wheelItemTextSize", wheelItemTextSize);
        outState.putStringArray("list", list);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        picker = new NumberPicker(getActivity());
        // Blocks focus on the picker's inner text field, so the wheel can only be scrolled, not
        // typed into.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // With no labels the picker keeps its default range, and the confirm handler does nothing.
        if (list.length > 0) {
            picker.setMinValue(0);
            // Three labels give values 0..2, so the value is always a valid index into list.
            picker.setMaxValue(list.length - 1);
            picker.setDisplayedValues(list);
        }
        // Zero counts as unset and leaves the default background.
        if (themeColor != 0) {
            picker.setBackgroundColor(themeColor);
        }
        // setTextSize exists from API 29 and takes pixels, so the size is treated as sp: 14 at
        // scaledDensity 2.0 gives 28px.
        if (wheelItemTextSize > 0 && Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(wheelItemTextSize * getResources().getDisplayMetrics().scaledDensity);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (callback != null && list.length > 0) {
                        int position = picker.getValue();
                        callback.choiceItem(list[position], position);
                    }
                })
                .create();
    }

    public static class Builder {
        private final CommentChoice choice = new CommentChoice();

        /** The background colour of the wheel. */
        public Builder setThemeColor(int color) {
            choice.themeColor = color;
            return this;
        }

        public Builder setTitleStringId(String title) {
            choice.title = title;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            choice.wheelItemTextSize = size;
            return this;
        }

        public Builder setList(String[] list) {
            choice.list = list;
            return this;
        }

        public CommentChoice build() {
            return choice;
        }
    }
}
