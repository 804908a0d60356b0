/*
 * Test screen that fills a sliding RecyclerView with twenty numbered strings. onCreate sets the
 * layout, binds the list view, builds the data, and then installs a SetAdapter wrapped in a
 * WrapRecyclerAdapter.
 */
package com.example.juyouyipro.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.SetAdapter;
import com.example.juyouyipro.view.customview.RecyclerView.SlideWrapRecyclerView;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class recyclerviewActivity extends AppCompatActivity {
    @BindView(R.id.slide_recy)
    SlideWrapRecyclerView slideRecy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actest_recyclerview);
        // Binding must follow setContentView, because it looks up slide_recy in the view set
        // there.
        ButterKnife.bind(this);
        List<String> list = initData();
        initRecyclerView(list);
    }
    private void initRecyclerView(List<String> list) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        slideRecy.setLayoutManager(manager);
        SetAdapter adapter = new SetAdapter(list,this,R.layout.item_home_recyclerview_fujin);
        adapter.setOnItemClickListener(new SetAdapter.OnItemClickListener<String>() {
            // Item clicks are received but ignored.
            @Override
            public void onItemClick(int position, List<String> list) {

            }
        });
        // wrap for adding header and footer views
        WrapRecyclerAdapter wrapRecyclerAdapter = new WrapRecyclerAdapter(adapter);
        // The RecyclerView gets the wrapper, not SetAdapter itself.
        slideRecy.setAdapter(wrapRecyclerAdapter);
    }
    /**
     * Produces the strings 0 through 19 by appending i to an empty string; for example, i = 7
     * becomes "7".
     */
    private List<String> initData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add(""+i);
        }
        return list;
    }

}
