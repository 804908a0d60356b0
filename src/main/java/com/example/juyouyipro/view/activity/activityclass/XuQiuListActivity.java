/*
 * Shows a two-page screen with a regions page and a categories page, each headed by a tab label.
 * Tapping a label switches pages, and tapping the label of the tab already selected opens a
 * filter: a province/city picker for regions or a bottom popup of category lists for categories.
 * The chosen values go to the matching fragment's getDataS. lastSelectedTab is updated by both
 * taps and page swipes. Province data is read at startup from an asset JSON file into three
 * parallel lists. The bottom buttons start other activities, and the third one first asks the
 * presenter for VIP data unless showYes has set statu to 1.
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
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.HomeActivityPagerAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.JsonBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.presenter.activity.XuQiuAcPersenter;
import com.example.juyouyipro.util.GetJsonDataUtil;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IXuQiuListAcInter;
import com.example.juyouyipro.view.customview.DoubleListJobPositionView;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.AllCategoriesFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.AllRegionsFragment;
import com.google.gson.Gson;
import com.ruffian.library.RTextView;

import java.util.ArrayList;

import org.json.JSONArray;

public class XuQiuListActivity extends BaseActivity<BaseView, XuQiuAcPersenter> implements IXuQiuListAcInter, View.OnClickListener {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_fragment_xuqiu)
    RelativeLayout relaTitleFragmentXuqiu;
    @BindView(R.id.tv_all_diqu)
    RTextView tvAllDiqu;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_all_fl)
    RTextView tvAllFl;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.rela_xuqiu_qiehuan)
    RelativeLayout relaXuqiuQiehuan;
    @BindView(R.id.vp_xuqiu)
    ViewPager vpXuqiu;
    @BindView(R.id.img_dq_home)
    ImageView imgDqHome;
    @BindView(R.id.rela_dq_home)
    RelativeLayout relaDqHome;
    @BindView(R.id.img_fd_home)
    ImageView imgFdHome;
    @BindView(R.id.rela_fd_home)
    RelativeLayout relaFdHome;
    @BindView(R.id.img_fl_home)
    ImageView imgFlHome;
    @BindView(R.id.rela_fl_home)
    RelativeLayout relaFlHome;
    @BindView(R.id.lin_icon_home_fragment)
    LinearLayout linIconHomeFragment;
    @BindView(R.id.tv_homefragment_fl)
    TextView tvHomefragmentFl;
    @BindView(R.id.tv_homefragment_fd)
    TextView tvHomefragmentFd;
    @BindView(R.id.tv_homefragment_dq)
    TextView tvHomefragmentDq;

    AllCategoriesFragment allCategoriesFragment;
    AllRegionsFragment allRegionsFragment;
    /**
     * Selected tab: 1 is the regions page (pager index 0) and 2 is the categories page (index 1).
     * It starts at 1 to match the pager's first page, so the first tap on the regions label opens
     * the picker straight away.
     */
    int lastSelectedTab = 1;

    private DoubleListJobPositionView jobPositionView;

    /**
     * Parallel picker data filled by initJsonData: options1Items[i] is province i,
     * options2Items[i] holds that province's city names, and options3Items[i][c] holds the areas
     * of city c. The three must keep the same shape, or the index lookups in the picker callback
     * go out of range.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Dimming view placed over the window while the category popup is open; it is non-null only
     * between addMask and removeMask.
     */
    private View maskView;
    private WindowManager windowManager;

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before initEvent and initViewPager use them, and initJsonData fills
        // the picker lists before any tap can open the picker.
        ButterKnife.bind(this);
        initEvent();
        initViewPager();
        initJsonData();

        // The popup is built while jobPositionView is still null because it is assigned further
        // down, which is why onClick sets the content view again before each show.
        popupWindow = new PopupWindow(jobPositionView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

//        设置弹出窗体显示时的动画
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

//        设置点击弹出窗体外部时关闭弹出窗体
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Each way of closing the popup (a selection, an outside touch, or the back key on the
        // mask) ends in this listener, so the dim mask goes away together with the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                removeMask();
            }
        });

        // addMask and removeMask need this to add and remove the dim layer as its own window.
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        jobPositionView = new DoubleListJobPositionView(this);

        jobPositionView.setOnSelectListener(new DoubleListJobPositionView.OnJobPositionSelectListener() {
            @Override
            public void getJobPosition(String first, String second) {
                // A first value of "0" sends empty strings to the categories fragment instead of
                // the chosen pair. Either way the popup is then dismissed, and the dismiss
                // listener also removes the mask.
                if ("0".equals(first)) {
                    allCategoriesFragment.getDataS("","");
                }else {
                    allCategoriesFragment.getDataS(first,second);
                }
                popupWindow.dismiss();
            }

            @Override
            public void getJobText(String first, String second) {
            }
        });
        // The answer arrives in showYes, which sets statu and so decides whether the third bottom
        // button does anything.
        basePresenter.getYes(this);
    }

    private void initViewPager() {
        // Page 0 is the regions fragment and page 1 the categories fragment. This order must match
        // the page indexes used in onClick and onPageSelected.
        ArrayList<Fragment> fl = new ArrayList<>();
        allRegionsFragment = new AllRegionsFragment();
        fl.add(allRegionsFragment);

        allCategoriesFragment = new AllCategoriesFragment();
        fl.add(allCategoriesFragment);
        HomeActivityPagerAdapter pagerAdapter = new HomeActivityPagerAdapter(getSupportFragmentManager(), fl);
        vpXuqiu.setAdapter(pagerAdapter);
        vpXuqiu.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight and lastSelectedTab in step with swipes.
                if (position == 0) {
                    changedqStyle();
                } else {
                    changeflStyle();
                }
                // Converts the 0-based page to the 1-based tab code. For example, swiping to page
                // 1 sets 2, so a following tap on the categories label opens the popup rather than
                // only switching.
                lastSelectedTab = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initEvent() {
        // The tab labels and the bottom buttons share this activity's onClick; the back image is
        // wired separately by the generated binding.
        relaFdHome.setOnClickListener(this);
        relaDqHome.setOnClickListener(this);
        relaFlHome.setOnClickListener(this);
        tvAllFl.setOnClickListener(this);
        tvAllDiqu.setOnClickListener(this);
    }

    @Override
    public XuQiuAcPersenter getBasePresenter() {
        return new XuQiuAcPersenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_xuqiu;
    }

    @Override
    public void onClick(View v) {
        // A tab-label tap always highlights its tab and shows its page, but it opens the filter
        // only if that tab was selected before the tap. For example, with lastSelectedTab at 1, a
        // tap on the categories label just switches to page 1 and sets 2; a second tap then shows
        // the popup.
        switch (v.getId()) {
            case R.id.rela_fd_home:
                Intent intent = new Intent(XuQiuListActivity.this, MyFanDanActivity.class);
                startActivity(intent);
                break;
            case R.id.rela_dq_home:
                intent = new Intent(XuQiuListActivity.this, MyQiangDanActivity.class);
                startActivity(intent);
                break;
            case R.id.rela_fl_home:
                // Once showYes has set statu to 1 this button does nothing. Otherwise the
                // presenter fetches VIP data for the current user and replies through
                // showUidIsVIPData.
                if (statu == 1) {
                    return;
                }
                basePresenter.getMyVIPMessage(this, UserUtils.getUid(this), "", this);
                break;
            case R.id.tv_all_diqu:
                changedqStyle();
                if (lastSelectedTab == 1) {
                    showPickView();
                }
                vpXuqiu.setCurrentItem(0);
                lastSelectedTab = 1;
                break;
            case R.id.tv_all_fl:
                changeflStyle();
                if (lastSelectedTab == 2) {
                    // The mask is attached with the tapped view's window token, so it becomes a
                    // panel of this activity's window.
                    addMask(v.getWindowToken());
                    popupWindow.setContentView(jobPositionView);
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
                vpXuqiu.setCurrentItem(1);
                lastSelectedTab = 2;
                break;
        }

    }

    /**
     * Highlights the regions label and shows its underline, and greys out the categories label and
     * hides its underline. changeflStyle is the mirror image, and one of the two runs on every tab
     * tap and page swipe.
     */
    private void changedqStyle() {
        tvAllDiqu.setTextColor(getResources().getColor(R.color.app_blue));
        tvAllDiqu.setIconNormal(getResources().getDrawable(R.mipmap.xialala_xuqiu_blue));

        vLine.setVisibility(View.VISIBLE);

        tvAllFl.setTextColor(getResources().getColor(R.color.app_hei));
        tvAllFl.setIconNormal(getResources().getDrawable(R.mipmap.xialala_xuqiu_write));

        vLine1.setVisibility(View.GONE);
    }

    private void changeflStyle() {
        tvAllFl.setTextColor(getResources().getColor(R.color.app_blue));
        tvAllFl.setIconNormal(getResources().getDrawable(R.mipmap.xialala_xuqiu_blue));

        vLine1.setVisibility(View.VISIBLE);

        tvAllDiqu.setTextColor(getResources().getColor(R.color.app_hei));
        tvAllDiqu.setIconNormal(getResources().getDrawable(R.mipmap.xialala_xuqiu_write));

        vLine.setVisibility(View.GONE);
    }


    /**
     * Bound to the back image by the generated binding; it closes the screen.
     */
    @OnClick(R.id.img_title_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * The category popup created in onCreate. It is shown from onClick and dismissed by a
     * selection, an outside touch or the mask's back-key handler.
     */
    private PopupWindow popupWindow;

    /**
     * Builds a new picker on every call. Its callback looks up the chosen province and city names
     * by index in options1Items and options2Items and passes them to the regions fragment.
     */
    private void showPickView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(XuQiuListActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                String province = options1Items.get(options1).getPickerViewText();
                String city = options2Items.get(options1).get(option2);

                allRegionsFragment.getDataS(province,city);

            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Only the first two levels are given to the picker, so it shows a province column and a
        // city column.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    private void initJsonData() {

        // If parseData fails it returns an empty or partial list, and the loops below then simply
        // add fewer entries.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Example: for a province with two cities, where only the first has areas, this adds a
        // list of two city names to options2Items and a list of two area lists to options3Items,
        // the second being [""].
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A single empty entry keeps each city's area list non-empty, so the third
                    // level always has an index 0 for every city.
                    city_AreaList.add("");
                } else {

                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Parses the text as a JSON array and maps each element to a JsonBean with Gson. Any exception
     * is printed and the beans parsed before it are returned, so the result is never null.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Adds a full-screen, semi-transparent black view as an application panel window on the given
     * token, dimming the screen behind the category popup.
     */
    private void addMask(IBinder token) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = token;

        maskView = new View(this);
        maskView.setBackgroundColor(0x7f000000);
        maskView.setFitsSystemWindows(false);
        // When the mask receives the back key it closes the popup, and the popup's dismiss
        // listener then removes the mask.
        maskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        windowManager.addView(maskView, params);
    }

    /**
     * The null check turns a second call into a no-op, and removeViewImmediate takes the view out
     * at once rather than later.
     */
    private void removeMask() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String targetUid) {
        // An expire value of "0" starts FabuDinDanActivity; any other value calls showD instead.
        if (myVIPDataBean.getExpire().equals("0")) {
            Intent intent = new Intent(XuQiuListActivity.this, FabuDinDanActivity.class);
            startActivity(intent);
        } else {
            showD();
        }
    }

    /**
     * Set only by showYes: 1 makes the third bottom button's branch in onClick return early, and
     * 0, the start value, lets it query the presenter.
     */
    int statu = 0;

    @Override
    public void showYes(String s) {
        // Only the exact string "yes" sets 1; any other answer, including null, sets 0.
        if ("yes".equals(s)){
            statu = 1;
        }else {
            statu = 0;
        }
    }
}
