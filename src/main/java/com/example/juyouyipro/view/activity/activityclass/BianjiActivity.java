/*
 * Lets a user view and edit their profile: one presenter loads the current values into the views,
 * and the base presenter uploads images and saves the whole record. The industry picker runs as a
 * chain of calls: a spinner dialog is built from first-level data, each spinner choice requests
 * second-level items, and grid clicks rebuild the comma-joined cid and cname. Avatar and
 * background photos come through TakePhoto, whose compressed result is shown at once and uploaded.
 * The shared isheaserImg flag decides whether the pick and its upload response go to the header or
 * the background. Saving reads the text views into fields and sends them together with the values
 * kept from the pickers, uploads and other screens' results.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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
import android.widget.Toast;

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
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.SelectClassicBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.presenter.activity.BianjiAcPersenter;
import com.example.juyouyipro.presenter.fragment.MyFragPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.DensityUtil;
import com.example.juyouyipro.util.StringBufferUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IBianjiActivityInter;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyFragment;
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

public class BianjiActivity extends BaseActivity<BaseView,BianjiAcPersenter> implements IMyFragment, IBianjiActivityInter, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Set before each photo pick and read twice afterwards: in takeSuccess to choose the target
     * view and upload key, and in showUpFileSuccess to choose which path field gets the returned
     * path.
     */
    private boolean isheaserImg=true;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.jiben)
    TextView jiben;
    @BindView(R.id.qita)
    TextView qita;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.myTeam)
    ImageView myTeam;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.cir_header)
    CircleImageView cirHeader;
    @BindView(R.id.cir_header_xiao)
    CircleImageView cirHeaderXiao;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.rela_my_centre)
    RelativeLayout relaMyCentre;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.rela_my_team)
    RelativeLayout relaMyTeam;
    @BindView(R.id.rela_huyuanTime)
    RelativeLayout relaHuyuanTime;
    @BindView(R.id.tv_gerentedian)
    TextView tvGerentedian;
    @BindView(R.id.rela_my_centre_bottom)
    RelativeLayout relaMyCentreBottom;
    @BindView(R.id.rela_my_cen)
    RelativeLayout relaMyCen;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_tel_num)
    TextView tvTelNum;
    @BindView(R.id.rela_my_tel)
    RelativeLayout relaMyTel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_name)
    EditText tvNameName;
    @BindView(R.id.rela_my_name)
    RelativeLayout relaMyName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sex_con)
    TextView tvSexCon;
    @BindView(R.id.rela_my_sex)
    RelativeLayout relaMySex;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_jianjie_con)
    TextView tvJianjieCon;
    @BindView(R.id.rela_my_jianjie)
    RelativeLayout relaMyJianjie;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_age_num)
    EditText tvAgeNum;
    @BindView(R.id.rela_my_age)
    RelativeLayout relaMyAge;
    @BindView(R.id.tv_shengao)
    TextView tvShengao;
    @BindView(R.id.tv_shengao_con)
    TextView tvShengaoCon;
    @BindView(R.id.rela_my_shengao)
    RelativeLayout relaMyShengao;
    @BindView(R.id.tv_tizhong)
    TextView tvTizhong;
    @BindView(R.id.tv_tizhong_con)
    TextView tvTizhongCon;
    @BindView(R.id.rela_my_tizhong)
    RelativeLayout relaMyTizhong;
    @BindView(R.id.tv_jianjie2)
    TextView tvJianjie2;
    @BindView(R.id.tv_jianjie2_con)
    TextView tvJianjie2Con;
    @BindView(R.id.rela_my_jianjie2)
    RelativeLayout relaMyJianjie2;
    /**
     * Obtained from the adapter each time a second-level grid is built; grid clicks add and remove
     * entries here, and getOccTwoFormCidAndCname joins them.
     */
    private List<String> checkCnameTwoList;
    private List<String> checkCidTwoList;
    /** ==============================接口数据=============================================== **/
    private List<SelectClassicBean> SpinnerData = new ArrayList<>();
    /**
     * Set when a spinner item is chosen. The same handler requests the second-level data, so these
     * are filled before any grid item can be clicked.
     */
    private String cid_occ_one;
    private String cname_occ_one;
    /**
     * 0 stands for 女 and 1 for 男. The same codes are used by getSex and showMyUserMessage.
     */
    private Integer sex=0;
    /**
     * Holds the loaded URL until an upload answers with code 200; after that it holds the returned
     * path. Either way, the save request sends whatever it holds.
     */
    private String headerpath="";
    private String backgroundpath="";
    private String characteristics="";
    private String cname="";
    private String cid="";
    private String uid="";
    private String oldPhoneNum="";
    private String name="";
    private String introduce="";
    private String age="";
    private String hight="";
    private String weight="";
    private String autograph="";
    /**
     * Set only from the loaded profile or from a request-1000 result, and sent unchanged on save.
     */
    private String uimage="";
    /**======================================================================================**/
    private ZhuCeOccErjiAdapter zhuCeOccErjiAdapter;
    private RecyclerView recyclerOccType;
    private View dialog_occType;
    private AlertDialog.Builder builder;
    private AlertDialog alertdialog_occ;

    //拍照
    // 创建 TakePhoto
    private TakePhoto takePhoto;
    /**
     * 等待权限申请结果时保存的调用参数
     * */
    private InvokeParam invokeParam;
    /**
     * Assigned only inside getBasePresenter, so onCreate can use it only after that method has
     * run.
     */
    MyFragPersenter myFragPersenter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_bianji;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto gets the saved state before the base class runs. This call also creates the
        // takePhoto field that takePhotoHeader later uses directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        uid = UserUtils.getUid(this);
        oldPhoneNum = UserUtils.getOldPhoneNum(this);

        initListener();
        // The user id is passed twice, so the profile loaded is the user's own. The answer arrives
        // in showMyUserMessage.
        myFragPersenter.getMyUserMessage(this,uid,uid,this);
    }



    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BianjiAcPersenter getBasePresenter() {
        // The second presenter, which loads the profile, is created as a side effect of supplying
        // the base presenter.
        myFragPersenter=new MyFragPersenter();
        return new BianjiAcPersenter();
    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean bean) {
        // Each first-level response replaces the list and builds a fresh dialog around it.
        SpinnerData = bean.getData();
        setDialog_occType();
    }


    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean bean) {
        // A new two-column adapter is made for every first-level choice, so the grid shows only
        // that choice's items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerOccType.setLayoutManager(gridLayoutManager);
        List<SelectClassicBean> data = bean.getData();
        zhuCeOccErjiAdapter = new ZhuCeOccErjiAdapter(data,this,R.layout.item_dialogrecy_step3);
        recyclerOccType.setAdapter(zhuCeOccErjiAdapter);
        // The selection lists are fetched again from the new adapter, replacing the ones used for
        // any earlier first-level choice.
        checkCnameTwoList = zhuCeOccErjiAdapter.getCheckCnameTwoList();
        checkCidTwoList = zhuCeOccErjiAdapter.getCheckCidTwoList();


        zhuCeOccErjiAdapter.setOnItemClickListener(new ZhuCeOccErjiAdapter.OnItemClickListener<SelectClassicBean>() {
            @Override
            public void onItemClick(int position, List<SelectClassicBean> list, BaseRecyclerViewAdapter.ViewHolder holder) {
                CheckBox cb_erji = (CheckBox) holder.getViewAtId(R.id.cb_erji);
                TextView tv_erji = (TextView) holder.getViewAtId(R.id.tv_erji);
                // The checkbox's selected flag is the selection state. Clicking flips it, recolors
                // the label, and adds the item's value and text to the lists or removes them.
                if (cb_erji.isSelected()) {
                    tv_erji.setTextColor(getResources().getColor(R.color.app_black));
                    cb_erji.setSelected(false);
                    String cidTwo = list.get(position).getValue();
                    checkCidTwoList.remove(cidTwo);
                    String cnameTwo= list.get(position).getText();
                    checkCnameTwoList.remove(cnameTwo);
                } else {
                    tv_erji.setTextColor(getResources().getColor(R.color.app_blue));
                    cb_erji.setSelected(true);
                    String cidTwo = list.get(position).getValue();
                    checkCidTwoList.add(cidTwo);
                    String cnameTwo= list.get(position).getText();
                    checkCnameTwoList.add(cnameTwo);
                }

                /** ==============================接口数据=============================================== **/
                StringBuffer cidInfo = getOneCid();
                StringBuffer cnameInfo = getOneCname();
                getOccTwoFormCidAndCname(cidInfo,cnameInfo); //获取接口数据 cname  cid
            }
        });
    }

    @Override
    public void createTeamSuccessDate(FollowBean bean) {

    }

    private void initListener() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset arrives as zero or negative while the bar collapses, so only its size
                // is used. Below 140 px the alpha fraction is offset / 140. At 70 px that is 0.5,
                // so opaque white becomes alpha 127. At 140 px and beyond the toolbar is fully
                // opaque.
                verticalOffset = Math.abs(verticalOffset);
                if (verticalOffset < 140) {
                    toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.app_color_white), Math.abs(verticalOffset * 1.0f) / 140));
                } else {
                    toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.app_color_white), 1));
                }

                // The title switches from white to black at 100 px, earlier than the toolbar
                // becomes fully opaque at 140 px.
                if (verticalOffset < 100) {
                    tvTitle.setTextColor(Color.WHITE);
                }else{
                    tvTitle.setTextColor(Color.BLACK);
                }

            }
        });
    }

    /**
     * Scales the color's existing alpha by fraction and keeps its RGB. For opaque white and
     * fraction 0.25, alpha becomes (int)(255 × 0.25) = 63.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
    /**
     * 自定义压缩
     */
    private void configCompress(TakePhoto takePhoto) {
        // 409600 bytes is 400 × 1024. The pixel cap is the larger of width and height, here 800.
        int maxSize = Integer.parseInt("409600");
        int width = Integer.parseInt("800");
        int height = Integer.parseInt("800");

        CompressConfig config;
        // Called before every capture and gallery pick, so these limits replace the 512000-byte
        // setting made in getTakePhoto.
        config = new CompressConfig.Builder().setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height).enableReserveRaw(false)
                .create();
        takePhoto.onEnableCompress(config, false);
    }

    @OnClick({R.id.tv_tel_num, R.id.tv_sex_con, R.id.cir_header, R.id.cir_header_xiao, R.id.img_camera,
            R.id.tv_baocun, R.id.myTeam, R.id.rela_huyuanTime, R.id.tv_hangye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cir_header:
            case R.id.cir_header_xiao:
                //上传头像
                isheaserImg=true;
                takePhotoHeader();
                break;
            case R.id.img_camera:
                //上传背景
                isheaserImg=false;
                takePhotoHeader();
                break;
            case R.id.myTeam: {
                // The request codes 1000 and 100 match the checks in onMyActivityResult, which
                // stores the returned path or traits.
                Intent intent = new Intent(this, XinXiangDetailActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 1000);
                break;
            }
            case R.id.rela_huyuanTime: {
                Intent intent = new Intent(this, SelectTraitsActivity.class);
                intent.putExtra("bianji", "1");
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_baocun:
                //保存全部资料
                name = tvNameName.getText().toString();
                introduce = tvJianjieCon.getText().toString();
                age = tvAgeNum.getText().toString();
                hight = tvShengaoCon.getText().toString();
                weight = tvTizhongCon.getText().toString();
                autograph = tvJianjie2Con.getText().toString();
                // The phone sent is oldPhoneNum from UserUtils, not a view value. Province and
                // city are read through CommonUtils.getValue under the keys "province" and "city".
                basePresenter.getAllFieldSuccess(this, uid, name, oldPhoneNum, cid, cname, sex,
                        CommonUtils.getValue(this, "province", "浙江省"),
                        CommonUtils.getValue(this, "city", "杭州市"), age, hight, weight, autograph,
                        characteristics, introduce, uimage, headerpath, backgroundpath, "");
                break;
            case R.id.tv_hangye:
                basePresenter.getSpinnerData(this);
                break;
            case R.id.tv_sex_con:
                //获取性别
                getSex();
                break;
            case R.id.tv_tel_num:
                // The phone number can't be changed on this screen; tapping it only shows a toast.
                showToast("不可编辑");
                break;
        }
    }


    @Override
    public void showUpSingleFieldData(SingleFieldBean bean) {
    }

    @Override
    public void showUpAllFieldData(FollowBean bean) {
        // The save response code is compared as a string, while the upload response in
        // showUpFileSuccess is compared as an int.
        if (bean.getCode().equals("200")) {
            ToastUtils.showMsg(this, "全部资料上传成功");
        } else {
            ToastUtils.showMsg(this, "全部资料上传失败");
        }
    }

    @Override
    public void showUpFileSuccess(MyUpFileBean bean) {
        // The returned path is stored only on code 200. The preview already shown by takeSuccess
        // stays in place either way.
        if(bean.getCode()==200){
            String path = bean.getPath();

            // Reads the flag again at response time, so a new pick started before this response
            // arrives changes which field gets the path.
            if(isheaserImg){
                ToastUtils.showMsg(this,"上传头像成功");
                headerpath = path;
            }else{
                ToastUtils.showMsg(this,"上传背景成功");
                backgroundpath=path;
            }
        }else{
            ToastUtils.showMsg(this,"上传头像失败");
        }
    }

    private void takePhotoHeader(){
        final BianjiActivity activity = this ;
        // Uses the takePhoto field directly, so getTakePhoto must already have run; onCreate
        // ensures this.
        FRDialog dialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_from_bottom)
                .setFullWidth()
                .setFromBottom()
                .show();
        dialog.setOnClickListener(R.id.dfb_tv_takePic, v -> {
            //此处执行“拍照”操作
            Toast.makeText(activity,"点击了拍照",Toast.LENGTH_SHORT).show();
            /**拍照*/
            //定义输出地址,文件以当前时间命名
            File file=new File(activity.getExternalCacheDir(), System.currentTimeMillis()+".png");
            Uri imageUri = Uri.fromFile(file);

            //裁剪尺寸取屏幕宽高的较小值
            int size = Math.min(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
            //自定义裁剪参数
            CropOptions cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();

            //自定义压缩
            configCompress(takePhoto);
            // The crop is square, taken from the smaller screen side: on a 1080 × 1920 screen the
            // output is 1080 × 1080. The photo is written to a cache file named by the current
            // time in milliseconds.
            takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);

            dialog.dismiss();
            return false;
        });

        dialog.setOnClickListener(R.id.dfb_tv_gallery, v -> {
            Toast.makeText(activity,"点击了相册",Toast.LENGTH_SHORT).show();
            /**从相册中得到图片*/
            //自定义压缩
            configCompress(takePhoto);
            takePhoto.onPickFromGallery();
            dialog.dismiss();
            return false;
        });

        dialog.setOnClickListener(R.id.dfb_tv_cancel, v -> {
            // Cancel returns true and does no other work.
            return true;
        });
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending state before the base class saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
        // Registers this activity with AppManager each time state is saved.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to TakePhoto first, so camera, crop and gallery results reach
        // takeSuccess or takeFail; the base class handles it afterwards.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the TakePhoto instance once and routes it through TakePhotoInvocationHandler so
     * permission checks reach invoke(). Compression starts at a 512000-byte limit (500 × 1024),
     * set when the instance is made, so the limits configCompress sets before a pick stay for its
     * result.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            //设置每次都压缩
            takePhoto.onEnableCompress(
                    new CompressConfig.Builder()
                    .setMaxSize(512000)
                    .create(),true);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is shown at once from local disk and uploaded under the key
        // "headimgurl" or "background". The stored path changes only when showUpFileSuccess gets
        // code 200.
        String path = result.getImage().getCompressPath();
        if(isheaserImg){
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(cirHeader);
            basePresenter.getUpFileSuccess(this,uid,path,"headimgurl");
        }else{
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(imgBg);
            basePresenter.getUpFileSuccess(this,uid,path,"background");
        }

    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showMsg(this, msg);
    }

    @Override
    public void takeCancel() {
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the answer is WAIT, the call is kept so onRequestPermissionsResult can resume it
        // once the user responds.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or drops the call saved in invoke, depending on the permission outcome.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    private void getSex() {
        // The order of the array matches the sex codes: index 0 is 女 (0) and index 1 is 男 (1).
        final String[] types = {"女", "男"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(types, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which表示选项对话框的序号，从0开始算
                switch (which) {
                    case 0:
                        tvSexCon.setText("女");
                        sex=0;
                        break;
                    case 1:
                        tvSexCon.setText("男");
                        sex=1;
                        break;
                }

            }
        });
        builder.show();
    }

    private void getOccTwoFormCidAndCname(StringBuffer cidStringBuffer, StringBuffer cnameStringBuffer) {
        // Names and ids are appended after the first-level prefix, each followed by a comma. The
        // results are ["医生"] → "内科,医生," style strings that keep a trailing comma.
        int size = checkCnameTwoList.size();
        for (int i = 0; i < size; i++) {
            String s = checkCnameTwoList.get(i);
            cnameStringBuffer.append(s);
            cnameStringBuffer.append(",");
        }
        cname = cnameStringBuffer.toString();

        tvHangye.setText(cname);
        int size1 = checkCidTwoList.size();
        for (int i = 0; i < size1; i++) {
            String s = checkCidTwoList.get(i);
            cidStringBuffer.append(s);
            cidStringBuffer.append(",");
        }
        cid = cidStringBuffer.toString();
    }


    /**
     * 特点回调数据
     */
    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {
        // Traits come back under request 100 with result 101. For ["a","b"], the buffer becomes
        // "a,b,". The displayed text comes from StringBufferUtils.strBuffDeleteAtEnd, while
        // characteristics is read from the buffer after that call.
        if (requestCode == 100 && resultCode ==101) {
            String[] tedian = data.getStringArrayExtra("tedian");
            int length = tedian.length;
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < length; i++) {
                stringBuffer.append(tedian[i]).append(",");
            }
            String tedianStr = StringBufferUtils.strBuffDeleteAtEnd(stringBuffer);
            characteristics = stringBuffer.toString();
            tvGerentedian.setText(tedianStr);
        }
        // Request 1000 with result 1001 only stores the returned path for the save request.
        if (requestCode == 1000 && resultCode ==1001){
            uimage = data.getStringExtra("path");
        }
    }


    /**
     * Starts a new buffer with the first-level id and a comma. The next step appends the
     * second-level ids to it.
     */
    private StringBuffer getOneCid() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(cid_occ_one).append(",");
        return stringBuffer;
    }

    private StringBuffer getOneCname() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(cname_occ_one).append(",");
        return stringBuffer;
    }

    private void setDialogOccWH(AlertDialog ad) {
        Window window = ad.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 320 × 360 dp is converted to pixels, and the window is centered after show().
        params.width = DensityUtil.dp2px(this, 320);
        params.height = DensityUtil.dp2px(this, 360);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    private void setDialog_occType() {
        LayoutInflater inflater = getLayoutInflater();
        // The dialog can't be cancelled, so it closes only through tv_next. Choices made before
        // closing stay in cid and cname.
        builder = new AlertDialog.Builder(this);
        dialog_occType = inflater.inflate(R.layout.dialog_step3_oc_new, null, false);
        builder.setView(dialog_occType);
        builder.setCancelable(false);
        alertdialog_occ = builder.create();
        alertdialog_occ.show();
        setDialogOccWH(alertdialog_occ);
        TextView tv_next = (TextView) alertdialog_occ.findViewById(R.id.tv_next_occ);

        AppCompatSpinner spinner_oneOcc = (AppCompatSpinner) alertdialog_occ.findViewById(R.id.spinner_oneOcc);
        spinner_oneOcc.setAdapter(new OccTypeSpinner(SpinnerData, this));

        spinner_oneOcc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View newSelectedView, int position, long id) {
                String value = SpinnerData.get(position).getValue();
                // Each choice stores the first-level id and name, then asks the presenter for that
                // item's second-level data, which arrives in showRecyclerERjiData.
                cid_occ_one = SpinnerData.get(position).getValue();
                cname_occ_one = SpinnerData.get(position).getText();
                parent.setSelection(position);
                basePresenter.getOccErjiData(BianjiActivity.this, value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertdialog_occ.dismiss();
            }
        });

        // Assigned before any second-level response can arrive; showRecyclerERjiData fills this
        // view.
        recyclerOccType = (RecyclerView) alertdialog_occ.findViewById(R.id.recy_occTypeTwo);
    }


    /**--------------------------------实现IMyFragment-----------------------------------------**/

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMyUserMessage(MyUserMessageBean bean) {
        /** 性别 */
        if(bean.getSex()!=null && "0".equals(bean.getSex())){
            // Only the exact string "0" maps to 女. null or any other value maps to 男 with code 1.
            sex=0;
            tvSexCon.setText("女");
        }else{
            sex=1;
            tvSexCon.setText("男");
        }
        /**头像*/
        headerpath = bean.getHeadimgurl();
        // The loaded URL is both shown and kept, so saving without a new upload sends the same
        // header URL back. The background below works the same way.
        Glide.with(this).load(headerpath).into(cirHeader);

        /**背景图*/
        backgroundpath = bean.getBgimg();
        Glide.with(this).load(backgroundpath).into(imgBg);

        /**服务特点*/
        characteristics = bean.getTrait();
        tvGerentedian.setText(characteristics);


        /**中文行业*/
        cname = bean.getCname();
        // cid and cname are taken as loaded, so saving without using the picker sends them back
        // unchanged.
        cid = bean.getCid();
        tvHangye.setText(cname);

        /**用户手机号*/
        tvTelNum.setText(oldPhoneNum);

        /**昵称*/
        name = bean.getCnname();
        // These fields are refreshed from the views when the user saves, so edits made after
        // loading are the ones sent.
        tvNameName.setText(name);

        /**个人简介*/
        introduce = bean.getSynopsis();
        tvJianjieCon.setText(introduce);

        /**年龄*/
        age = bean.getAge();
        tvAgeNum.setText(age);

        /**身高*/
        hight = bean.getStature();
        tvShengaoCon.setText(hight);

        /**体重*/
        weight = bean.getWeight();
        tvTizhongCon.setText(weight);

        /**座右铭*/
        autograph = bean.getAutograph();
        tvJianjie2Con.setText(autograph);

        /**个性头像*/
        uimage = bean.getUimage();

    }
}
