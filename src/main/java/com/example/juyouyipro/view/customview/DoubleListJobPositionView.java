/*
 * Builds a horizontal pair of equal-width lists, 320dp tall, for a two-level category choice. The
 * left list keeps a fixed first row and is filled once from ZhuCeAcModel.getSpinnerData during
 * construction. Tapping a left row stores it in selectedFirst, then either reports at once (row 0)
 * or fetches that row's children into the right list. Tapping a right row reports the stored left
 * row together with it. Both lists belong to this view and are shared with their adapters, so
 * every change is followed by notifyDataSetChanged.
 */
package com.example.juyouyipro.view.customview;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.juyouyipro.adapter.activity.DoubleListJobPositionAdapter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.SelectClassicBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.model.activity.ZhuCeAcModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup content for choosing an occupation: level-1 categories on the left, the chosen one's
 * level-2 categories on the right. Both lists come from the server (t=oneCategory, subCategory).
 * The first left row "全部" has id "0" and selects every category at once; the first right row
 * "全部" (id "") selects the whole level-1 category. A choice is reported as ids through
 * getJobPosition and as names through getJobText.
 */
public class DoubleListJobPositionView extends LinearLayout {
    private static final String ALL = "全部";
    private static final int HEIGHT_DP = 320;

    private final ZhuCeAcModel model = new ZhuCeAcModel();
    private final List<SelectClassicBean> firstList = new ArrayList<>();
    private final List<SelectClassicBean> secondList = new ArrayList<>();
    private final DoubleListJobPositionAdapter firstAdapter;
    private final DoubleListJobPositionAdapter secondAdapter;
    private SelectClassicBean selectedFirst;
    private OnJobPositionSelectListener onSelectListener;

    public interface OnJobPositionSelectListener {
        void getJobPosition(String first, String second);

        void getJobText(String first, String second);
    }

    public DoubleListJobPositionView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xffffffff);
        // Converts 320dp to pixels for the current screen, e.g. 640px at density 2.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEIGHT_DP,
                getResources().getDisplayMetrics());

        firstList.add(new Item("0", ALL));
        firstAdapter = new DoubleListJobPositionAdapter(context, firstList, 1);
        firstAdapter.setOnItemClickListener((view, position) -> onFirstClick(position));
        ListView firstView = new ListView(context);
        firstView.setAdapter(firstAdapter);
        // Width 0 with weight 1 on both lists splits the row in half.
        addView(firstView, new LayoutParams(0, height, 1));

        secondAdapter = new DoubleListJobPositionAdapter(context, secondList, 2);
        secondAdapter.setOnItemClickListener((view, position) -> onSecondClick(position));
        ListView secondView = new ListView(context);
        secondView.setBackgroundColor(0xfff5f5f5);
        secondView.setAdapter(secondAdapter);
        addView(secondView, new LayoutParams(0, height, 1));

        loadFirst();
    }

    public void setOnSelectListener(OnJobPositionSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void loadFirst() {
        model.getSpinnerData(getContext(), new Callback<DialogOccSpinnerBean>() {
            @Override
            public void requestSuccess(DialogOccSpinnerBean bean) {
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Drops everything after the fixed first row before adding, so a repeated load
                // neither duplicates rows nor loses that row.
                firstList.subList(1, firstList.size()).clear();
                firstList.addAll(bean.getData());
                firstAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onFirstClick(int position) {
        SelectClassicBean first = firstList.get(position);
        // Set before the request so the reply handler can tell whether this row is still the
        // chosen one.
        selectedFirst = first;
        // The right list is emptied at once, so the previous category's children don't stay on
        // screen while the new ones load.
        secondList.clear();
        secondAdapter.notifyDataSetChanged();
        if (position == 0) {
            // Row 0 has no children to fetch, so it reports ids "0" and "" and texts "全部" and "".
            report(first, new Item("", ""));
            return;
        }
        model.getOccErjiData(getContext(), first.getValue(), new Callback<ZhuCeOccErjiBean>() {
            @Override
            public void requestSuccess(ZhuCeOccErjiBean bean) {
                // A reply for a row that is no longer chosen is dropped.
                if (selectedFirst != first || bean == null || bean.getData() == null) {
                    return;
                }
                secondList.clear();
                // The right list gets its own "全部" row at index 0 with an empty id, so picking it
                // reports the whole level-1 category.
                secondList.add(new Item("", ALL));
                secondList.addAll(bean.getData());
                secondAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onSecondClick(int position) {
        // Guards against a tap before any left row is chosen, and against a position past the
        // current list, which shrinks when a new left row is picked.
        if (selectedFirst != null && position < secondList.size()) {
            report(selectedFirst, secondList.get(position));
        }
    }

    private void report(SelectClassicBean first, SelectClassicBean second) {
        if (onSelectListener != null) {
            // Names are reported before ids, so a listener that relies on both sees the text call
            // first.
            onSelectListener.getJobText(first.getText(), second.getText());
            onSelectListener.getJobPosition(first.getValue(), second.getValue());
        }
    }

    /** A row the view adds itself ("全部"). */
    private static class Item extends SelectClassicBean {
        private final String value;
        private final String text;

        Item(String value, String text) {
            this.value = value;
            this.text = text;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    /** Only success matters here: on failure the lists stay as they are. */
    private abstract static class Callback<T> implements IBackRequestCallBack<T> {
        @Override
        public void requestFailure(Throwable throwable) {
        }

        @Override
        public void requestComplete() {
        }
    }
}
