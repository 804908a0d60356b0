// Stand-in for Android-PickerView (com.bigkoo.pickerview): written from this app's calls only.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * A bottom dialog with up to three linked lists instead of wheels: a tap picks an item (and resets the
 * levels below it), "确定" reports the chosen indexes, "取消" closes. Items show getPickerViewText()
 * when they have it, else toString().
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColorCenter;
    private final int textSize;

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final int[] selected = new int[3];
    private final ListView[] columns = new ListView[3];
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int textSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.textSize = textSize;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        select(0, 0);
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refresh();
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", 0xFF057DFF);
        TextView titleView = barText(title, Color.BLACK);
        TextView confirm = barText("确定", 0xFF057DFF);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);
        View line = new View(context);
        line.setBackgroundColor(dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout lists = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            ListView lv = new ListView(context);
            lv.setDivider(new ColorDrawable(dividerColor));
            lv.setDividerHeight(1);
            lv.setAdapter(new ColumnAdapter(level));
            lv.setOnItemClickListener((parent, view, position, id) -> select(level, position));
            columns[i] = lv;
            lists.addView(lv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)));

        cancel.setOnClickListener(v -> d.dismiss());
        confirm.setOnClickListener(v -> {
            d.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            }
        });
        d.setContentView(root);
        Window w = d.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView barText(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        return tv;
    }

    /** Picks an item of one level; the levels below go back to their first item. */
    private void select(int level, int position) {
        selected[level] = position;
        for (int i = level + 1; i < 3; i++) {
            selected[i] = 0;
            if (columns[i] != null) {
                columns[i].setSelection(0);
            }
        }
        refresh();
    }

    /** Items of a level under the current choice above it, or null when that level is not given. */
    private List<T> levelItems(int level) {
        if (level == 0) {
            return items1;
        }
        if (level == 1) {
            return items2 == null || selected[0] >= items2.size() ? null : items2.get(selected[0]);
        }
        List<List<T>> l = items3 == null || selected[0] >= items3.size() ? null : items3.get(selected[0]);
        return l == null || selected[1] >= l.size() ? null : l.get(selected[1]);
    }

    private void refresh() {
        for (int i = 0; i < 3; i++) {
            if (columns[i] == null) {
                continue;
            }
            boolean given = i == 0 || (i == 1 ? items2 != null : items3 != null);
            columns[i].setVisibility(given ? View.VISIBLE : View.GONE);
            ((BaseAdapter) columns[i].getAdapter()).notifyDataSetChanged();
        }
    }

    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // The library takes an item's text from getPickerViewText() only when the item
            // implements its IPickerViewData interface. This stub calls any public method named
            // getPickerViewText through reflection. It falls back to toString() when no such
            // method exists, and also when that method throws.
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    private int dp(int v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ColumnAdapter extends BaseAdapter {
        private final int level;

        ColumnAdapter(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            List<T> l = levelItems(level);
            return l == null ? 0 : l.size();
        }

        @Override
        public Object getItem(int position) {
            return levelItems(level).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(4), dp(10), dp(4), dp(10));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setSingleLine(true);
            boolean chosen = position == selected[level];
            tv.setTextColor(chosen ? textColorCenter : 0xFFA8A8A8);
            tv.setTypeface(null, chosen ? Typeface.BOLD : Typeface.NORMAL);
            tv.setText(label(getItem(position)));
            return tv;
        }
    }
}
