/*
 * Shows a paged list of requirement rows, filtered by province, city and two category strings, in
 * a RecyclerView with pull-to-refresh and load-more. Each fetch goes from getData to the
 * presenter, which hands the page back through showXuqiuListData; that appends rows to
 * dataBeanList and tells the adapter. Row taps first ask the presenter for the current user's VIP
 * status. The VIP callbacks then open a profile screen or a price dialog that sends a grab-order
 * request, or call showD. getDataS lets a caller change the categories and reload; province and
 * city are only ever set to empty strings here.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.juyouyipro.Iinterface.XuQiuListFragmentInter;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.RegionsCategoriesAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.presenter.fragment.XuQiuListFragPersenter;
import com.example.juyouyipro.util.DensityUtil;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllCategoriesFragment extends BaseFragment<BaseView,XuQiuListFragPersenter> implements XuQiuListFragmentInter {
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    RegionsCategoriesAdapter regionsCategoriesAdapter;
    /**
     * The adapter is built from this list, and every change to it here is followed by
     * notifyDataSetChanged, so rows are cleared and appended in place rather than by replacing the
     * list.
     */
    List<XuQiuListBean.DataBean> dataBeanList=new ArrayList<>();
    /**
     * One-based page number, sent with a page size of 10; refresh and getDataS reset it to 1, and
     * load-more increments it.
     */
    int page=1;
    private String province="";//省
    private String city="";//市
    String onec="";//一级分类
    String twoc="";//二级分类

    private AlertDialog.Builder builder;
    private AlertDialog baojia_dialog;
    private View dialog_baojia;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_clid_xuqiulist,container,false);
        ButterKnife.bind(this,view);
        regionsCategoriesAdapter=new RegionsCategoriesAdapter(dataBeanList,getContext());

        rc.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rc.setAdapter(regionsCategoriesAdapter);
        // Fetches only when the list is empty, so recreating the view while this fragment still
        // holds rows does not append a second copy of page 1.
        if (dataBeanList.isEmpty()) {
            getData(page,province,city,onec,twoc);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 is requested into an emptied list, so the reply replaces the old rows
                // instead of extending them; finishRefresh(1000) stops the spinner after a fixed
                // delay, not when the reply arrives.
                page=1;
                dataBeanList.clear();
                regionsCategoriesAdapter.notifyDataSetChanged();
                getData(page,province,city,onec,twoc);
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before fetching and results are appended; after pages 1
                // and 2, the next pull asks for page 3 even if page 2 came back empty.
                page++;
                getData(page,province,city,onec,twoc);
                refreshlayout.finishLoadMore(1000);
            }
        });
        regionsCategoriesAdapter.setOnItemClickListener(new RegionsCategoriesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Only rows whose getIshide is "0" can be opened; the answer arrives in
                // showUidIsVIPDataNew, and any other value just shows a toast.
                if (dataBeanList.get(i).getIshide().equals("0")){
                    basePresenter.getMyVIPMessageNew(getActivity(), UserUtils.getUid(getActivity()),dataBeanList.get(i).getUid(),AllCategoriesFragment.this);
                }else {
                    showToast("不可查看");
                }
            }

            @Override
            public void onItemQiangDanClick(int i) {
                // Only the row index is sent, and showUidIsVIPData looks the row up again by that
                // index, so the index must still match the list when the reply comes back.
                basePresenter.getMyVIPMessage(getActivity(), UserUtils.getUid(getActivity()),i,AllCategoriesFragment.this);
            }

            @Override
            public void onItemJuBaoXuQiuClick(int i) {
                XuQiuListBean.DataBean dataBean=dataBeanList.get(i);
                basePresenter.getJuBaoXuQiuData(getActivity(),UserUtils.getUid(getContext()),dataBean.getOid(),AllCategoriesFragment.this);
            }
        });
        return view;
    }

    @Override
    public XuQiuListFragPersenter getBasePresenter() {
        return new XuQiuListFragPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showXuqiuListData(XuQiuListBean xuQiuListBean) {
        // A null or empty page appends nothing but still notifies the adapter, so an empty
        // load-more page leaves the list as it was.
        if (xuQiuListBean.getData()!=null && xuQiuListBean.getData().size()>0){
            dataBeanList.addAll(xuQiuListBean.getData());
        }
        regionsCategoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showQiangdanData(FollowBean followBean) {
        // Only code "200" counts as success; every other code shows the failure toast.
        if (followBean.getCode().equals("200")){
            ToastUtils.showMsg(getActivity(),"抢单成功");
        }else {
            ToastUtils.showMsg(getActivity(),"抢单失败");
        }
    }

    @Override
    public void showJubaoResult(FollowBean followBean) {
        String code=followBean.getCode();
        // Codes "200", "201" and "202" each get their own toast; any other code shows nothing.
        if (code.equals("200")){
            ToastUtils.showMsg(getActivity(),"成功");
        }else if (code.equals("201")){
            ToastUtils.showMsg(getActivity(),"失败");
        }else if (code.equals("202")){
            ToastUtils.showMsg(getActivity(),"已经举报过");
        }
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, int i) {
        // An expire value of "0" lets the user go on to the price dialog for row i; any other
        // value calls showD instead.
        if (myVIPDataBean.getExpire().equals("0")){
            XuQiuListBean.DataBean dataBean=dataBeanList.get(i);
            initBaoJiaDialog(dataBean.getOid(),UserUtils.getUid(getContext()),dataBean.getUid());

        }else {
            showD();
        }
    }

    @Override
    public void showUidIsVIPDataNew(MyVIPDataBean myVIPDataBean, String uid) {
        // Same VIP rule as above, but success opens MyActivity with the tapped row's uid in the
        // "targetUid" extra.
        if (myVIPDataBean.getExpire().equals("0")){
            Intent intent=new Intent(getActivity(),MyActivity.class);
            intent.putExtra("targetUid",uid);
            startActivity(intent);
        }else {
            showD();
        }
    }

    void getData(int page,String province,String city,String onec,String twoc){
        // Page size is fixed at 10 and the second argument is always an empty string.
        basePresenter.getXuqiuListData(getActivity(),"",province,city,onec,twoc,page,10,this);
    }
    /**
     * A new builder, view and dialog are made on every call, replacing the fields from any earlier
     * dialog.
     */
    private void initBaoJiaDialog(String oid,String uid,String hisid ) {

        LayoutInflater layoutInflater = getLayoutInflater();
        builder = new AlertDialog.Builder(getActivity());
        dialog_baojia = layoutInflater.inflate(R.layout.dialog_baojia_xuqiu, null, false);
        builder.setView(dialog_baojia);
        builder.setCancelable(false);//点击对话框以外的区域是否让对话框消失

        baojia_dialog = builder.create();
        baojia_dialog.show();
        baojia_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//设置透明的window背景
        // 设置dialog大小
        setDialogWH(baojia_dialog);
        final EditText etJiage=dialog_baojia.findViewById(R.id.ed_jiage);

        TextView tv_cancel=dialog_baojia.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baojia_dialog.dismiss();
            }
        });
        TextView tv_queding=dialog_baojia.findViewById(R.id.tv_queding);
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jiage=etJiage.getText().toString().trim();
                // uid is the current user and hisid the row's owner, so a user cannot bid on their
                // own row; the dialog closes in both cases, and the trimmed price is sent even if
                // empty.
                if (hisid.equals(uid)){
                    ToastUtils.showMsg(getActivity(),"本人不能抢单！");
                }else {
                    basePresenter.getQiangdanData(getActivity(),oid,uid,jiage,AllCategoriesFragment.this);
                }
                baojia_dialog.dismiss();
            }
        });
    }
    // 设置dialog大小
    private void setDialogWH(AlertDialog dialog) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The dialog window is set to 220 by 200 dp, converted to pixels, and centered.
        params.width = DensityUtil.dp2px(getActivity(), 220);
        params.height = DensityUtil.dp2px(getActivity(), 200);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
    }

    /**
     * Public entry for changing the two category filters: it resets to page 1, empties the list
     * and fetches. The adapter check covers calls made before onCreateView has built it.
     */
    public void getDataS(String onec1,String twoc2){
        page=1;
        onec=onec1;
        twoc=twoc2;
        dataBeanList.clear();
        if (regionsCategoriesAdapter!=null) {
            regionsCategoriesAdapter.notifyDataSetChanged();
        }
        getData(page,province,city,onec,twoc);
    }
}
