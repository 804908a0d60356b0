/*
 * Membership renewal screen: it shows up to three packages returned by the presenter, lets the
 * user pick one, and turns the order returned for that package into a WeChat PayReq sent through
 * MyApplication.api. The "type" extra (default 1) decides whether ivNoVip or a user card filled
 * from Intent extras is shown. The activity stays registered on EventBus from onCreate until
 * onDestroy; a WeChatPayEvent triggers a user-message request, whose result redraws the card with
 * the new expiry. posi is shared by the tile click handlers and the order request, and must stay
 * in step with the packages held in data.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.juyouyipro.Iinterface.IVipPack;
import com.example.juyouyipro.MyApplication;
import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MembershipackagePBean;
import com.example.juyouyipro.bean.activity.OrderBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.event.WeChatPayEvent;
import com.example.juyouyipro.presenter.activity.VipXuFeiPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.customview.MyTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipXuFeiActivity extends BaseActivity<BaseView, VipXuFeiPersenter> implements IVipPack {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_vip)
    RelativeLayout relaTitleVip;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_one_month)
    MyTextView tvOneMonth;
    @BindView(R.id.tv_one_price)
    MyTextView tvOnePrice;
    @BindView(R.id.tv_one_oldprice)
    MyTextView tvOneOldprice;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_month)
    MyTextView tvTwoMonth;
    @BindView(R.id.tv_two_price)
    MyTextView tvTwoPrice;
    @BindView(R.id.tv_two_oldprice)
    MyTextView tvTwoOldprice;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_month)
    MyTextView tvThreeMonth;
    @BindView(R.id.tv_three_price)
    MyTextView tvThreePrice;
    @BindView(R.id.tv_three_oldprice)
    MyTextView tvThreeOldprice;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.rb_selert_pay)
    CheckBox rbSelertPay;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.lin_select_money)
    LinearLayout linSelectMoney;
    /**
     * Packages from showVipPack, in tile order; posi indexes into this list when an order is
     * placed.
     */
    private List<MembershipackagePBean.DataBean> data = new ArrayList<>();
    /**
     * Index of the selected tile (0, 1 or 2); it starts at 0 to match the one() call in onCreate,
     * which highlights the first tile.
     */
    private int posi = 0;
    /**
     * 1 (the default when the extra is missing) shows ivNoVip; any other value shows the user card
     * filled from extras.
     */
    int type;
    @BindView(R.id.iv_no_vip)
    ImageView ivNoVip;
    @BindView(R.id.img_chongzhi_ad)
    RelativeLayout imgChongzhiAd;
    @BindView(R.id.tv_phone_vip)
    TextView tvPhoneVip;
    @BindView(R.id.img_header_vip)
    CircleImageView imgHeaderVip;
    @BindView(R.id.tv_name_vip)
    TextView tvNameVip;
    @BindView(R.id.tv_time_vip)
    TextView tvTimeVip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered first so that no WeChatPayEvent is missed; it is unregistered in onDestroy.
        EventBus.getDefault().register(VipXuFeiActivity.this);
        // Highlights the first tile and sets strike-through on the three old-price views; it must
        // run after ButterKnife.bind because it touches bound views.
        one();
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {

            ivNoVip.setVisibility(View.VISIBLE);
            imgChongzhiAd.setVisibility(View.GONE);
        } else {
            ivNoVip.setVisibility(View.GONE);
            imgChongzhiAd.setVisibility(View.VISIBLE);
            // Expects "name", "header", "phone" and "time" extras; the time is shown with an
            // expiry suffix, and Glide shows the tx_vip placeholder until the header loads.
            tvNameVip.setText(getIntent().getStringExtra("name"));
            Glide.with(this).load(getIntent().getStringExtra("header")).apply(new RequestOptions().placeholder(R.mipmap.tx_vip)).into(imgHeaderVip);
            tvPhoneVip.setText(getIntent().getStringExtra("phone"));
            tvTimeVip.setText(getIntent().getStringExtra("time") + "到期");
        }
        // The packages arrive in showVipPack, which fills the tiles.
        basePresenter.getVipPack(this, UserUtils.getUid(this));
    }

    @Override
    public VipXuFeiPersenter getBasePresenter() {
        return new VipXuFeiPersenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_xufei;
    }

    @OnClick({R.id.img_title_left, R.id.ll_one, R.id.ll_three, R.id.ll_two,R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.ll_one:
                one();
                // posi is set after the restyle so that it always matches the highlighted tile.
                posi = 0;
                break;
            case R.id.ll_two:
                two();
                posi = 1;
                break;
            case R.id.ll_three:
                three();
                posi = 2;
                break;
            case R.id.tv_up:
                // The pay-method checkbox must be checked before an order is requested; otherwise
                // only a toast is shown.
                if (!rbSelertPay.isChecked()) {
                    showToast("请选择支付方式");
                } else {
                    // Does nothing until packages have loaded; tiles without a package are
                    // INVISIBLE and receive no touches, so posi stays below data.size().
                    if (data.size() > 0) {
                        String ip = CommonUtils.getIPAddress(this);
                        // Request timestamp as a 17-digit string running from year to
                        // milliseconds, formatted in the device's time zone.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                        String currtime = dateFormat.format(System.currentTimeMillis());
                        // cid is turned into a String by concatenation; the response comes back
                        // through showOrder.
                        basePresenter.getOrder(this, "" + data.get(posi).getCid(), UserUtils.getUid(this), ip, currtime);
                    }
                }
                break;
        }
    }

    /**
     * one, two and three follow the same pattern: the chosen tile gets the bg_chongzhi background
     * and setBColor, and the other two get bg_chongzhi2 and setAColor. The strike-through is set
     * only here, and one() runs in onCreate.
     */
    private void one() {
        setColorOne(tvOneMonth, tvTwoMonth, tvThreeMonth);
        setColorOne(tvOnePrice, tvTwoPrice, tvThreePrice);
        setColorOne(tvOneOldprice, tvTwoOldprice, tvThreeOldprice);
        llOne.setBackgroundResource(R.drawable.bg_chongzhi);
        llTwo.setBackgroundResource(R.drawable.bg_chongzhi2);
        llThree.setBackgroundResource(R.drawable.bg_chongzhi2);
        tvOneOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvTwoOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvThreeOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void two() {
        setColorTwo(tvOneMonth, tvTwoMonth, tvThreeMonth);
        setColorTwo(tvOnePrice, tvTwoPrice, tvThreePrice);
        setColorTwo(tvOneOldprice, tvTwoOldprice, tvThreeOldprice);
        llOne.setBackgroundResource(R.drawable.bg_chongzhi2);
        llTwo.setBackgroundResource(R.drawable.bg_chongzhi);
        llThree.setBackgroundResource(R.drawable.bg_chongzhi2);

    }

    private void three() {
        setColorThree(tvOneMonth, tvTwoMonth, tvThreeMonth);
        setColorThree(tvOnePrice, tvTwoPrice, tvThreePrice);
        setColorThree(tvOneOldprice, tvTwoOldprice, tvThreeOldprice);
        llOne.setBackgroundResource(R.drawable.bg_chongzhi2);
        llTwo.setBackgroundResource(R.drawable.bg_chongzhi2);
        llThree.setBackgroundResource(R.drawable.bg_chongzhi);
    }

    /**
     * Applies setBColor to the view at the selected position and setAColor to the other two;
     * setColorTwo and setColorThree shift which argument gets B.
     */
    private void setColorOne(MyTextView oneMonth, MyTextView twoMonth, MyTextView threeMonth) {
        oneMonth.setBColor();
        twoMonth.setAColor();
        threeMonth.setAColor();
    }

    private void setColorTwo(MyTextView oneMonth, MyTextView twoMonth, MyTextView threeMonth) {
        oneMonth.setAColor();
        twoMonth.setBColor();
        threeMonth.setAColor();
    }

    private void setColorThree(MyTextView oneMonth, MyTextView twoMonth, MyTextView threeMonth) {
        oneMonth.setAColor();
        twoMonth.setAColor();
        threeMonth.setBColor();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showVipPack(MembershipackagePBean bean) {
        // A null bean or an empty list leaves the tiles untouched. Sizes 1 to 3 fill tiles from
        // the first one onward and make the rest INVISIBLE, so they keep their space. For example,
        // a size of 2 fills tiles one and two and hides three; larger sizes hide all three, though
        // their data is still stored.
        if (bean != null) {
            if (bean.getData().size() > 0) {
                // Added before the size check so that data indexes line up with tile indexes, as
                // posi expects.
                data.addAll(bean.getData());
                if (bean.getData().size() == 3) {
                    llOne.setVisibility(View.VISIBLE);
                    llThree.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    tvOneMonth.setText("" + bean.getData().get(0).getCname());
                    // cmoney goes in the price view and cprice in the struck-through old-price
                    // view, both with a currency sign in front.
                    tvOnePrice.setText("￥" + bean.getData().get(0).getCmoney());
                    tvOneOldprice.setText("￥" + bean.getData().get(0).getCprice());
                    tvTwoMonth.setText("" + bean.getData().get(1).getCname());
                    tvTwoPrice.setText("￥" + bean.getData().get(1).getCmoney());
                    tvTwoOldprice.setText("￥" + bean.getData().get(1).getCprice());
                    tvThreeMonth.setText("" + bean.getData().get(2).getCname());
                    tvThreePrice.setText("￥" + bean.getData().get(2).getCmoney());
                    tvThreeOldprice.setText("￥" + bean.getData().get(2).getCprice());
                } else if (bean.getData().size() == 2) {
                    llOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    llThree.setVisibility(View.INVISIBLE);
                    tvOneMonth.setText("" + bean.getData().get(0).getCname());
                    tvOnePrice.setText("￥" + bean.getData().get(0).getCmoney());
                    tvOneOldprice.setText("￥" + bean.getData().get(0).getCprice());
                    tvTwoMonth.setText("" + bean.getData().get(1).getCname());
                    tvTwoPrice.setText("￥" + bean.getData().get(1).getCmoney());
                    tvTwoOldprice.setText("￥" + bean.getData().get(1).getCprice());
                } else if (bean.getData().size() == 1) {
                    llOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.INVISIBLE);
                    llThree.setVisibility(View.INVISIBLE);
                    tvOneMonth.setText("" + bean.getData().get(0).getCname());
                    tvOnePrice.setText("￥" + bean.getData().get(0).getCmoney());
                    tvOneOldprice.setText("￥" + bean.getData().get(0).getCprice());
                } else {
                    llOne.setVisibility(View.INVISIBLE);
                    llTwo.setVisibility(View.INVISIBLE);
                    llThree.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onMyActivityResult(int requestCode, int resCode, Intent data) {

    }

    @Override
    public void showOrder(OrderBean bean) {
        try {
            // Copies the signed order fields into a WeChat PayReq; any exception, such as one from
            // a null bean, is printed and dropped, and the user sees no message.
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.packageValue = bean.getPackageX();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.sign = bean.getSign();
            MyApplication.api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMyUserMessage(MyUserMessageBean userMessageBean) {
        // Switches to the same card layout as the type != 1 branch of onCreate, but takes the
        // phone number from the stored "oldPhoneNum" value (empty string if absent) instead of
        // from an extra.
        ivNoVip.setVisibility(View.GONE);
        imgChongzhiAd.setVisibility(View.VISIBLE);
        tvNameVip.setText("" + userMessageBean.getCnname());
        Glide.with(this).load(userMessageBean.getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.tx_vip)).into(imgHeaderVip);
        tvPhoneVip.setText(CommonUtils.getValue(this, "oldPhoneNum", ""));
        tvTimeVip.setText(userMessageBean.getExpiretime() + "到期");
    }
    /**
     * Runs on the main thread for each WeChatPayEvent, without reading the event, and sends the
     * current uid as both arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(WeChatPayEvent date){
        basePresenter.getMyUserMessage(this, UserUtils.getUid(this),UserUtils.getUid(this));
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(VipXuFeiActivity.this);
        super.onDestroy();
    }

}
