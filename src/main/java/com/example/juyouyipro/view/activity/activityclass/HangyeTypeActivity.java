/*
 * Loads the industry list through the presenter and shows it in a two-column grid. A tap either
 * opens TypeListActivity directly or first asks for a sub-category in a dialog. The adapter
 * renders the same dataBeanList this activity holds. Results are therefore copied into that list
 * and the adapter is notified, rather than a new adapter being set.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.HangyeAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;
import com.example.juyouyipro.presenter.activity.HangyeTypePersenter;
import com.example.juyouyipro.view.activity.activityinter.IHangyeTypeAcInter;

import java.util.ArrayList;
import java.util.List;

/**
 * Industry grid. Tapping an industry offers its sub-categories; picking one opens TypeListActivity
 * with the industry id as "classify" and the sub-category id as "subClassify".
 */
public class HangyeTypeActivity extends BaseActivity<BaseView, HangyeTypePersenter> implements IHangyeTypeAcInter {
    RecyclerView recyHangye;
    HangyeAdapter hangyeAdapter;
    /**
     * Shared with the adapter, so it must be changed in place, never reassigned.
     */
    List<HangyeTypeBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hangye_type;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.img_back_hangye).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyHangye = findViewById(R.id.recy_hangye);
        recyHangye.setLayoutManager(new GridLayoutManager(this, 2));
        hangyeAdapter = new HangyeAdapter(this, dataBeanList);
        // The adapter calls this without a null check, so it is set before any data arrives.
        hangyeAdapter.setOnItemClickListener(new HangyeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes dataBeanList directly, which holds because the adapter draws
                // that same list.
                showChildDialog(dataBeanList.get(position));
            }
        });
        recyHangye.setAdapter(hangyeAdapter);
        // The request is sent only after the adapter is attached, so showHangyeTypeData always has
        // an adapter to notify.
        basePresenter.getHangyeTypeData(this);
    }

    //二级类型选择
    private void showChildDialog(final HangyeTypeBean.DataBean dataBean) {
        final List<HangyeTypeBean.DataBean.ChildBean> child = dataBean.getChild();
        // An industry without sub-categories opens its whole list.
        if (child == null || child.isEmpty()) {
            openTypeList(dataBean.getId(), "");
            return;
        }
        // names runs parallel to child, so the dialog index maps straight back: picking the second
        // entry gives which = 1 and child.get(1).getId().
        String[] names = new String[child.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = child.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(dataBean.getName())
                .setItems(names, (dialog, which) -> openTypeList(dataBean.getId(), child.get(which).getId()))
                .show();
    }

    private void openTypeList(String classify, String subClassify) {
        Bundle bundle = new Bundle();
        bundle.putString("classify", classify);
        bundle.putString("subClassify", subClassify);
        Intent intent = new Intent(this, TypeListActivity.class);
        // Both ids travel inside a nested Bundle under "bundle", so the receiver reads them from
        // that inner bundle, not from the intent's own extras.
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    public void showHangyeTypeData(HangyeTypeBean hangyeTypeBean) {
        // A null response or null data leaves the grid as it was. A real list replaces the old one
        // entirely through clear then addAll, so a repeated load does not duplicate rows.
        if (hangyeTypeBean != null && hangyeTypeBean.getData() != null) {
            dataBeanList.clear();
            dataBeanList.addAll(hangyeTypeBean.getData());
            hangyeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public HangyeTypePersenter getBasePresenter() {
        return new HangyeTypePersenter();
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }
}
