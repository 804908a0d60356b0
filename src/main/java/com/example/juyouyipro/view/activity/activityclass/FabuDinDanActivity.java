/*
 * An Android screen for publishing a demand order. Pickers and dialogs fill string fields: the
 * date, a time-slot index, the province and city, and a comma-joined category name and id. The
 * send button validates those fields and the text inputs, then hands everything to the presenter.
 * Category choice is two-staged: a first-level spinner inside a dialog, then a two-column
 * multi-select grid that the presenter's second-level callback fills into that dialog. The grid's
 * RecyclerView is only assigned by setDialog_occType, so the type dialog must be built before that
 * callback arrives. On a "200" reply, a dialog offers to forward the order to MyFollowActivity,
 * and the screen finishes either way.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.OccTypeSpinner;
import com.example.juyouyipro.adapter.activity.ZhuCeOccErjiAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.JsonBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.SelectClassicBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.presenter.activity.FabuDinDanPersent;
import com.example.juyouyipro.util.CommomDialog;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.DensityUtil;
import com.example.juyouyipro.util.GetJsonDataUtil;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IFabudingdanAcInter;
import com.example.juyouyipro.view.customview.CommentChoice;
import com.example.juyouyipro.view.customview.NewTimePickDialog;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;
import com.google.gson.Gson;
import com.jzxiang.pickerview.data.Type;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * to do:发布需求订单
 */
public class FabuDinDanActivity extends BaseActivity<BaseView, FabuDinDanPersent> implements IFabudingdanAcInter {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fabu)
    TextView tvTitleFabu;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ed_price_Min)
    EditText edPriceMin;
    @BindView(R.id.ed_price_Max)
    EditText edPriceMax;

    @BindView(R.id.ed_people_num)
    EditText edPeopleNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_adress)
    TextView tvAdress;

    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rela_title_fabu)
    RelativeLayout relaTitleFabu;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ch)
    CheckBox ch;

    /**
     * Eighty years in milliseconds, ignoring leap days: 1000*60*60*24*365*80 = 2,522,880,000,000.
     * The leading (long) cast makes every multiplication 64-bit, because the int product would
     * overflow.
     */
    private long eightyYears = (long) 1000 * 60 * 60 * 24 * 365 * 80L;
    /**
     * The three option lists are parallel: options2Items.get(i) holds the city names of province
     * i, and options3Items.get(i).get(j) holds the areas of city j in province i.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The fields from province through cid are filled by pickers and callbacks, and are read only
     * when send is pressed.
     */
    private String province = "";//省
    private String city = "";//市
    private String date = "";//选择的发布时间，
    /**
     * Holds the chosen slot's index in money as a string, e.g. picking "全天" stores "4", not the
     * label.
     */
    private String time = "";//选择的时长，
    private String cname = "";//从recyclerview中获取到的cname
    private String cid = "";// 从recyclerview中获取到的cid

    private String fwPrice = "";// 价格区间
    private String remarks = ""; //需求备注
    private String[] money = {"上午",
            "中午",
            "下午",
            "晚上",
            "全天",};
    private List<SelectClassicBean> SpinnerData = new ArrayList<>();
    private RecyclerView recyclerOccType;
    private AlertDialog.Builder builder;
    private AlertDialog alertdialog_occ;
    private View dialog_occType;
    /**
     * These alias the current ZhuCeOccErjiAdapter's own selection lists, so the item-click
     * handler's add/remove calls change what the adapter later returns.
     */
    private List<String> checkCnameTwoList;
    private List<String> checkCidTwoList;
    /**
     * The first-level category picked in the spinner; it is prepended to every rebuilt cid/cname.
     */
    private String cid_occ_one;
    private String cname_occ_one;
    private ZhuCeOccErjiAdapter zhuCeOccErjiAdapter;


    @Override
    public FabuDinDanPersent getBasePresenter() {
        return new FabuDinDanPersent();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fabudindan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, so it must come before anything
        // reads them.
        ButterKnife.bind(this);
        // Province data is parsed synchronously during creation, so the address picker always has
        // its lists ready.
        initJsonData();//初始化数据


    }

    @OnClick({R.id.img_title_left, R.id.ll_date, R.id.ll_time, R.id.ll_adress, R.id.tv_send, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.ll_date://发布时间
                selectDate();
                break;

            case R.id.ll_adress://区域
                showAddressPickView();
                break;

            case R.id.tv_send://发布！
                // The checks run in a fixed order: price, remarks, headcount, then picker state.
                // The first failure shows a toast and breaks out of the switch, so the presenter
                // is never called with missing data. For example, min "100" and max "200" give
                // fwPrice "100 - 200".
                boolean exist1 = CommonUtils.isExist(edPriceMin.getText().toString());
                boolean exist2 = CommonUtils.isExist(edPriceMax.getText().toString());
                if (exist1 && exist2) {
                    fwPrice = edPriceMin.getText().toString() + " - " + edPriceMax.getText().toString();
                } else {
                    showToast("价格不能为空");
                    break;
                }
                boolean exist3 = CommonUtils.isExist(etRemake.getText().toString());
                if (exist3) {
                    remarks = etRemake.getText().toString();
                } else {
                    showToast("备注不能为空");
                    break;
                }
                boolean exist4 = CommonUtils.isExist(edPeopleNum.getText().toString());
                if (!exist4) {
                    showToast("人数需求不能为空");
                    break;
                }


                // Only cname is checked here, not cid, because both are written together by
                // getOccTwoFormCidAndCname.
                boolean b = CommonUtils.isExist(province) && CommonUtils.isExist(city) && CommonUtils.isExist(date) && CommonUtils.isExist(time)
                        && CommonUtils.isExist(cname);
                if (!b) {
                    showToast("请填写完整信息");
                    break;
                }
                // The checkbox is sent as "1" when checked and "0" otherwise.
                String yn = ch.isChecked() ? "1" : "0";
                basePresenter.getMyWantFaDanModel(FabuDinDanActivity.this, cid, cname, date, time, province, city, fwPrice,
                        edPeopleNum.getText().toString(), remarks, UserUtils.getUid(FabuDinDanActivity.this), yn);
                break;

            case R.id.ll_time://时长
                showSelectTime();
                break;
            case R.id.ll_type://类型
                // The first-level list is fetched on every tap; the presenter answers through
                // showSpinnerData, which builds a fresh dialog each time.
                basePresenter.getSpinnerData(this);//获取一级类目数据
                break;
        }
    }


    //弹出年月日
    private void selectDate() {
        // The wheel spans eighty years on either side of the current time; see eightyYears.
        NewTimePickDialog timePickDialog = new NewTimePickDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)//显示 年月日
                .setMinMillseconds(System.currentTimeMillis() - eightyYears)//最早为八十年前
                .setMaxMillseconds(System.currentTimeMillis() + eightyYears)//最晚为八十年后
                .setTitleStringId("日前选择")
                .setYearText("年")
                .setMonthText("月")
                .setWheelItemTextSize(16)
                .build();
        timePickDialog.getTimeM(new NewTimePickDialog.OnData() {
            @Override
            public void onDate(long date) {
                // The picked millis are formatted in the device's default time zone, and the same
                // "yyyy/MM/dd" text is both shown and sent.
                tvDate.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
                FabuDinDanActivity.this.date = new SimpleDateFormat("yyyy/MM/dd").format(date);
            }
        });
        timePickDialog.show(getSupportFragmentManager(), "CHOICE_YEAR");

    }


    /**
     * to do:1.通过对话框展示弹窗
     */
    private void showSelectTime() {
        CommentChoice commentChoice = new CommentChoice.Builder()
                .setThemeColor(getResources().getColor(R.color.white))
                .setTitleStringId("")
                .setWheelItemTextSize(16)
                .setList(money)
                .build();
        commentChoice.setCallback(new CommentChoice.ChoiceCallback() {
            @Override
            public void choiceItem(String item, int position) {
                tvTime.setText(item);
                // Only the position is kept, as text, so the sent value is the index into money.
                time = position + "";
            }
        });
        if (commentChoice == null) return;
        commentChoice.show(getSupportFragmentManager(), "CHOICE_EXPERIENCE");
    }

    /**
     * Converts each element of a JSON array to a JsonBean with Gson. Any exception is caught and
     * printed, so the caller gets whatever was parsed before the failure: an empty list if the
     * text isn't a JSON array, or a shorter list if an element isn't an object.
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
     * Builds the three parallel option levels from assets/province.json. For each province i, it
     * collects its city names and, per city, its area list.
     */
    private void initJsonData() {//解析"省市区"数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转换
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCityList().get(j).getName());//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with a null or empty area list gets one "" entry. This keeps index 0
                // valid at the third level, so options3Items.get(i).get(j).get(0) never goes out
                // of range.
                if (jsonBean.get(i).getCityList().get(j).getArea() == null || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    //省市二级选择
    private void showAddressPickView() {
        // The select callback reads back the province and city names by the returned indices. The
        // third-level lookup depends on the "" placeholder added in initJsonData.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                // Only the province and city are kept; the screen shows them separated by one
                // space.
                String shen = options1Items.get(options1).getPickerViewText();
                String shi = options2Items.get(options1).get(options2);
                province = shen;
                city = shi;

                tvAdress.setText(province + " " + city);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Only two levels are given to the picker, so the user chooses a province and a city,
        // never an area.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean) {
        // Replaces the first-level list, then opens a new category dialog built from it.
        SpinnerData = dialogOccSpinnerBean.getData();
        setDialog_occType();

    }

    /**
     * Inflates and shows the category dialog, fixes its size, and wires the first-level spinner.
     * It also stores the grid's RecyclerView, which showRecyclerERjiData fills later. The dialog
     * is not cancelable, so tv_next_occ is the only way to close it.
     */
    private void setDialog_occType() {
        LayoutInflater inflater = getLayoutInflater();
        builder = new AlertDialog.Builder(this);
        dialog_occType = inflater.inflate(R.layout.dialog_step3_oc_new, null, false);//获取dialog的布局
        builder.setView(dialog_occType);//将布局添加至对话框
        builder.setCancelable(false);
        alertdialog_occ = builder.create();
        alertdialog_occ.show();
        // The size is applied to the dialog's window after show().
        setDialogOccWH(alertdialog_occ);

        TextView tvOccNext = (TextView) alertdialog_occ.findViewById(R.id.tv_next_occ);
        //开始选职业的第一步：spinner选择一级标签
        AppCompatSpinner spinnerOneOcc = (AppCompatSpinner) alertdialog_occ.findViewById(R.id.spinner_oneOcc);
        OccTypeSpinner occTypeSpinner = new OccTypeSpinner(SpinnerData, this);
        spinnerOneOcc.setAdapter(occTypeSpinner);
        // A Spinner reports its initial selection too, so the first entry's children are requested
        // as soon as the dialog lays out. Every later change requests the new entry's children.
        spinnerOneOcc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String cid = SpinnerData.get(position).getValue();//获取职业一级类型的cid
                cid_occ_one = SpinnerData.get(position).getValue();
                cname_occ_one = SpinnerData.get(position).getText();
                parent.setSelection(position);
                // The presenter answers through showRecyclerERjiData. That callback uses
                // recyclerOccType, which is assigned at the end of this method.
                basePresenter.getOccErjiData(FabuDinDanActivity.this, cid, FabuDinDanActivity.this);//开始获取二级标签数据

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tvOccNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing keeps the cid and cname last built by a grid click; nothing is
                // recomputed here.
                alertdialog_occ.dismiss();//关闭dialog

            }
        });

        recyclerOccType = (RecyclerView) alertdialog_occ.findViewById(R.id.recy_occTypeTwo);
    }

    /*
     * 将二级选中的cname和cid分别以","拼接到一级的后面，
     * 保存到cname、cid并显示类型
     * */
    private void getOccTwoFormCidAndCname(StringBuffer sbCid, StringBuffer scCname) {
        List<String> checkCnameTwoList1 = zhuCeOccErjiAdapter.getCheckCnameTwoList();
        for (int i = 0; i < checkCnameTwoList1.size(); i++) {
            scCname.append(checkCnameTwoList1.get(i));//将list中的数据取出拼接成字符串  array[i]+","+array[i]...
            scCname.append(",");
        }
        cname = scCname.toString();
        tvType.setText(CommonUtils.getFrist(scCname.toString()));
        List<String> checkCidTwoList1 = zhuCeOccErjiAdapter.getCheckCidTwoList();
        for (int i = 0; i < checkCidTwoList1.size(); i++) {
            sbCid.append(checkCidTwoList1.get(i));//将list中的数据取出拼接成字符串  array[i]+","+array[i]...
            sbCid.append(",");
        }
        cid = sbCid.toString();
    }

    /**
     * A fresh buffer is made on each call, so the result is rebuilt from scratch after every click
     * rather than growing.
     */
    private StringBuffer getOneCid() {//获取一级的cid
        StringBuffer sbCid = new StringBuffer();
        sbCid.append(cid_occ_one + ",");
        return sbCid;
    }

    private StringBuffer getOneCname() {//获取一级的cname
        StringBuffer scCname = new StringBuffer();
        scCname.append(cname_occ_one + ",");
        return scCname;
    }


    /**
     * 第二步：recyclerview显示
     */
    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean) {
        // Two columns. A new adapter is created for each first-level choice, so its selection
        // lists start empty and the fields below are re-pointed to them.
        GridLayoutManager manager1 = new GridLayoutManager(FabuDinDanActivity.this, 2);//spanCount表明列数
        recyclerOccType.setLayoutManager(manager1);
        List<SelectClassicBean> data = zhuCeOccErjiBean.getData();
        //通过adapter将数据对应到recyclerView
        zhuCeOccErjiAdapter = new ZhuCeOccErjiAdapter(data, FabuDinDanActivity.this, R.layout.item_dialogrecy_step3);
        recyclerOccType.setAdapter(zhuCeOccErjiAdapter);

        checkCnameTwoList = zhuCeOccErjiAdapter.getCheckCnameTwoList();//获取已经选中列表的集合
        checkCidTwoList = zhuCeOccErjiAdapter.getCheckCidTwoList();//获取已经选中列表的集合
        zhuCeOccErjiAdapter.setOnItemClickListener(new ZhuCeOccErjiAdapter.OnItemClickListener<SelectClassicBean>() {
            @Override
            public void onItemClick(int position, List<SelectClassicBean> dataList, BaseRecyclerViewAdapter.ViewHolder holder) {//实现接口
                CheckBox cb = (CheckBox) holder.getViewAtId(R.id.cb_erji);
                TextView tv = (TextView) holder.getViewAtId(R.id.tv_erji);
                // The CheckBox's selected state, not its checked state, is the toggle. A second
                // click on an item removes its id and name, and the first click adds them and
                // turns the text blue.
                if (cb.isSelected()) {
                    tv.setTextColor(getResources().getColor(R.color.app_black));
                    cb.setSelected(false);
                    String value = dataList.get(position).getValue();
                    // List.remove(Object) removes the first equal entry, so the id and name lists
                    // shrink in step.
                    checkCidTwoList.remove(value);
                    String text = dataList.get(position).getText();
                    checkCnameTwoList.remove(text);
                } else {
                    tv.setTextColor(getResources().getColor(R.color.app_blue));
                    cb.setSelected(true);
                    String value = dataList.get(position).getValue();
                    checkCidTwoList.add(value);
                    String text = dataList.get(position).getText();
                    checkCnameTwoList.add(text);
                }

                // The combined strings are rebuilt after every toggle, so cid and cname always
                // match the current grid selection.
                StringBuffer sbCid = getOneCid();
                StringBuffer scCname = getOneCname();
                getOccTwoFormCidAndCname(sbCid, scCname);

            }
        });

    }



    /**
     * to do:同意发布，需求订单至后台
     */
    @Override
    public void showMyWantFaDanData(FollowBean followBean) {
        // The reply code is compared as the string "200"; any other value, including another
        // success-like code, counts as a failure.
        if (followBean.getCode().equals("200")) {
            ToastUtils.showMsg(FabuDinDanActivity.this, "发布成功");
            // The confirm branch passes the order's summary as extras to MyFollowActivity. Both
            // branches finish this screen, and the dialog is dismissed afterwards.
            new CommomDialog(FabuDinDanActivity.this, R.style.dialog, "是否发送给我关注的人？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent(FabuDinDanActivity.this, MyFollowActivity.class);
                        intent.putExtra("type", cname + "");
                        intent.putExtra("time", date + "");
                        // The "city" extra carries province and city joined by a space, the same
                        // text shown in tvAdress.
                        intent.putExtra("city", province + " " + city);
                        intent.putExtra("price", fwPrice + "");
                        intent.putExtra("remake", remarks + "");
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                    dialog.dismiss();
                }
            }).setTitle("提示").show();

        } else {
            ToastUtils.showMsg(FabuDinDanActivity.this, "发布失败");

        }
    }


    /*弹窗宽度：360，高度460*/
    private void setDialogOccWH(AlertDialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // 360×460 dp is converted to pixels for the current screen density before being set on the
        // window.
        layoutParams.width = DensityUtil.dp2px(FabuDinDanActivity.this, 360);
        layoutParams.height = DensityUtil.dp2px(FabuDinDanActivity.this, 460);
        window.setGravity(Gravity.CENTER);//居中
        window.setAttributes(layoutParams);
    }


}
