/*
 * Spinner adapter for a list of selectable job types. The closed spinner shows the selected item's
 * text, or a fixed prompt when that text is empty. The open list shows each item's text with its
 * icon hidden. Every call inflates a new row view and ignores convertView.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.SelectClassicBean;

import java.util.List;

public class OccTypeFaBuSpinner implements SpinnerAdapter {

    private List<SelectClassicBean> stringList;
    private LayoutInflater layoutInflater;
    private Context context;

    public OccTypeFaBuSpinner(List<SelectClassicBean> list, Context context) {
        this.stringList = list;
        this.context    = context;

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        convertView = layoutInflater.inflate(R.layout.spinner_chlid_item,null,false);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_spinner);
        ImageView imageView = convertView.findViewById(R.id.img_spinner);
        imageView.setVisibility(View.GONE);
        textView.setText(stringList.get(position).getText());
        return convertView;
    }

    @Override
    public int getCount() {
        // Same result as stringList.size(); a size of 0 takes the else branch and still returns 0.
        return (stringList.size()>0)?stringList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return stringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list changes; hasStableIds reports false to
        // match.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = layoutInflater.inflate(R.layout.spinner_chlid_item,null,false);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_spinner);
        ImageView imageView = convertView.findViewById(R.id.img_spinner);
        // TextUtils.isEmpty treats null and "" alike, so both show the prompt text.
        if (TextUtils.isEmpty(stringList.get(position).getText())){
            textView.setText("选择职业");
        }else {
            textView.setText(stringList.get(position).getText());
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when getCount returns 0.
        return false;
    }

    /**
     * Observers are not stored, so nothing here notifies the spinner when stringList changes.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }
}
