/*
 * Backs a single-level list of SelectClassicBean texts, one TextView per entry. A tap reads the
 * row position from the view's tag, stores that entry's text as the selection, redraws, then tells
 * the OnItemClickListener. getView highlights a row only when type is 1 and its text equals the
 * stored text; other types draw every row alike. updateData swaps the list that getCount and
 * getView read.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.SelectClassicBean;

import java.util.List;

public class DoubleListJobPositionAdapter extends ArrayAdapter<SelectClassicBean> {
    private OnItemClickListener mOnItemClickListener = null;
    private int selectedPos = 0;
    /**
     * Starts as the text of an "all" entry, so such a row is highlighted before any tap;
     * updateData does not reset it.
     */
    private String selectedText="全部";
    private Context mContext;
    private int type;
    private View.OnClickListener onClickListener;
    private List<SelectClassicBean> lists;

    public DoubleListJobPositionAdapter(Context context, List<SelectClassicBean> lists, int type) {
        super(context, R.layout.item_double_list, lists);
        this.mContext = context;
        this.lists = lists;
        this.type = type;
        init();
    }

    public void updateData(List<SelectClassicBean> lists) {
        this.lists = lists;
        this.selectedPos = 0;
        this.notifyDataSetChanged();
    }



    private void init() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag set in getView carries the row position, so a recycled view reports the
                // row it last showed.
                selectedPos = (Integer) view.getTag();
                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(view, selectedPos);
                }
            }
        };
    }

    @Override
    public int getCount() {
        // Counts the field list rather than the array the superclass was built with, so it follows
        // updateData.
        return lists.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is cast straight to TextView, so the item layout's root must be a
        // TextView.
        TextView textView = convertView == null ? (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_double_list, parent, false)
                : (TextView) convertView;
        textView.setTag(position);
        String text = "";

        if(lists != null && position < lists.size()) {
            if(type == 3) {
                text = lists.get(position).getText();
            } else {
                text = lists.get(position).getText();
            }
        }

        textView.setText(text);

        //一级列表
        if(type == 1) {
            // Rows match by text, not index: two entries with the selected text are both
            // highlighted.
            if(selectedText != null && selectedText.equals(text)) {
                textView.setTextColor(0xff5bc1cf);
                textView.setBackgroundColor(0xfff5f5f5);
            } else {
                textView.setBackgroundColor(0xffffffff);
                textView.setTextColor(0xff333333);
            }
        } else {
            textView.setTextColor(0xff333333);
            textView.setBackgroundColor(0xfff5f5f5);
        }

        textView.setPadding(20,0,0,0);
        textView.setOnClickListener(onClickListener);
        return textView;
    }



    public void setSelectedPosition(int position) {
        // A position at or past the end is ignored and keeps the old selection, e.g. 5 on a list
        // of 5.
        if(lists == null || position >= lists.size()){
            return;
        }

        selectedPos = position;

        if(type == 3) {
            selectedText = lists.get(position).getText();
        } else {
            selectedText = lists.get(position).getText();
        }

        notifyDataSetChanged();
    }

    /**
     * Updates the selection without redrawing, so the caller must notify; an out-of-range position
     * still changes selectedPos but leaves the text.
     */
    public void setSelectedPositionNoNotify(int position) {
        selectedPos = position;
        if(lists == null || position >= lists.size()){
            return;
        }
        selectedText = lists.get(position).getText();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
