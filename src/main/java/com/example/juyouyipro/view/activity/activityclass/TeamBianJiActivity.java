/*
 * Edits one team's profile. It loads the team named by the "teamid" extra through the presenter
 * and lets the user replace the avatar and the background with a camera shot (cropped) or a
 * gallery pick, uploading each one. An occupation is chosen in a dialog that has a spinner of
 * first-level entries and a grid of checkable second-level entries, and everything is saved in one
 * presenter call. The fields headerImgurl, backgroudImgurl, cid, cname and teamimage are filled
 * from the loaded team, then overwritten by uploads and selections, and read again on save. The
 * type field, set before the picker opens, decides whether a picked image goes to the avatar or to
 * the background.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.AppManager;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.OccTypeSpinner;
import com.example.juyouyipro.adapter.activity.ZhuCeOccErjiAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.activity.MyTeamEditAllBean;
import com.example.juyouyipro.bean.activity.SelectClassicBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.presenter.activity.TeamBianJiAcPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.DensityUtil;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.ITeamBianJiActivity;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves three roles at once: the view for TeamBianJiAcPersenter, the TakePhoto result listener
 * (takeSuccess, takeFail, takeCancel), and the InvokeListener that TakePhoto asks before it needs
 * a runtime permission.
 */
public class TeamBianJiActivity extends BaseActivity<BaseView, TeamBianJiAcPersenter> implements ITeamBianJiActivity, TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_baocun)
    TextView tvBaocun;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.cir_header)
    CircleImageView cirHeader;

    @BindView(R.id.jiben)
    TextView jiben;
    @BindView(R.id.rela_my_centre_bottom)
    RelativeLayout relaMyCentreBottom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    TextView etName;

    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rela_my_name)
    RelativeLayout relaMyName;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.img_hangye)
    ImageView imgHangye;
    @BindView(R.id.rela_my_centre)
    RelativeLayout relaMyCentre;
    @BindView(R.id.rela_my_jianjie)
    RelativeLayout relaMyJianjie;

    @BindView(R.id.rela_my_cen)
    RelativeLayout relaMyCen;

    @BindView(R.id.ed_intrduce)
    EditText edIntrduce;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;

    @BindView(R.id.tv_work)
    TextView tvWork;

    @BindView(R.id.rela_my_team)
    RelativeLayout relaMyTeam;


    @BindView(R.id.cir_header_xiao)
    CircleImageView cirHeaderXiao;
    @BindView(R.id.bgimg)
    ImageView bgimg;


    /**
     * Replaced wholesale by showSpinnerData and indexed by spinner position in onItemSelected, so
     * it must match what the OccTypeSpinner adapter was given.
     */
    private List<SelectClassicBean> SpinnerData = new ArrayList<>();
    /**
     * Created lazily by getTakePhoto; onCreate calls that first, so takePhotoHeader can use the
     * field directly without a null check.
     */
    private TakePhoto takePhoto;
    /**
     * Kept only when a permission check answers WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call with it.
     */
    private InvokeParam invokeParam;

    private AlertDialog.Builder builder;
    private View dialog_occType;
    private AlertDialog alertdialog_occ;
    private RecyclerView recyclerOccType;
    private ZhuCeOccErjiAdapter zhuCeOccErjiAdapter;
    /**
     * The first-level occupation picked in the spinner; getOneCid and getOneCname put it at the
     * front of the combined cid and cname strings.
     */
    private String cid_occ_one;
    private String cname_occ_one;
    private String headerImgurl;
    private String backgroudImgurl;
    /**
     * Set to 1 for the avatar and 2 for the background before the picker opens; takeSuccess and
     * showUpFileSuccess treat any value other than 1 as the background.
     */
    private int type;
    private String teamsynopsis;
    private String name;
    private String cid;
    private String cname;
    private String uid;
    private String teamid;
    /**
     * Taken from the adapter in showRecyclerERjiData; the item click listener adds and removes
     * entries here as boxes are toggled.
     */
    private List<String> checkCidTwoList;
    private List<String> checkCnameTwoList;
    /**
     * Comes from the loaded team and is replaced by the path returned from XinXiangDetailActivity;
     * it is sent with the full save.
     */
    private String teamimage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Creates the TakePhoto instance and hands it the saved bundle, so a capture or crop in
        // progress can continue after the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; the app bar listener below uses appbar, toolbar and tvTitle,
        // so binding has to come first.
        ButterKnife.bind(TeamBianJiActivity.this);

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is zero when the bar is fully expanded and turns more negative as it
                // collapses, so its absolute value measures how far it has scrolled.
                int absVerticalOffset = Math.abs(verticalOffset);
                //偏移小于140px时toolbar底色逐渐显示，之后完全不透明；偏移小于100px时标题为白色
                if (absVerticalOffset < 140) {
                    // The fraction is offset / 140, so it approaches 1 just before the else branch
                    // sets full opacity. For example, 70 px gives 0.5, which turns opaque white
                    // into alpha 127.
                    toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.app_color_white), Math.abs(absVerticalOffset * 1.0f) / 140));
                } else {
                    toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.app_color_white), 1));
                }

                // The title switches colour at a sharp 100 px threshold, earlier than the toolbar
                // becomes fully opaque at 140 px.
                if (absVerticalOffset < 100) {
                    tvTitle.setTextColor(Color.WHITE);
                } else {
                    tvTitle.setTextColor(Color.BLACK);
                }

            }
        });
        uid = UserUtils.getUid(this);
        //得到当前是哪个团队的id
        teamid = getIntent().getStringExtra("teamid");
        // getTeam later fills the fields from the loaded team, which lets an unchanged form pass
        // the save check.
        basePresenter.getMyTeam(this,teamid,this);

    }

    @Override
    public TeamBianJiAcPersenter getBasePresenter() {
        return new TeamBianJiAcPersenter();
    }

    @OnClick({R.id.cir_header,R.id.bgimg, R.id.rela_my_cen, R.id.tv_back, R.id.rela_my_team, R.id.tv_baocun,R.id.cir_header_xiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cir_header:
            case R.id.cir_header_xiao:
                //头像上传
                type=1;
                takePhotoHeader();
                break;
            case R.id.bgimg:
                type=2;
                //背景图 上传
                takePhotoHeader();
                break;

            case R.id.rela_my_cen:
                // Only requests the first-level list; the dialog is built in showSpinnerData once
                // that list arrives.
                basePresenter.getSpinnerData(this);
                break;

            case R.id.rela_my_team:

                Intent intent = new Intent(this, XinXiangDetailActivity.class);

                intent.putExtra("type",1);
                intent.putExtra("teamid",teamid);
                // Request code 1000 is matched in onMyActivityResult, where a result code of 1001
                // carries the new team image path.
                startActivityForResult(intent,1000);

                break;

            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_baocun:

                teamsynopsis = edIntrduce.getText().toString();
                name = etName.getText().toString();

                // All five values must pass CommonUtils.isExist before anything is sent; cid and
                // teamimage are not checked, so they are sent as they stand, even if null.
                if (CommonUtils.isExist(headerImgurl)&&CommonUtils.isExist(backgroudImgurl)&&CommonUtils.isExist(cname)&&CommonUtils.isExist(teamsynopsis)&&CommonUtils.isExist(name)){
                    // Province and city are read through CommonUtils.getValue with the given
                    // fallbacks, and the remaining values come from the shared fields.
                    basePresenter.getAllFieldSuccess(this,uid,teamid,CommonUtils.getValue(this,"province","浙江省"),CommonUtils.getValue(this,"city","杭州市"),
                            cid,cname,headerImgurl,backgroudImgurl,teamsynopsis,teamimage,name);
                }else {

                    showToast("请填写完整信息");
                }

                break;


        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showUpSingleFieldData(SingleFieldBean mRefreshResultBean) {

    }

    @Override
    public void showUpAllFieldData(MyTeamEditAllBean myTeamEditAllBean) {
        // Success is a string compare with "200"; on success the screen closes, otherwise it stays
        // open so the user can retry.
        if(myTeamEditAllBean.getCode().equals("200")){
            ToastUtils.showMsg(this,"全部修改成功");
            finish();
        }else {
            ToastUtils.showMsg(this,"全部修改失败");

        }

    }

    @Override
    public void showUpFileSuccess(MyUpFileBean bean) {
        //取出服务端给的图片地址:
        if (bean.getCode() == 200) {

            String path = bean.getPath();

            if (type==1){
                ToastUtils.showMsg(this,"上传头像成功");
                headerImgurl = path;



            }else {
                ToastUtils.showMsg(this,"上传背景成功");
                backgroudImgurl = path;


            }

        } else {
            ToastUtils.showMsg(this,"上传头像失败");

        }
    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean bean) {
        // Each tap on the occupation row fetches a new list and builds a new dialog, which
        // overwrites the earlier dialog references.
        SpinnerData = bean.getData();

        setDialog_occType();
    }

    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean bean) {

        // recyclerOccType is assigned at the end of setDialog_occType, so this relies on the
        // dialog having been built before any second-level data arrives.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerOccType.setLayoutManager(manager);
        List<SelectClassicBean> data = bean.getData();
        zhuCeOccErjiAdapter = new ZhuCeOccErjiAdapter(data, this, R.layout.item_dialogrecy_step3);

        recyclerOccType.setAdapter(zhuCeOccErjiAdapter);
        //1.多选的话，要从adapter中返回出来
        checkCnameTwoList = zhuCeOccErjiAdapter.getCheckCnameTwoList();
        checkCidTwoList = zhuCeOccErjiAdapter.getCheckCidTwoList();


        zhuCeOccErjiAdapter.setOnItemClickListener(new ZhuCeOccErjiAdapter.OnItemClickListener<SelectClassicBean>() {
            @Override
            public void onItemClick(int position, List<SelectClassicBean> models, BaseRecyclerViewAdapter.ViewHolder holder) {
                CheckBox cbErji = (CheckBox) holder.getViewAtId(R.id.cb_erji);
                TextView tvErji = (TextView) holder.getViewAtId(R.id.tv_erji);

                // The toggle state is kept in the CheckBox's selected flag, not its checked state;
                // List.remove drops the first equal entry, so a duplicate value only loses one
                // copy.
                if (cbErji.isSelected()) {

                    tvErji.setTextColor(getResources().getColor(R.color.app_black));
                    cbErji.setSelected(false);

                    String cid = models.get(position).getValue();
                    checkCidTwoList.remove(cid);

                    String cname = models.get(position).getText();
                    checkCnameTwoList.remove(cname);
                } else {
                    tvErji.setTextColor(getResources().getColor(R.color.app_blue));
                    cbErji.setSelected(true);

                    String cid = models.get(position).getValue();
                    checkCidTwoList.add(cid);

                    String cname = models.get(position).getText();
                    checkCnameTwoList.add(cname);
                }

                // The combined strings are rebuilt after every toggle. For example, first level
                // "3" with "31" and "32" checked gives cid "3,31,32,", with a trailing comma.
                StringBuffer one_cid = getOneCid();
                StringBuffer one_cname = getOneCname();

                getOccTwoFormCidAndCname(one_cid, one_cname);
            }
        });

    }

    @Override
    public void getTeam(MyTeamBean bean) {

        // Starting from the server values means a save with no new uploads or selections still
        // passes the non-empty check in onViewClicked.
        headerImgurl=bean.getTeamimg();
        Glide.with(this).load(headerImgurl).into(cirHeader);
        backgroudImgurl=bean.getTeambg();
        Glide.with(this).load(backgroudImgurl).into(imgBg);

        cname = bean.getCname();
        cid = bean.getCid();
        tvWork.setText(cname);

        teamsynopsis = bean.getTeamsynopsis();
        edIntrduce.setText(teamsynopsis);
        name = bean.getTeamname();
        etName.setText(name);

        teamimage = bean.getTeamimage();
    }

    /**
     * Wraps TakePhotoImpl in the library's invocation handler, so that calls needing permissions
     * are routed through invoke() first.
     */
    public TakePhoto getTakePhoto() {

        // One proxied instance is kept. The default compress config is applied once, when it is created.
        if (takePhoto == null) {
            /** 得到一个单实例多态的takephoto对象 */
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            /** 压缩图片配置 */
            CompressConfig config = new CompressConfig.Builder().setMaxSize(512000).create();

            /** 启用压缩配置 */
            takePhoto.onEnableCompress(config, true);
        }
        // takePhotoHeader later swaps in a 409600-byte, 800-pixel config through configCompress
        // before each pick.
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

        // Registers this activity with AppManager every time the state is saved.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes camera, crop and gallery results to TakePhoto so that it can call takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void takeSuccess(TResult result) {

        //拿到压缩图片地址并显示:
        String compressPath = result.getImage().getCompressPath();

        //1.如果是 修改头像
        if (type == 1) {

            // The local compressed file is shown at once, and the upload runs after it;
            // headerImgurl changes only when showUpFileSuccess reports code 200.
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(cirHeader);
            // The third argument names the server field: "teamface" for the avatar and "teambg"
            // for the background.
            basePresenter.getUpTeamFileSuccess(this, compressPath,"teamface", this);

        } else {
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(imgBg);
            basePresenter.getUpTeamFileSuccess(this, compressPath,"teambg", this);

        }


    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The message comes from TakePhoto and is shown as it is.
        ToastUtils.showMsg(this, msg);

    }

    @Override
    public void takeCancel() {
        ToastUtils.showMsg(this, "取消了！");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions that the requested TakePhoto method needs.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a system request is pending, so the parameters are kept for
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant results into a permission type, then lets TakePhoto carry on with or
        // drop the stored call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    //2.添加dialog的具体的职业界面。
    private void setDialog_occType() {

        //1.拿到dialog的布局加载器(LayoutInflater)
        LayoutInflater inflater = getLayoutInflater();
        //2.1初始化Dialog的具体布局
        builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the AlertDialog supplies its own container through
        // setView.
        dialog_occType = inflater.inflate(R.layout.dialog_step3_oc_new, null, false);
        //2.2把自定义布局设置到builder中
        builder.setView(dialog_occType);
        //2.3设置返回键取消无效
        builder.setCancelable(false);
        //3.创建并显示dialog
        alertdialog_occ = builder.create();
        // The window exists once the dialog is shown, so setDialogOccWH runs after show() to
        // resize it.
        alertdialog_occ.show();

        //再设置下dialog的宽
        setDialogOccWH(alertdialog_occ);


        // 在dialog中找到 关闭按钮和下拉列表，设置控件内容。

        //1.关闭
        TextView tv_next_occ = (TextView) alertdialog_occ.findViewById(R.id.tv_next_occ);

        //2.下拉列表
        AppCompatSpinner spinner = (AppCompatSpinner) alertdialog_occ.findViewById(R.id.spinner_oneOcc);

        // recyclerOccType is looked up at the end of this method, which is before any second-level
        // response can be delivered.
        spinner.setAdapter(new OccTypeSpinner(SpinnerData, this));

        // An Android spinner usually reports its initial selection as well, so the second-level
        // list for the first entry loads without a tap.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //1.拿到cid送出去请求二级
                String cid = SpinnerData.get(position).getValue();

                //记录下来cid，也就是职业的父id，和name。
                cid_occ_one = SpinnerData.get(position).getValue();
                // These values are read later by getOneCid and getOneCname whenever a second-level
                // box is toggled.
                cname_occ_one = SpinnerData.get(position).getText();
                // Asks the spinner to keep showing the chosen position.
                parent.setSelection(position);
                //加入二级回调
                basePresenter.getOccErjiData(TeamBianJiActivity.this, cid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tv_next_occ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the dialog only; cid, cname and tvWork were already updated on each
                // toggle, so the choice stays in effect.
                alertdialog_occ.dismiss();
            }
        });

        //二级职业列表
        recyclerOccType = (RecyclerView) alertdialog_occ.findViewById(R.id.recy_occTypeTwo);

    }

    private void setDialogOccWH(AlertDialog alertDialog_occ) {
        //设置dialog的宽和高
        Window window = alertDialog_occ.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The size is fixed in dp and converted to pixels, so the dialog has the same physical
        // size on any screen density.
        attributes.width = DensityUtil.dp2px(this, 320);
        attributes.height = DensityUtil.dp2px(this, 360);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);

    }

    private StringBuffer getOneCid() {
        // If no first-level entry has been chosen, StringBuffer appends the text "null"; the grid
        // can only fill after a spinner selection, which sets it.
        StringBuffer one_cid = new StringBuffer().append(cid_occ_one).append(",");
        return one_cid;
    }

    private StringBuffer getOneCname() {
        StringBuffer one_cname = new StringBuffer().append(cname_occ_one).append(",");
        return one_cname;
    }


    private void getOccTwoFormCidAndCname(StringBuffer one_cid, StringBuffer one_cname) {

        // Each checked name gets a trailing comma. For example, "Design," plus "Logo" and "Web"
        // gives "Design,Logo,Web,".
        for (int i = 0; i < checkCnameTwoList.size(); i++) {
            one_cname.append(checkCnameTwoList.get(i));
            one_cname.append(",");
        }
        // Overwrites the loaded cname, so unchecking every second-level box still leaves the
        // first-level name followed by a comma.
        cname = one_cname.toString();
        tvWork.setText(cname);


        // The ids are joined in the same order as the names, so the two strings line up entry by
        // entry.
        for (int i = 0; i < checkCidTwoList.size(); i++) {

            one_cid.append(checkCidTwoList.get(i));
            one_cid.append(",");
        }
        cid = one_cid.toString();

    }

    private void configCompress(TakePhoto takePhoto) {
        // The values limit the compressed file to 409600 bytes and its longer side to 800 px,
        // because setMaxPixel takes the larger of width and height.
        int maxSize = Integer.parseInt("409600");
        int width = Integer.parseInt("800");
        int height = Integer.parseInt("800");
        boolean showProgressBar = false;
        boolean enableRawFile = false;
        CompressConfig config;

        config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(enableRawFile)
                .create();
        // No progress bar is shown while compressing, and the uncompressed original is not kept.
        takePhoto.onEnableCompress(config, showProgressBar);

    }

    private void takePhotoHeader() {
        FRDialog frDialog = new FRDialog.CommonBuilder(TeamBianJiActivity.this)
                .setContentView(R.layout.dialog_from_bottom)
                .setFullWidth()
                .setFromBottom()
                .show();
        frDialog.setOnClickListener(R.id.dfb_tv_takePic, v -> {
            // A timestamp file name in the external cache keeps each capture separate.
            Uri imageUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));

            //以屏幕较短边作为裁剪输出尺寸
            int size = Math.min(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);
            // The crop is square, with both sides set to the shorter screen edge. For example, a
            // 1080×1920 screen gives a 1080×1080 output.
            CropOptions cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();

            // getTakePhoto() applies its own 512000-byte config only when it creates the instance,
            // so the config set here stays in effect for onActivityResult.
            configCompress(takePhoto);

            // The captured image is cropped, then compressed, and the result reaches takeSuccess.
            takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);

            frDialog.dismiss();
            return false;
        });
        // The gallery path uses the same compress config but no crop options, so the picked image
        // keeps its own proportions.
        frDialog.setOnClickListener(R.id.dfb_tv_gallery, v -> {

            configCompress(takePhoto);

            takePhoto.onPickFromGallery();

            frDialog.dismiss();
            return false;
        });
        frDialog.setOnClickListener(R.id.dfb_tv_cancel, v -> {
            return true;
        });
    }

    @Override
    public void setImg(MyTeamEditAllBean bean) {

    }

    //按比例修改颜色的透明度
    public int changeAlpha(int color, float fraction) {
        // Only the alpha channel is scaled; RGB is kept. A fraction of 1 keeps the colour's own
        // alpha, and the int cast rounds down.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
    @Override
    protected int setLayoutId() {
        // This is the layout that supplies every id bound with @BindView above.
        return R.layout.activity_bianji_team;
    }



    /**
     * Handles only the team image flow started with request code 1000; other codes fall through
     * without effect.
     */
    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case 1001:
                        // Reads the returned intent without a null check, so a 1001 result must
                        // carry an intent with a "path" extra.
                        teamimage = data.getStringExtra("path");
                        // The team image is saved on its own immediately, and teamimage also keeps
                        // the new path for the next full save.
                        basePresenter.setImg(this,uid,teamid,"teamimage",teamimage,this);

                }
        }

    }


}
