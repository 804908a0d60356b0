/*
 * Shows a paged, filterable list of DangAnListBean rows in a RecyclerView and lets the user open
 * or follow a listed user. The filters (province and city, date, a two-level type, a time-of-day
 * index) are plain String fields. Every filter change, refresh or clear empties `data`, sets
 * pageIndex to 1 and calls getData, which sends all filters to DangqiPersenter; the reply arrives
 * in showDangAnListData and is appended. A second presenter, HomeFragPersenter, handles the VIP
 * check and follow requests and answers through the IHomeFragment callbacks, where pendingFollow
 * links each reply back to its row.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.DangQiAdapter;
import com.example.juyouyipro.adapter.activity.HomeFjAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.JsonBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DangAnListBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.presenter.activity.DangqiPersenter;
import com.example.juyouyipro.presenter.fragment.HomeFragPersenter;
import com.example.juyouyipro.util.GetJsonDataUtil;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IDangQiListAcInter;
import com.example.juyouyipro.view.customview.CommentChoice;
import com.example.juyouyipro.view.customview.DoubleListJobPositionView;
import com.example.juyouyipro.view.customview.NewTimePickDialog;
import com.example.juyouyipro.view.fragment.fragmentinter.IHomeFragment;
import com.google.gson.Gson;
import com.jzxiang.pickerview.data.Type;
import com.ruffian.library.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class DangQiListActivity extends BaseActivity<BaseView, DangqiPersenter> implements IDangQiListAcInter, IHomeFragment {


    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_Myfadan)
    RelativeLayout relaTitleMyfadan;
    @BindView(R.id.choose_address)
    RelativeLayout chooseAddress;
    @BindView(R.id.choose_date)
    RelativeLayout chooseDate;
    @BindView(R.id.choose_type)
    RelativeLayout chooseType;
    @BindView(R.id.choose_time)
    RelativeLayout chooseTime;
    @BindView(R.id.dangqi_choose)
    LinearLayout dangqiChoose;
    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shares the `data` list instance, so rows are changed in that list and then announced with
     * notifyDataSetChanged rather than handed to the adapter again.
     */
    DangQiAdapter dangQiAdapter;
    @BindView(R.id.tv_date)
    RTextView tvDate;
    @BindView(R.id.tv_address)
    RTextView tvAddress;
    @BindView(R.id.tv_type)
    RTextView tvType;
    @BindView(R.id.tv_time)
    RTextView tvTime;

    /**
     * Content of the type popup; it is created in typeSelect and set into jobpopupWindow each time
     * the popup opens.
     */
    private DoubleListJobPositionView jobPositionView;
    private PopupWindow jobpopupWindow;
    private WindowManager windowManager;
    /**
     * Non-null only while the dimming mask is attached to windowManager; removeMask uses this to
     * avoid removing it twice.
     */
    private View maskView;

    /**
     * Parallel picker levels built from province.json: options2Items.get(i) holds the city names
     * of province i, and options3Items.get(i).get(c) holds the areas of city c, never empty ("" is
     * added) so the three levels keep matching lengths.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Eighty years in milliseconds: 80 × 365 × 86,400,000 = 2,522,880,000,000 (leap days ignored),
     * used as the date picker's range on each side of the current time.
     */
    private long eightyYears = 2522880000000L;
    /**
     * Rows currently shown; requests append to it, and any filter change or refresh clears it
     * first.
     */
    List<DangAnListBean.DataBean> data = new ArrayList<>();

    /**
     * Filter values sent on every request; an empty string means that filter is not set.
     */
    String province = "";
    String city = "";
    String date = "";
    String one = "";

    String two = "";
    String time = "";

    /**
     * Page number, starting at 1; load-more increments it and every filter change resets it.
     */
    int pageIndex = 1;

    /**
     * Labels offered by the time picker; the chosen index, not the label, becomes the time filter.
     */
    private String[] money = new String[]{"上午", "中午", "下午", "晚上", "全天"};

    HomeFragPersenter homeFragPersenter;

    /**
     * Maps the follow button that was tapped to the row it belongs to, so the asynchronous follow
     * or cancel reply can update that row's isfollow flag.
     */
    private final Map<View, DangAnListBean.DataBean> pendingFollow = new HashMap<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        dangQiAdapter = new DangQiAdapter(DangQiListActivity.this, data);

        rc1.setLayoutManager(new LinearLayoutManager(DangQiListActivity.this, LinearLayoutManager.VERTICAL, false));
        rc1.setAdapter(dangQiAdapter);

        // Loads the first page with all filters empty.
        getData(pageIndex);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                data.clear();
                dangQiAdapter.notifyDataSetChanged();
                getData(pageIndex);
                // Closes the refresh indicator after a fixed 1000 ms, whether or not the response
                // has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Next page uses the same filters; showDangAnListData appends its rows after the
                // current ones.
                pageIndex++;
                getData(pageIndex);
                refreshlayout.finishLoadMore(1000);
            }
        });
        dangQiAdapter.setOnClick(new HomeFjAdapter.OnClickListener() {
            @Override
            public void OnClickItem(int position) {
                // Asks whether the tapped row's user is available to the current user;
                // showUidIsVIPData decides what happens next.
                homeFragPersenter.getMyVIPMessage(DangQiListActivity.this, UserUtils.getUid(DangQiListActivity.this), data.get(position).getUid(), DangQiListActivity.this);
            }

            @Override
            public void OnSiled(int position, View view) {
                // The cached follow flag and the button are only updated in follow/cancelfollow
                // when the code is "200".
                if ("1".equals(data.get(position).getIsfollow())) {
                    homeFragPersenter.requestCancelFollow(DangQiListActivity.this, UserUtils.getUid(DangQiListActivity.this), data.get(position).getUid(), view, DangQiListActivity.this);
                    DangAnListBean.DataBean dataBean = data.get(position);
                    // Keyed by the button view, so a later tap on the same button replaces the
                    // entry.
                    pendingFollow.put(view, dataBean);
                    data.set(position, dataBean);
                } else {
                    homeFragPersenter.requestFollow(DangQiListActivity.this, UserUtils.getUid(DangQiListActivity.this), data.get(position).getUid(), view, DangQiListActivity.this);
                    DangAnListBean.DataBean dataBean = data.get(position);
                    pendingFollow.put(view, dataBean);
                    data.set(position, dataBean);
                }
            }
        });

        // Builds the popup, window manager and type view once; the choose_type click and addMask
        // depend on them.
        typeSelect();
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dangqilist;
    }

    @Override
    protected void onDestroy() {
        // Dismissing first lets the popup's dismiss listener remove the mask; removeMask then
        // covers a mask still attached, and it does nothing when maskView is null.
        if (jobpopupWindow != null && jobpopupWindow.isShowing()) {
            jobpopupWindow.dismiss();
        }
        removeMask();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads the province data the address picker reads, each time the activity becomes
        // visible.
        initJsonData();
    }

    /**
     * Parses a JSON array with one Gson JsonBean per element; on any exception (bad JSON or a
     * non-object element) it prints the trace and returns the entries parsed so far, possibly
     * none.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return detail;
    }

    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//读取province.json数据
        ArrayList<JsonBean> jsonBean;

        jsonBean = parseData(JsonData);

        // The first picker level is the parsed list itself; the loop below derives the city and
        // area levels from it.
        options1Items = jsonBean;


        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    @Override
    public DangqiPersenter getBasePresenter() {
        // Created as a side effect here, next to the main presenter; the click listeners set up in
        // onCreate call it.
        homeFragPersenter = new HomeFragPersenter();
        return new DangqiPersenter();
    }

    @Override
    public void showDangAnListData(DangAnListBean dangAnListBean) {
        // A null or empty page adds nothing, so loading past the last page leaves the list
        // unchanged.
        if (dangAnListBean.getData() != null && dangAnListBean.getData().size() > 0) {
            data.addAll(dangAnListBean.getData());
        }
        dangQiAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_clear, R.id.img_title_left, R.id.choose_address, R.id.choose_date, R.id.choose_type, R.id.choose_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                DangQiListActivity.this.finish();
                break;
            case R.id.choose_address:
                showAddressPickView();
                break;
            case R.id.choose_date:
                selectDate();
                break;
            case R.id.choose_type:
                // Dims the screen behind the type popup using chooseType's window token; the
                // popup's dismiss listener removes it.
                addMask(chooseType.getWindowToken());
                jobpopupWindow.setContentView(jobPositionView);
                jobpopupWindow.showAtLocation(chooseType, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.choose_time:

                showSelectTime();

                break;
            case R.id.tv_clear:
                // Clears every filter and its label, then reloads page 1 with no filters, the same
                // request as the first load.
                pageIndex = 1;
                data.clear();
                dangQiAdapter.notifyDataSetChanged();
                province = "";
                city = "";
                date = "";
                one = "";
                two = "";
                time = "";
                getData(pageIndex);
                tvAddress.setText("--");
                tvDate.setText("--");
                tvType.setText("--");
                tvTime.setText("--");
                break;
        }
    }

    private void getData(int page) {
        // Page size is fixed at 10; the filters are sent exactly as stored, empty strings
        // included.
        basePresenter.getDangAnListData(DangQiListActivity.this, province, city, date,
                one, two, time, page, 10, UserUtils.getUid(DangQiListActivity.this), "");
    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean) {

    }

    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean) {

    }

    @Override
    public void showUserIsTrueData(UserIsTrueBean userIsTrueBean) {

    }

    @Override
    public void showSetListData(List<String> list) {

    }

    @Override
    public void showXitongListData(HomeFragXiTongBean homeFragXiTongBean) {

    }

    @Override
    public void showFujinListData(HomeFragFujinBean homeFragFujinBean) {

    }

    @Override
    public void showBannerData(HomeFragmentBannerBean homeFragmentBannerData, int flag) {

    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String s) {
        // An expire of "0" opens MyActivity for the user whose uid arrives as s; any other value
        // calls showD instead.
        if (myVIPDataBean.getExpire().equals("0")) {
            Intent intent = new Intent(DangQiListActivity.this, MyActivity.class);
            intent.putExtra("targetUid", s);
            startActivity(intent);
        } else {
            showD();
        }
    }

    @Override
    public void cancelfollow(FollowBean getCancelFollowBean, View view) {
        // The entry is removed whatever the result, so the map keeps no stale buttons; on a code
        // other than "200" neither the flag nor the button changes.
        DangAnListBean.DataBean pending = pendingFollow.remove(view);
        if ("200".equals(getCancelFollowBean.getCode())) {
            if (pending != null) {
                pending.setIsfollow("0");
            }
            showToast("取消关注");
            ((Button) view).setBackgroundColor(0xFF5BC1CF);
            ((Button) view).setText("立即关注");
        }
    }

    @Override
    public void follow(FollowBean addFollowBean, View view) {

        DangAnListBean.DataBean pending = pendingFollow.remove(view);
        if ("200".equals(addFollowBean.getCode())) {
            if (pending != null) {
                pending.setIsfollow("1");
            }
            showToast("关注成功");
            ((Button) view).setBackgroundColor(0xFFFFCC00);
            ((Button) view).setText("取消关注");
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }


    private void addMask(IBinder token) {
        // A full-screen translucent application panel attached to the given window token, so it
        // covers the activity window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = token;
        maskView = new View(this);
        // Black at alpha 0x7F, about half opacity.
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        maskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back dismisses the popup, whose dismiss listener then removes this mask; other
                // keys are not consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    jobpopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        windowManager.addView(maskView, params);
    }

    private void removeMask() {
        if (maskView != null) {
            // Removes the view synchronously, so the mask is gone before onDestroy's super call or
            // the next addMask.
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    /**
     * 时间选择
     */
    private void selectDate() {

        // Year, month and day picker limited to the current time plus or minus eightyYears.
        NewTimePickDialog mDialogYearMonthDay = new NewTimePickDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMillseconds(System.currentTimeMillis() - eightyYears)
                .setMaxMillseconds(System.currentTimeMillis() + eightyYears)
                .setTitleStringId("日前选择")
                .setYearText("年")
                .setMonthText("月")
                .setWheelItemTextSize(16)
                .build();

        mDialogYearMonthDay.getTimeM(new NewTimePickDialog.OnData() {
            @Override
            public void onDate(long mills) {
                tvDate.setText(new SimpleDateFormat("yyyy/MM/dd").format(mills));
                // Stored in the same year/month/day format shown in the label, and sent as-is as
                // the date filter.
                date = new SimpleDateFormat("yyyy/MM/dd").format(mills);
                data.clear();
                dangQiAdapter.notifyDataSetChanged();
                pageIndex = 1;
                getData(pageIndex);
            }
        });
        mDialogYearMonthDay.show(getSupportFragmentManager(), "CHOICE_YEAR");
    }

    private void showSelectTime() {
        CommentChoice choiceTime = new CommentChoice.Builder()
                .setThemeColor(getResources().getColor(R.color.white))
                .setTitleStringId("")
                .setWheelItemTextSize(16)
                .setList(money)
                .build();

        choiceTime.setCallback(new CommentChoice.ChoiceCallback() {
            @Override
            public void choiceItem(String value, int position) {
                tvTime.setText(value);
                // Sends the index of the chosen label, not its text: choosing "下午" (index 2) sends
                // "2".
                time = position + "";
                pageIndex = 1;
                data.clear();
                dangQiAdapter.notifyDataSetChanged();
                getData(pageIndex);
            }
        });
        if (choiceTime == null) {
            return;
        }
        choiceTime.show(getSupportFragmentManager(), "CHOICE_EXPERIENCE");
    }

    /**
     * 城市选择
     */
    private void showAddressPickView() {

        // Only province and city become filters; the area level appears only in the toast text.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                Toast.makeText(DangQiListActivity.this, tx, Toast.LENGTH_SHORT).show();

                String province = options1Items.get(options1).getPickerViewText();
                String city = options2Items.get(options1).get(options2);
                DangQiListActivity.this.province = province;
                DangQiListActivity.this.city = city;
                pageIndex = 1;
                tvAddress.setText(DangQiListActivity.this.province + " " + DangQiListActivity.this.city);
                data.clear();
                dangQiAdapter.notifyDataSetChanged();
                getData(pageIndex);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Only the province and city levels are given to the picker, so the third list is not used
        // for choosing.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    private void typeSelect() {
        // The popup's content view is replaced with jobPositionView on every choose_type click,
        // before it is shown.
        jobpopupWindow = new PopupWindow(jobPositionView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        jobpopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // Focusable, with a background and outside touches allowed, so a touch outside or Back
        // closes the popup, which then runs the dismiss listener.
        jobpopupWindow.setBackgroundDrawable(new ColorDrawable());
        jobpopupWindow.setFocusable(true);
        jobpopupWindow.setOutsideTouchable(true);
        jobpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way the popup closes goes through here, so the mask never outlives the
                // popup.
                removeMask();
            }
        });
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        jobPositionView = new DoubleListJobPositionView(this);
        jobPositionView.setOnSelectListener(new DoubleListJobPositionView.OnJobPositionSelectListener() {
            @Override
            public void getJobPosition(String name1, String name2) {


                // A name1 of "0" clears both type filters; any other value sets both from the
                // selection.
                if ("0".equals(name1)) {
                    one = "";
                    two = "";
                } else {
                    two = name2;
                    one = name1;
                }
                data.clear();
                dangQiAdapter.notifyDataSetChanged();
                pageIndex = 1;
                getData(pageIndex);
                // Closing the popup also removes the mask through the dismiss listener.
                jobpopupWindow.dismiss();

            }

            @Override
            public void getJobText(String name1, String name2) {
                // Label shows the two names joined by "-"; it is updated separately from the
                // filter values set in getJobPosition.
                tvType.setText(name1 + "-" + name2);
            }
        });
    }

}
