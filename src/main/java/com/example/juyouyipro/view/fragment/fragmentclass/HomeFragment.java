/*
 * Runs the home screen: a banner, a marquee of titles, a pager of purchase requests that advances
 * on a timer, and one list area that switches between three server-paged lists. Field istype picks
 * the active list (1 is Zyk and 3 is Fj, both in rc1; 2 is Xt in rc2). Refresh, load-more and the
 * classification picker branch on it and reset the matching page counter. Presenters send the
 * requests, and the show… callbacks here append results to fjdata or xtdata and notify the
 * adapters. Follow, VIP checks, the bid dialog and reports each pair a presenter request with a
 * callback in this class.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.juyouyipro.Iinterface.Ihome;
import com.example.juyouyipro.Iinterface.XuQiuListFragmentInter;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.HomeFjAdapter;
import com.example.juyouyipro.adapter.activity.HomeXtAdapter;
import com.example.juyouyipro.adapter.activity.MyPagerAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.JsonBean;
import com.example.juyouyipro.bean.LogoBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.presenter.HomePersenter;
import com.example.juyouyipro.presenter.fragment.HomeFragPersenter;
import com.example.juyouyipro.presenter.fragment.XuQiuListFragPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.DensityUtil;
import com.example.juyouyipro.util.GetJsonDataUtil;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.DangQiListActivity;
import com.example.juyouyipro.view.activity.activityclass.FabuDinDanActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.MySetActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamListActivity;
import com.example.juyouyipro.view.activity.activityclass.WebViewActivity;
import com.example.juyouyipro.view.activity.activityclass.XuQiuListActivity;
import com.example.juyouyipro.view.activity.activityclass.ZhuCeActivity;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.customview.DoubleListJobPositionView;
import com.example.juyouyipro.view.fragment.fragmentinter.IHomeFragment;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ruffian.library.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * Implements several view interfaces so presenters can call back into this fragment; the callbacks
 * it does not use are left with empty bodies.
 */
public class HomeFragment extends BaseFragment<BaseView, HomeFragPersenter> implements XuQiuListFragmentInter, Ihome, IHomeFragment, View.OnClickListener {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_zb)
    CircleImageView ivZb;
    private View rootView;
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.rela_dq_home)
    LinearLayout relaDqHome;
    @BindView(R.id.rela_fd_home)
    LinearLayout relaFdHome;

    @BindView(R.id.rela_fujin)
    RelativeLayout relaFujin;
    @BindView(R.id.rela_xitong)
    RelativeLayout relaXitong;
    @BindView(R.id.tv_content_fujin)
    TextView tvContentFujin;
    @BindView(R.id.tv_content_xitong)
    TextView tvContentXitong;
    @BindView(R.id.img_biaozhu_fujin)
    ImageView imgBiaozhuFujin;
    @BindView(R.id.img_biaozhu_xitong)
    ImageView imgBiaozhuXitong;
    @BindView(R.id.img_dian_fujin)
    ImageView imgDianFujin;
    @BindView(R.id.img_dian_xitong)
    ImageView imgDianXitong;
    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.rc2)
    RecyclerView rc2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.convenientBanner_fragment_home)
    ConvenientBanner convenientBannerFragmentHome;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * popupWindow holds whichever menu popup was built last (Xt or Fj menu). jobpopupWindow hosts
     * the two-level classification picker and is reused across showings.
     */
    private PopupWindow popupWindow;
    private PopupWindow jobpopupWindow;
    private View maskView;
    private WindowManager windowManager;
    private DoubleListJobPositionView jobPositionView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.lin_homefragment_selert)
    LinearLayout linHomefragmentSelert;
    /**
     * Province picker data. options1Items holds provinces, options2Items[i] holds the city names
     * of province i, and options3Items[i][c] holds the areas of city c. Index i matches across all
     * three lists.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    @BindView(R.id.rela_title_fragment_home)
    RelativeLayout relaTitleFragmentHome;
    @BindView(R.id.rela_bk)
    RelativeLayout relaBk;
    /**
     * Request filters, where an empty string sends no filter. province and city go only to the Xt
     * request, classify and subclassify go to the Xt and Fj requests, and latitude and longitude
     * go to Fj.
     */
    private String myIp = "";
    private String latitude = "";
    private String longitude = "";
    private String province = "";
    private String city = "";
    private String uid = "";
    private String classify = "";
    private String subclassify = "";
    /**
     * One 1-based page counter per list. Refresh sets it back to 1 and load-more adds one, so with
     * a page size of 10, page 3 asks for items 21 to 30.
     */
    private int pagefj = 1;
    private int pagext = 1;
    private int pagezy = 1;
    HomePersenter homePersenter;//Iinterface和实现类
    /**
     * fjdata backs rc1 for both the Zyk and the Fj list, so switching between those two must clear
     * it first; xtdata backs rc2 alone.
     */
    private List<HomeFragFujinBean.DataBean> fjdata = new ArrayList<>();
    private List<HomeFragXiTongBean.DataBean> xtdata = new ArrayList<>();
    private HomeFjAdapter homeFjAdapter;
    private HomeXtAdapter homeXtAdapter;
    private AlertDialog baojia_dialog;
    private AlertDialog.Builder builder;
    private View dialog_baojia;
    XuQiuListFragPersenter xuQiuListFragPersenter;
    /**
     * Link taken from the logo response and opened in WebViewActivity when iv_zb is tapped; it
     * stays null until getLogoUrl runs.
     */
    private String url;
    private String oldPhoneNum;


    /**
     * Parses a JSON array text into JsonBean items, one Gson conversion per element. Any
     * exception, such as malformed text or a non-object element, stops the loop and returns the
     * items gathered so far, possibly none.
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
     * Active list selector: 1 for Zyk, 2 for Xt, 3 for Fj. It starts at 1 to match the getZyk
     * request that onCreateView sends.
     */
    int istype = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept across view recreation, so a second onCreateView reuses it
        // instead of inflating again, while the binding and requests below still run each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);

        }
        ButterKnife.bind(this, rootView);
        xuQiuListFragPersenter = new XuQiuListFragPersenter();
        homePersenter = new HomePersenter();
        // Must come before the requests below, because getZyk and the follow handlers read uid,
        // which this call fills in.
        initFristRequest();
        //轮播图
        basePresenter.getBannerListData(getActivity(), 0);
        //跑马灯
        basePresenter.getBannerListData(getActivity(), 1);
        //首页后台求购列表
        homePersenter.getXuqiuListData(getContext(), this);
        homePersenter.getLogoUrl(getContext(), this);
        getZyk(pagezy);
        homeFjAdapter = new HomeFjAdapter(getContext(), fjdata);
        homeFjAdapter.setType(istype);
        rc1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc1.setAdapter(homeFjAdapter);
        homeXtAdapter = new HomeXtAdapter(getContext(), xtdata);
        rc2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc2.setAdapter(homeXtAdapter);
        if (homeFjAdapter != null) {
            homeFjAdapter.setOnClick(new HomeFjAdapter.OnClickListener() {
                @Override
                public void OnClickItem(int pos) {
                    // Asks for the VIP state, using the tapped item's uid as the target.
                    // showUidIsVIPData(MyVIPDataBean, String) is the handler that turns such a
                    // result into MyActivity or showD.
                    basePresenter.getMyVIPMessage(getActivity(), uid, fjdata.get(pos).getUid(), HomeFragment.this);
                }

                @Override
                public void OnSiled(int pos, View view) {
                    // Toggles follow state from the item's isfollow flag ("1" means followed). The
                    // local flag flips at once. The button's text and colour change later, in
                    // follow or cancelfollow, and only when the response code is "200".
                    if ("1".equals(fjdata.get(pos).getIsfollow())) {
                        basePresenter.requestCancelFollow(getContext(), uid, fjdata.get(pos).getUid(), view, HomeFragment.this);
                        HomeFragFujinBean.DataBean item = fjdata.get(pos);
                        item.setIsfollow("0");
                        fjdata.set(pos, item);
                    } else {
                        basePresenter.requestFollow(getContext(), uid, fjdata.get(pos).getUid(), view, HomeFragment.this);
                        HomeFragFujinBean.DataBean item = fjdata.get(pos);
                        item.setIsfollow("1");
                        fjdata.set(pos, item);
                    }
                }
            });
        }
        if (homeXtAdapter != null) {
            homeXtAdapter.setOnClick(new HomeXtAdapter.OnClickListener() {
                @Override
                public void OnClickItem(int pos) {
                    basePresenter.getMyVIPMessage(getActivity(), uid, xtdata.get(pos).getUid(), HomeFragment.this);
                }

                @Override
                public void OnSiled(int pos, View view) {
                    // Same follow toggle as the Fj/Zyk adapter, applied to the Xt list's items.
                    if ("1".equals(xtdata.get(pos).getIsfollow())) {
                        basePresenter.requestCancelFollow(getContext(), uid, xtdata.get(pos).getUid(), view, HomeFragment.this);
                        HomeFragXiTongBean.DataBean item = xtdata.get(pos);
                        item.setIsfollow("0");
                        xtdata.set(pos, item);
                    } else {
                        basePresenter.requestFollow(getContext(), uid, xtdata.get(pos).getUid(), view, HomeFragment.this);
                        HomeFragXiTongBean.DataBean item = xtdata.get(pos);
                        item.setIsfollow("1");
                        xtdata.set(pos, item);
                    }
                }
            });
        }
        // jobPositionView is still null when this popup is built. For that reason both menu
        // handlers call setContentView(jobPositionView) just before showing it.
        jobpopupWindow = new PopupWindow(jobPositionView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        jobpopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        jobpopupWindow.setBackgroundDrawable(new ColorDrawable());
        jobpopupWindow.setFocusable(true);
        jobpopupWindow.setOutsideTouchable(true);
        jobpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the picker, whether by selection, an outside tap or the back key, is
                // the path that removes the dimming mask added by addMask.
                removeMask();
            }
        });
        // Shared by addMask and removeMask to attach and detach the full-screen mask window.
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        jobPositionView = new DoubleListJobPositionView(getContext());
        jobPositionView.setOnSelectListener(new DoubleListJobPositionView.OnJobPositionSelectListener() {
            @Override
            public void getJobPosition(String text1, String text2) {
                // text1 "0" clears both classify filters only for the Fj list (istype 3). The Xt
                // list takes text1 and text2 as filters either way. When istype is 1, no list
                // reloads and the picker only closes. Each reload resets that list's page to 1 and
                // clears its data. Example: with istype 2 and a pick of ("5","12"), classify
                // becomes "5", subclassify "12", and Xt page 1 is requested.
                if ("0".equals(text1)) {
                    if (istype == 3) {
                        subclassify = "";
                        classify = "";
                        pagefj = 1;
                        fjdata.clear();
                        homeFjAdapter.notifyDataSetChanged();
                        getFj(pagefj);
                    }
                    if (istype == 2) {
                        subclassify = text2;
                        classify = text1;
                        pagext = 1;
                        xtdata.clear();
                        homeXtAdapter.notifyDataSetChanged();
                        getXt(pagext);
                    }
                } else {
                    if (istype == 3) {
                        subclassify = text2;
                        classify = text1;
                        pagefj = 1;
                        fjdata.clear();
                        homeFjAdapter.notifyDataSetChanged();
                        getFj(pagefj);
                    }
                    if (istype == 2) {
                        subclassify = text2;
                        classify = text1;
                        pagext = 1;
                        xtdata.clear();
                        homeXtAdapter.notifyDataSetChanged();
                        getXt(pagext);
                    }
                }
                jobpopupWindow.dismiss();
            }

            @Override
            public void getJobText(String text1, String text2) {

            }
        });
        // Set up after both adapters exist, since the refresh and load-more handlers call
        // notifyDataSetChanged on them.
        initRefrshLoad();
        // Logs in to the chat client with the stored uid as the user name.
        initIMLogin(UserUtils.getUid(getActivity()), "123456");
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, rebuilding the province lists from the province.json asset.
        initJsonData();//读取province.json的数据
        // Checks the account's registration status each time the fragment starts; the answer is
        // handled in showUserIsTrueData.
        basePresenter.getUserIsTrueData(getActivity(), oldPhoneNum, uid);//用户信息判断
    }

    private void initFristRequest() {
        // Reloads the identity values used by requests: uid, the device IP sent with Fj requests,
        // and the stored old phone number used in the registration check.
        uid = UserUtils.getUid(getActivity());
        myIp = CommonUtils.getIPAddress(getContext());
        oldPhoneNum = UserUtils.getOldPhoneNum(getActivity());
    }

    private void initRefrshLoad() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the active list from page 1. Its data is cleared
                // first, so the response replaces the old rows instead of adding to them.
                if(istype==1){
                    pagezy=1;
                    fjdata.clear();
                    homeFjAdapter.notifyDataSetChanged();
                    getZyk(pagezy);
                }else if (istype == 2) {
                    pagext = 1;
                    xtdata.clear();
                    homeXtAdapter.notifyDataSetChanged();
                    getXt(pagext);
                } else {
                    pagefj = 1;
                    fjdata.clear();
                    homeFjAdapter.notifyDataSetChanged();
                    getFj(pagefj);
                }
                // Ends the refresh animation after 1000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page of the active list without clearing, so the new
                // rows are appended to the existing ones.
                if (istype==1){
                    pagezy++;
                    getZyk(pagezy);
                }else if (istype == 2) {
                    pagext++;
                    getXt(pagext);
                } else {
                    pagefj++;
                    getFj(pagefj);
                }
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void showFujinListData(HomeFragFujinBean bean) {
        rc2.setVisibility(View.GONE);
        rc1.setVisibility(View.VISIBLE);
        // Appends the response rows to fjdata. A null or empty page leaves the list unchanged but
        // still notifies the adapter. The adapter's type is then set to istype so rows render for
        // whichever of Zyk or Fj is active.
        if (bean.getData() != null && bean.getData().size() > 0) {
            fjdata.addAll(bean.getData());
        }
        homeFjAdapter.notifyDataSetChanged();
        homeFjAdapter.setType(istype);
    }

    @Override
    public void showXitongListData(HomeFragXiTongBean bean) {
        rc1.setVisibility(View.GONE);
        rc2.setVisibility(View.VISIBLE);
        // Appends Xt rows. As with the Fj list, an empty page adds nothing, which is how load-more
        // reaches the end.
        if (bean.getData() != null && bean.getData().size() > 0) {
            xtdata.addAll(bean.getData());
        }
        homeXtAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean bean, String targetUid) {
        // An expire value of "0" lets the user open the target's page in MyActivity; any other
        // value goes to showD instead.
        if (bean.getExpire().equals("0")) {
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid", targetUid);
            startActivity(intent);
        } else {
            showD();//去开通VIP
        }
    }

    @Override
    public void showUserIsTrueData(UserIsTrueBean bean) {
        // A code of "200" with cnname and cid both "200" means registration is complete and
        // nothing happens. If either is not "200", the user is sent to ZhuCeActivity. Any other
        // code sends them back to LoginPhoneNumActivity.
        if (bean.getCode().equals("200")) {
            if (!bean.getCnname().equals("200") || !bean.getCid().equals("200")) {
                ToastUtils.showMsg(getActivity(), "注册信息不完整，请重新注册！");
                Intent intent = new Intent(getActivity(), ZhuCeActivity.class);
                startActivity(intent);
            }
        } else {
            ToastUtils.showMsg(getActivity(), "注册信息不完整，请从重新开始");
            Intent intent = new Intent(getActivity(), LoginPhoneNumActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void cancelfollow(FollowBean bean, View view) {
        // Only a "200" code updates the tapped button. Its colour and text return to the
        // not-followed look, the reverse of what follow applies.
        if ("200".equals(bean.getCode())) {
            showToast("取消关注");
            Button follow = (Button) view;
            follow.setBackgroundColor(0xFF5BC1CF);
            follow.setText("立即关注");
        }
    }

    @Override
    public void follow(FollowBean bean, View view) {
        if ("200".equals(bean.getCode())) {
            showToast("关注成功");
            Button follow = (Button) view;
            follow.setBackgroundColor(0xFFFFCC00);
            follow.setText("取消关注");
        }
    }


    @Override
    public HomeFragPersenter getBasePresenter() {
        // Returns a fresh HomeFragPersenter on each call.
        return new HomeFragPersenter();
    }

    /**
     * Menu for the Xt list. diqu opens the province and city picker, and fenlei opens the
     * classification picker over a dimming mask.
     */
    private void initPopWindow() {//系统tab的弹窗
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_xitong, null, false);
        RTextView diqu = view.findViewById(R.id.rtv_diqu_xitong);
        RTextView fenlei = view.findViewById(R.id.rtv_fenlei_xitong);
        diqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showPickView();
            }
        });
        fenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                addMask(v.getWindowToken());
                // The content view is attached here because the popup was built while
                // jobPositionView was still null.
                jobpopupWindow.setContentView(jobPositionView);
                jobpopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.anim.anim_pop_xitong);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
        // Drops the menu below the Xt dot icon, shifted 50 px right and 10 px up.
        popupWindow.showAsDropDown(imgDianXitong, 50, -10);
    }

    private void initFujinPopWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_fujing, null, false);
        // Go by the ids, not the local names. The view with rtv_fenlei_fl opens the classification
        // picker, rtv_fenlei_zyk switches to the Zyk list, and rtv_fenlei_fj switches to the Fj
        // list.
        RTextView zyk = view.findViewById(R.id.rtv_fenlei_fl);
        RTextView allfenlei = view.findViewById(R.id.rtv_fenlei_zyk);
        RTextView fenleiText = view.findViewById(R.id.rtv_fenlei_fj);
        zyk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                addMask(v.getWindowToken());
                jobpopupWindow.setContentView(jobPositionView);
                jobpopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        allfenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the Zyk list. fjdata is cleared because Zyk and Fj share it and rc1.
                istype = 1;
                popupWindow.dismiss();
                pagezy = 1;
                fjdata.clear();
                homeFjAdapter.notifyDataSetChanged();
                getZyk(pagezy);
            }
        });
        fenleiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the Fj list from page 1. The request only goes out if a stored
                // longitude exists; see getFj.
                istype = 3;
                popupWindow.dismiss();
                pagefj = 1;
                fjdata.clear();
                homeFjAdapter.notifyDataSetChanged();
                getFj(pagefj);
            }
        });
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.anim.anim_pop_xitong);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
        popupWindow.showAsDropDown(imgBiaozhuFujin, -170, -10);
    }

    /****
     * 选择省市
     */
    private void showPickView() {// 弹出选择器

        // Receives the selected indexes for each level. Province and city come from the first two
        // lists. The text shown in the toast also reads options3Items, whose inner lists each hold
        // at least one entry because initJsonData adds "" for a city without areas.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                Toast.makeText(getActivity(), tx, Toast.LENGTH_SHORT).show();
                String province = options1Items.get(options1).getPickerViewText();
                String city = options2Items.get(options1).get(option2);
                // Only province and city are kept as filters, and the Xt list reloads from page 1
                // with them. The area is used just for the toast.
                HomeFragment.this.province = province;
                HomeFragment.this.city = city;
                pagext = 1;
                xtdata.clear();
                homeXtAdapter.notifyDataSetChanged();
                getXt(pagext);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Only two levels are given to the picker, so the user chooses a province and a city.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    @OnClick({R.id.img_title_left, R.id.rela_dq_home, R.id.rela_fd_home, R.id.img_dian_fujin, R.id.img_dian_xitong, R.id.rela_xitong, R.id.rela_team, R.id.rela_fujin, R.id.img_title_right, R.id.iv_zb})//点击每个控件实现的方法
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_zb:
                Intent intent4 = new Intent(getContext(), WebViewActivity.class);
                intent4.putExtra("url", url);
                startActivity(intent4);
                break;
            case R.id.rela_fujin:
                // Selecting the Fj tab always starts on the Zyk list (istype 1). Identity values
                // are refreshed, all filters are cleared, and both rc1 page counters are reset,
                // since the two lists share fjdata.
                istype = 1;
                initFristRequest();
                city = "";
                province = "";
                classify = "";
                subclassify = "";
                changeFujin();
                fjdata.clear();
                homeFjAdapter.notifyDataSetChanged();
                pagezy = 1;
                pagefj = 1;
                getZyk(pagezy);
                break;
            case R.id.rela_xitong:
                // Selecting the Xt tab clears the category and location filters, including
                // latitude and longitude, then loads Xt page 1.
                istype = 2;
                classify = "";
                subclassify = "";
                longitude = "";
                latitude = "";
                city = "";
                province = "";
                changeXitong();
                xtdata.clear();
                homeXtAdapter.notifyDataSetChanged();
                pagext = 1;
                getXt(pagext);
                break;
            case R.id.rela_dq_home:
                Intent intent = new Intent(getActivity(), XuQiuListActivity.class);
                startActivity(intent);
                break;
            case R.id.rela_fd_home:
                Intent intent2 = new Intent(getActivity(), FabuDinDanActivity.class);
                startActivity(intent2);
                break;
            case R.id.img_dian_fujin:
                // The dot menus open only while their own tab is active. The Fj dot works for
                // istype 1 or 3, and the Xt dot only for istype 2.
                if (istype == 1 || istype == 3) {
                    initFujinPopWindow();
                }
                break;
            case R.id.img_dian_xitong:
                if (istype == 2) {
                    initPopWindow();
                }
                break;
            case R.id.rela_team:
                startActivity(new Intent(getActivity(), TeamListActivity.class));
                break;
            case R.id.img_title_left:
                startActivity(new Intent(getActivity(), MySetActivity.class));
                break;
            case R.id.img_title_right:
                startActivity(new Intent(getActivity(), DangQiListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Drives the purchase-request pager. It is recreated by startAutoPlay and cancelled in
     * onDestroyView.
     */
    private Timer timer;

    /**
     * Cancels any earlier timer, so repeated calls never leave two timers running. A new one
     * starts only when there are at least two requests to rotate through.
     */
    public void startAutoPlay(long time) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (data.size() > 1) {
            timer = new Timer();
            // The first tick comes after 3000 ms, then one every time ms. The timer thread only
            // posts message 1; the page change happens in mHandle on the thread whose looper that
            // Handler uses.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandle.sendEmptyMessage(1);
                }
            }, 3000, time);
        }
    }

    private Handler mHandle = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            // Uses mPosition from onPageSelected to move forward one page, or to jump back to page
            // 0 without animation after the last page. Example with 3 pages: 0 goes to 1, 1 goes
            // to 2, and on page 2 mPosition is 0, so the pager jumps to 0.
            if (mPosition == 0 && vp.getCurrentItem() != 0) {
                vp.setCurrentItem(0, false);
            } else {
                vp.setCurrentItem(mPosition + 1);
            }
            ;
        }

        ;
    };
    /**
     * Last selected pager page, reset to 0 on the last page so the next tick wraps. Its default of
     * 0 makes the first tick move from page 0 to page 1.
     */
    int mPosition;

    /**
     * Highlights the Fj tab and dims the Xt tab; changeXitong applies the reverse set of
     * resources.
     */
    private void changeFujin() {
        relaFujin.setBackgroundResource(R.color.app_blue);
        tvContentFujin.setTextColor(getResources().getColor(R.color.white));
        imgBiaozhuFujin.setBackgroundResource(R.mipmap.shape1);
        imgDianFujin.setImageResource(R.mipmap.iconsmoreblackwhite);
        relaXitong.setBackgroundResource(R.color.white);
        tvContentXitong.setTextColor(getResources().getColor(R.color.app_blue));
        imgBiaozhuXitong.setBackgroundResource(R.mipmap.iconsxin);
        imgDianXitong.setImageResource(R.mipmap.iconsmoreblue);

    }

    private void changeXitong() {
        relaFujin.setBackgroundResource(R.color.white);
        tvContentFujin.setTextColor(getResources().getColor(R.color.app_blue));
        imgBiaozhuFujin.setBackgroundResource(R.mipmap.shape2);
        imgDianFujin.setImageResource(R.mipmap.iconsmoreblue);
        relaXitong.setBackgroundResource(R.color.app_blue);
        tvContentXitong.setTextColor(getResources().getColor(R.color.white));
        imgBiaozhuXitong.setBackgroundResource(R.mipmap.iconsxin2);
        imgDianXitong.setImageResource(R.mipmap.iconsmoreblackwhite);
    }

    @Override
    public void showBannerData(HomeFragmentBannerBean bean, int tag) {
        // tag 0 is the image banner; any other tag feeds the marquee with the item titles.
        if (tag == 0) {
            banner(bean);
        } else {
            List<String> list = new ArrayList<>();
            if (bean.getData().size() > 0) {
                for (HomeFragmentBannerBean.DataBean data : bean.getData()) {
                    // String concatenation turns a null title into the text "null" instead of
                    // failing.
                    list.add("" + data.getAtitle());
                }
            }
            marqueeView.startWithList(list);
        }
    }

    /**
     * Builds the list of image URLs, looping pages every 8000 ms. A tap opens the tapped item's
     * aurl in WebViewActivity, using the position the banner reports.
     */
    void banner(HomeFragmentBannerBean bean) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            String url = bean.getData().get(i).getAimage();
            list.add(url + "");
        }
        convenientBannerFragmentHome.setPages(//图片进行初始化
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_cb_home_banner;
                    }
                }, list)

                .setPageIndicator(new int[]{R.mipmap.active, R.mipmap.active_selecet})//设置切换图片的样式
                .setPointViewVisible(true)//设置显示小白点
                .startTurning(8000)//设置自动轮播间隔
                .setCanLoop(true)//设置是否可以循环播放
                .setOnItemClickListener(new OnItemClickListener() {//设置点击事件
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", bean.getData().get(position).getAurl());
                        startActivity(intent);
                    }
                })
                .setOnPageChangeListener(new OnPageChangeListener() {//设置图片滚动时的小圆点监听器
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }
                });
    }

    /**
     * Banner page holder that loads one image URL with Glide into the item layout.
     */
    class LocalImageHolderView extends Holder<String> {
        private ImageView imgView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imgView = itemView.findViewById(R.id.img_itemBanner);
            // FIT_XY stretches each image to fill the banner, ignoring its aspect ratio.
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {//显示轮播图
            Glide.with(getActivity()).load(data).into(imgView);
        }
    }

    @Override
    public void showUidIsVIPDataNew(MyVIPDataBean data, String hisuid) {
        // Same rule as showUidIsVIPData(bean, targetUid), reached from a tap on a pager request
        // instead of a list row.
        String expire = data.getExpire();//到期与否的标志
        if (expire.equals("0")) {
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid", hisuid);
            startActivity(intent);
        } else {
            showD();//去开通VIP
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the auto-advance timer and drops any message 1 still queued. Otherwise a pending
        // tick could call setCurrentItem on the pager after its view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mHandle.removeMessages(1);
        super.onDestroyView();
    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean bean) {

    }

    @Override
    public void showSetListData(List<String> list) {

    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean bean) {

    }

    @Override
    public void showProgress() {

    }

    /**
     * Purchase requests shown in vp. startAutoPlay checks its size, and the bid and report
     * handlers read it by position.
     */
    List<XuQiuListBean.DataBean> data = new ArrayList<>();

    @Override
    public void showXuqiuListData(XuQiuListBean bean) {

    }

    @Override
    public void GetHomeXuQiuListData(XuQiuListBean bean) {
        // Replaces the request list and gives it to a new pager adapter. The listeners below read
        // this field, so they always use the current list.
        data = bean.getData();
        final MyPagerAdapter adapter = new MyPagerAdapter(getContext(), data);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the last page, mPosition is set to 0 so the next timer tick wraps to the
                // start.
                mPosition = position;
                if (position == data.size() - 1) {
                    mPosition = 0;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.setOnItemClickListener(new MyPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only requests with ishide "0" can be opened. Those go through a VIP check whose
                // handler is showUidIsVIPDataNew; others show a toast.
                if (data.get(position).getIshide().equals("0")) {
                    xuQiuListFragPersenter.getMyVIPMessageNew(getActivity(), UserUtils.getUid(getActivity()), data.get(position).getUid(), HomeFragment.this);
                } else {
                    showToast("不可查看");
                }
            }

            @Override
            public void onItemQiangDanClick(int position) {
                // Passes the pager position through the VIP check; showUidIsVIPData(MyVIPDataBean,
                // int) then uses it to open the bid dialog for that request.
                xuQiuListFragPersenter.getMyVIPMessage(getActivity(), UserUtils.getUid(getActivity()), position, HomeFragment.this);
            }

            @Override
            public void onItemJuBaoXuQiuClick(int position) {
                // Reports the request by its order number. The outcome is shown by
                // showJubaoResult.
                XuQiuListBean.DataBean dataBean = data.get(position);
                String oid = dataBean.getOid();//求购信息的订单号
                xuQiuListFragPersenter.getJuBaoXuQiuData(getActivity(), UserUtils.getUid(getContext()), oid, HomeFragment.this);
            }
        });
        // Auto-advance is started after every list load, so the timer matches the new list's size.
        startAutoPlay(3000);//自动轮播
    }

    @Override
    public void getLogoUrl(LogoBean bean) {
        this.url = bean.getUrl();
        Glide.with(getContext()).load(bean.getLogo()).into(ivZb);
    }

    @Override
    public void showQiangdanData(FollowBean bean) {
        String code = bean.getCode();
        // Any code other than "200" counts as a failed grab.
        if (code.equals("200")) {
            ToastUtils.showMsg(getActivity(), "抢单成功");
        } else {
            ToastUtils.showMsg(getActivity(), "抢单失败");
        }
    }

    @Override
    public void showJubaoResult(FollowBean data) {
        String code = data.getCode();
        // Only codes 200, 201 and 202 show a message; any other code shows nothing.
        if (code.equals("200")) {
            ToastUtils.showMsg(getActivity(), "成功");
        } else if (code.equals("201")) {
            ToastUtils.showMsg(getActivity(), "失败");
        } else if (code.equals("202")) {
            ToastUtils.showMsg(getActivity(), "已经举报过");
        }
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean data, int position) {
        String expire = data.getExpire();//到期与否的标志
        // Opens the bid dialog for the request at the given pager position, using the current
        // user's uid as bidder and the request owner's uid as hisuid.
        if (expire.equals("0")) {//通过
            XuQiuListBean.DataBean dataBean = this.data.get(position);
            String oid = dataBean.getOid();
            String uid = UserUtils.getUid(getContext());
            String hisuid = dataBean.getUid();
            initBaoJiaDialog(oid, uid, hisuid);
        } else {
            showD();//去开通VIP
        }
    }

    public void getFj(int page) {
        // Reads the stored coordinates each time. An empty longitude means no request is sent; the
        // hint text is shown instead and the current rows stay in place.
        latitude = CommonUtils.getValue(getContext(), "latitude", "");
        longitude = CommonUtils.getValue(getContext(), "longitude", "");
        if (!"".equals(longitude)) {
            tvShow.setVisibility(View.GONE);
            // Sends page size 10 together with the category filters; the two empty arguments are
            // passed as fixed values.
            basePresenter.getFujinListData(getActivity(), myIp, "" + latitude, "" + longitude, page, 10, "", "", uid, subclassify, classify);
        } else {
            tvShow.setText("位置权限已打开，请于手机设置中处理，\n才可见附近的人！");
            tvShow.setVisibility(View.VISIBLE);
            homeFjAdapter.notifyDataSetChanged();
        }
        rc2.setVisibility(View.GONE);
        rc1.setVisibility(View.VISIBLE);
    }

    public void getZyk(int page) {
        // Requests a Zyk page of 10 for the current uid, with no location or category filters, and
        // shows rc1.
        tvShow.setVisibility(View.GONE);
        basePresenter.getZykListData(getActivity(), page, 10, uid, this);
        rc2.setVisibility(View.GONE);
        rc1.setVisibility(View.VISIBLE);
    }

    public void getXt(int page) {
        tvShow.setVisibility(View.GONE);
        // Requests an Xt page of 10 filtered by province, city and category, and shows rc2 instead
        // of rc1.
        basePresenter.getXitongListData(getActivity(), province, city, page, 10, classify, subclassify, uid);
        rc2.setVisibility(View.VISIBLE);
        rc1.setVisibility(View.GONE);
    }

    /**
     * Reads province.json and fills the three picker lists. options1Items is replaced on each
     * call, while options2Items and options3Items are appended to.
     */
    private void initJsonData() {//解析数据
        //  获取json数据
        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // For each province, builds its city names and, in the same order, a list of area lists.
        // This keeps options2Items[i][c] and options3Items[i][c] pointing at the same city.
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

    /**
     * Adds a full-screen translucent panel window behind the picker popup. It is tied to the
     * tapped view's window token, which TYPE_APPLICATION_PANEL needs as its parent.
     */
    private void addMask(IBinder windowToken) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        maskView = new View(getContext());
        // 0x7F alpha is about half opacity, so the screen behind the picker is dimmed to roughly
        // 50% black.
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        maskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back dismisses the picker, whose dismiss listener then removes this mask; other
                // keys are passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    jobpopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        windowManager.addView(maskView, params);
    }

    /**
     * The null check and reset let it run on every dismiss, including when no mask was added.
     */
    private void removeMask() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    private void initIMLogin(String userName, String passWord) {

        // On success it loads all groups and conversations into the chat client. onError and
        // onProgress do nothing.
        EMClient.getInstance().login(userName, passWord, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Bid dialog for one purchase request. It cannot be closed by back or an outside tap, only by
     * its cancel or confirm buttons.
     */
    private void initBaoJiaDialog(String oid, String uid, String hisid) {
        LayoutInflater inflater = getLayoutInflater();
        builder = new AlertDialog.Builder(getActivity());
        dialog_baojia = inflater.inflate(R.layout.dialog_baojia_xuqiu, null, false);
        builder.setView(dialog_baojia);
        builder.setCancelable(false);
        baojia_dialog = builder.create();
        // The window background and size are set after show(), so they apply to the window
        // actually on screen.
        baojia_dialog.show();
        Window window = baojia_dialog.getWindow();
        //设置窗口背景透明设置无背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置窗口宽高
        setDialogWH(baojia_dialog);
        //控件设置
        EditText etJiage = dialog_baojia.findViewById(R.id.ed_jiage);

        TextView tvCancel = dialog_baojia.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baojia_dialog.dismiss();
            }
        });
        TextView tvQueding = dialog_baojia.findViewById(R.id.tv_queding);
        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed price is sent as typed, including an empty string.
                String price = etJiage.getText().toString().trim();
                // A user cannot bid on their own request: when the owner's uid equals the user's
                // uid, only a toast is shown.
                if (hisid.equals(uid)) {
                    ToastUtils.showMsg(getActivity(), "本人不能抢单！");
                } else {
                    xuQiuListFragPersenter.getQiangdanData(getActivity(), oid, uid, price, HomeFragment.this);
                }
                // The dialog closes after confirm in both cases, whether a bid was sent or
                // refused.
                baojia_dialog.dismiss();
            }
        });
    }

    /**
     * 开启对话框设置宽度高度
     *
     * @param dialog
     */
    private void setDialogWH(AlertDialog dialog) {
        Window window = dialog.getWindow();
        android.view.WindowManager.LayoutParams layoutParams =
                window.getAttributes();
        // Fixes the dialog at 220 by 200 dp, converted to pixels for the current screen density.
        layoutParams.width = DensityUtil.dp2px(getActivity(), 220);
        layoutParams.height = DensityUtil.dp2px(getActivity(), 200);
        //设置对话框的居中显示
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
    }
}
