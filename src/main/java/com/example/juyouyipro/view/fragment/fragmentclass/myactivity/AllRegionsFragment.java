/*
 * Shows a paged, pull-to-refresh list of demand entries filtered by province, city and two
 * category strings, ten entries per request. Each request goes through the presenter with this
 * fragment as the callback, and showXuqiuListData appends the returned page to dataBeanList, the
 * list the adapter reads. The refresh listener, the load-more listener and getDataS all share
 * currentPage and dataBeanList: refresh and getDataS reset to page 1 and clear the list, while
 * load-more moves to the next page. Item taps start a VIP check through the presenter, and its
 * callback either opens a profile or the quote dialog, or calls showD.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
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

public class AllRegionsFragment extends BaseFragment<BaseView, XuQiuListFragPersenter> implements XuQiuListFragmentInter {

    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    RegionsCategoriesAdapter regionsCategoriesAdapter;
    /**
     * The adapter holds this same list object, so each clear or addAll must be followed by
     * notifyDataSetChanged for the rows on screen to match it.
     */
    List<XuQiuListBean.DataBean> dataBeanList=new ArrayList<>();
    /**
     * Page numbers start at 1. Refresh and getDataS set it back to 1, and load-more raises it by
     * one before each request.
     */
    int currentPage=1;
    private AlertDialog baojia_dialog;
    private View dialog_baojia;
    private AlertDialog.Builder builder;
    /**
     * Region filters start empty and only getDataS changes them, so the first load asks for all
     * regions.
     */
    private String province="";
    private String city="";
    /**
     * Category filters are never changed in this class, so every request sends two empty strings.
     */
    String onec="";
    String twoc="";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v  = inflater.inflate(R.layout.fragment_clid_xuqiulist,container,false);
        ButterKnife.bind(this,v);
        regionsCategoriesAdapter = new RegionsCategoriesAdapter(dataBeanList,getContext());
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        rc.setAdapter(regionsCategoriesAdapter);
        // The list is a field and outlives the view, so the first page is fetched only when
        // nothing is loaded yet; otherwise the rows already held are shown again.
        if (dataBeanList.isEmpty()) {
            getData(currentPage,province,city,onec,twoc);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset and the list cleared before the request, because results are
                // appended; without the clear, page 1 would be added after the old rows.
                currentPage=1;
                dataBeanList.clear();
                regionsCategoriesAdapter.notifyDataSetChanged();
                getData(currentPage,province,city,onec,twoc);
                // The indicator closes after a fixed 1000 ms whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page goes up before the request, so starting from page 1, two pull-ups ask
                // for pages 2 and 3.
                currentPage++;
                getData(currentPage,province,city,onec,twoc);
                refreshLayout.finishLoadMore(1000);
            }
        });
        regionsCategoriesAdapter.setOnItemClickListener(new RegionsCategoriesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Postion) {
                // An entry whose hide flag is the string "0" starts a VIP check for its poster's
                // uid. Any other value only shows a toast.
                if (dataBeanList.get(Postion).getIshide().equals("0")) {
                    basePresenter.getMyVIPMessageNew(getActivity(),
                            UserUtils.getUid(getActivity()),dataBeanList.get(Postion).getUid(),AllRegionsFragment.this);
                } else {
                    showToast("不可查看");
                }

            }

            @Override
            public void onItemQiangDanClick(int Postion) {
                // The adapter position is sent instead of the entry, and showUidIsVIPData uses it
                // to look up the entry in dataBeanList when the result returns.
                basePresenter.getMyVIPMessage(getActivity(),
                        UserUtils.getUid(getActivity()),Postion,AllRegionsFragment.this);
            }

            @Override
            public void onItemJuBaoXuQiuClick(int Postion) {
                XuQiuListBean.DataBean dataBean=dataBeanList.get(Postion);
                basePresenter.getJuBaoXuQiuData(getActivity(), UserUtils.getUid(getContext()),dataBean.getOid(),AllRegionsFragment.this);
            }
        });
        return v;
    }

    @Override
    public XuQiuListFragPersenter getBasePresenter() {
        return new XuQiuListFragPersenter();
    }

    @Override
    public void showXuqiuListData(XuQiuListBean bean) {
        // A null or empty page adds nothing, but the adapter is still notified.
        if (bean.getData()!=null && bean.getData().size()>0){
            dataBeanList.addAll(bean.getData());
        }
        regionsCategoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showQiangdanData(FollowBean bean) {
        // The success code is compared as the string "200". Any other code shows the failure
        // toast.
        if (bean.getCode().equals("200")){
            ToastUtils.showMsg(getActivity(),"抢单成功");
        }else {
            ToastUtils.showMsg(getActivity(),"抢单失败");
        }

    }

    @Override
    public void showJubaoResult(FollowBean bean) {
        String data = bean.getCode();
        // Only the codes 200, 201 and 202 give a toast. Any other code is silently ignored.
        if (data.equals("200")) {
            ToastUtils.showMsg(getActivity(), "成功");
        } else if (data.equals("201")) {
            ToastUtils.showMsg(getActivity(), "失败");
        } else if (data.equals("202")) {
            ToastUtils.showMsg(getActivity(), "已经举报过");
        }
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean bean,int Postion) {
        // An expire value of "0" opens the quote dialog for the entry at that position. Any other
        // value goes to showD.
        if (bean.getExpire().equals("0")) {
            XuQiuListBean.DataBean dataBean=dataBeanList.get(Postion);
            initBaoJiaDialog(dataBean.getOid(), UserUtils.getUid(getContext()),dataBean.getUid());
        }else {
            showD();
        }
    }

    @Override
    public void showUidIsVIPDataNew(MyVIPDataBean bean,String targetUid) {

        if (bean.getExpire().equals("0")) {
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid",targetUid);
            startActivity(intent);
        } else {
            showD();
        }

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showProgress() {

    }

    /**
     * The page size is fixed at 10. The second presenter argument is always an empty string here.
     */
    void getData(int page,String province,String city,String one,String tow){
        basePresenter.getXuqiuListData(getActivity(),"",province,city,one, tow ,page,10,AllRegionsFragment.this);
    }


    /**
     * oid identifies the order, uid is the current user and hisid is the poster. The builder, view
     * and dialog fields are rebuilt on every call.
     */
    private void initBaoJiaDialog( String oid,  String uid,String hisid) {

        LayoutInflater inflater = getLayoutInflater();
        builder = new AlertDialog.Builder(getActivity());
        dialog_baojia = inflater.inflate(R.layout.dialog_baojia_xuqiu, null, false);
        builder.setView(dialog_baojia);
        builder.setCancelable(false);
        baojia_dialog = builder.create();
        // The window background and size are set after show(), so they apply to the dialog already
        // on screen.
        baojia_dialog.show();
        Window dialogWindow = baojia_dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setDialogWH(baojia_dialog);
        final EditText etJiage=dialog_baojia.findViewById(R.id.ed_jiage);
        TextView tv_cancel = dialog_baojia.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baojia_dialog.dismiss();
            }
        });
        //验证是否相同id发单抢单

        TextView tv_queding = dialog_baojia.findViewById(R.id.tv_queding);
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jiage=etJiage.getText().toString().trim();
                // If the poster is also the current user, no request is sent and only a toast
                // appears. The dialog is dismissed in both cases.
                if (hisid.equals(uid)){
                    ToastUtils.showMsg(getActivity(),"本人不能抢单！");
                }else {
                    // The price is sent as trimmed text with no check here, so it can be empty.
                    basePresenter.getQiangdanData(getActivity(),oid,uid,jiage,AllRegionsFragment.this);
                }
               baojia_dialog.dismiss();


            }
        });

    }
    private void setDialogWH(AlertDialog dialog) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is sized at 220 by 200 dp, converted to pixels for this activity's screen
        // density.
        lp.width = DensityUtil.dp2px(getActivity(), 220);
        lp.height = DensityUtil.dp2px(getActivity(), 200);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }
    /**
     * Other code calls this to switch region. It resets paging and clears the list, then fetches
     * page 1 with the new province and city.
     */
    public void getDataS(String province, String city) {
        this.currentPage=1;
        this.province=province;
        this.city=city;
        dataBeanList.clear();
        // The adapter is only created in onCreateView, so it can be null if this runs before the
        // view exists.
        if (regionsCategoriesAdapter!=null) {
            regionsCategoriesAdapter.notifyDataSetChanged();
        }
        getData(currentPage,province,city,onec,twoc);
    }

}
