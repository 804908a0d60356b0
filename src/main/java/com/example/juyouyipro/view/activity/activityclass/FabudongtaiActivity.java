/*
 * A screen for writing and publishing a post: text, up to nine uploaded photos or a video address,
 * a location string and a chosen tag. It posts as a personal post, or for the user's team when the
 * teamSign extra is not "0". On create it binds views, reads the uid, team id, teamSign and an
 * address built from province, city and district. It then wires the photo grid and asks the
 * presenter for tags, which come back through getTag into a horizontal list. Photos go through
 * TakePhoto: takePhotoHeader opens the source dialog, takeSuccess sends the compressed file to the
 * presenter for upload, and showUpFileSuccess adds the returned path to the grid. The send click
 * turns the selected tag, text, paths or video field and address into a presenter call, and
 * showFabuDongTaiData closes the screen on success.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.example.juyouyipro.AppManager;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.PhotoGridAdapter;
import com.example.juyouyipro.adapter.activity.TagAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.TagBean;
import com.example.juyouyipro.presenter.activity.FabudongtaiAcPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.StringBufferUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IFabudongtaiAcInter;
import com.example.juyouyipro.view.customview.MyGridView;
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

public class FabudongtaiActivity extends BaseActivity<BaseView, FabudongtaiAcPersenter> implements IFabudongtaiAcInter, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.rela_title_fabudongtai)
    RelativeLayout relaTitleFabudongtai;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_dt_weizhi)
    RelativeLayout relaDtWeizhi;
    @BindView(R.id.img_icon_paizhao)
    ImageView imgIconPaizhao;
    @BindView(R.id.img_icon_shiping)
    ImageView imgIconShiping;
    @BindView(R.id.img_icon_biaozhu)
    ImageView imgIconBiaozhu;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.tv_up_dtfb)
    TextView tvUpDtfb;
    @BindView(R.id.et_dtfb)
    EditText etDtfb;
    @BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.fabu_video)
    TextView fabuVideo;
    @BindView(R.id.video_fabudongtai)
    RelativeLayout videoFabudongtai;
    @BindView(R.id.et_fabu_dongtai)
    EditText etFabuDongtai;
    @BindView(R.id.tv_cha)
    TextView tvCha;
    @BindView(R.id.tv_address_dtfb)
    TextView tvAddressDtfb;
    @BindView(R.id.lin_dt_icon)
    RelativeLayout linDtIcon;
    /**
     * Created lazily by getTakePhoto; onCreate, onSaveInstanceState and onActivityResult all go
     * through that getter, so every pick uses the same instance.
     */
    private TakePhoto takePhoto;
    private String compressPath;
    /**
     * Address sent with each post; filled in initData and set to an empty string by the tv_cha
     * click.
     */
    private String addr;
    /**
     * 文件集合
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * gv适配器
     */
    PhotoGridAdapter photoGridAdapter;
    TagAdapter tagAdapter;
    /**
     * Tags from getTag, in the same order as the adapter's selection flags, so flag index i picks
     * data.get(i) as the post's tag id.
     */
    List<TagBean.DataBean> data = new ArrayList<>();
    private String uid;
    private String teamid;
    /**
     * Kept only when a permission check returns WAIT, so onRequestPermissionsResult can resume
     * that TakePhoto call.
     */
    private InvokeParam invokeParam;
    /**
     * Intent extra that chooses personal ("0") or team posting; equals is called on it, so the
     * extra must be present.
     */
    private String teamSign;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dt_fabu;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto is created and gets the saved state before super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which writes into tvAddressDtfb.
        ButterKnife.bind(this);
        initData();
        // The adapter is given pathList itself, so adding or removing a path here only needs
        // notifyDataSetChanged to show.
        photoGridAdapter = new PhotoGridAdapter(FabudongtaiActivity.this, pathList, 2);
        gv.setAdapter(photoGridAdapter);
        photoGridAdapter.setDeleteOnClickListener(new PhotoGridAdapter.OnItem() {
            @Override
            public void OnDeleteOnClick(View v, int position) {
                pathList.remove(position);
                photoGridAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnAddItemOnClick(View v, int position) {
                // The picker opens only while fewer than nine paths are held and the tapped
                // position equals the list size; with three photos, only position 3 opens it.
                if (pathList.size() < 9) {
                    if (pathList.size() == position) {
                        // Both branches open the same dialog.
                        if (teamSign.equals("0")) {
                            takePhotoHeader();//弹出图片选择框
                        } else {
                            takePhotoHeader();
                        }
                    }
                }
            }
        });
        // Tags come back through getTag; until that callback runs, tagAdapter stays null and the
        // send click does nothing.
        basePresenter.getTag(FabudongtaiActivity.this);
    }

    private void initData() {
        uid = UserUtils.getUid(FabudongtaiActivity.this);
        teamid = UserUtils.getTeamid(FabudongtaiActivity.this);
        teamSign = getIntent().getStringExtra("teamSign");
        // The three stored parts are joined with no separator.
        addr = CommonUtils.getValue(FabudongtaiActivity.this, "province", "")
                + CommonUtils.getValue(FabudongtaiActivity.this, "city", "")
                + CommonUtils.getValue(FabudongtaiActivity.this, "dist", "");
        tvAddressDtfb.setText(addr);
    }

    @Override
    public FabudongtaiAcPersenter getBasePresenter() {
        return new FabudongtaiAcPersenter();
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

    @Override
    public void showUpSingleFieldData(SingleFieldBean bean) {

    }

    @Override
    public void showFabuDongTaiData(FollowBean bean) {
        ToastUtils.showMsg(this, "发布成功");
        finish();
    }

    @Override
    public void showUpFileSuccess(MyUpFileBean bean) {
        // Only code 200 adds a path; any other code shows a failure toast and leaves the grid as
        // it was.
        if (bean.getCode() == 200) {
            ToastUtils.showMsg(FabudongtaiActivity.this, "上传成功");
            String path = bean.getPath();
            StringBuffer buffer = new StringBuffer(path);
            // The returned path is trimmed by strBuffDeleteAtEnd before it joins pathList, which
            // the send click later joins with listToString.
            String strippedPath = StringBufferUtils.strBuffDeleteAtEnd(buffer);
            pathList.add(strippedPath);
            photoGridAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showMsg(FabudongtaiActivity.this, "上传失败");
        }
    }

    @Override
    public void getTag(TagBean bean) {
        // data keeps every tag for lookup by index, and the adapter gets one selection flag per
        // tag.
        data.addAll(bean.getData());
        tagAdapter = new TagAdapter(FabudongtaiActivity.this, bean.getData());
        tagAdapter.setIsSelsect(bean.getData().size());
        rc.setLayoutManager(new LinearLayoutManager(FabudongtaiActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rc.setAdapter(tagAdapter);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is uploaded with the string "news", and the result comes back
        // through showUpFileSuccess.
        compressPath = result.getImage().getCompressPath();
        basePresenter.getUpFileSuccess(FabudongtaiActivity.this, uid, compressPath, "news");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showMsg(FabudongtaiActivity.this, msg);
    }

    @Override
    public void takeCancel() {
        ToastUtils.showMsg(FabudongtaiActivity.this, "取消了！");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result keeps invokeParam; onRequestPermissionsResult passes it back to
        // PermissionManager to finish the call.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 设置TakePhoto的压缩属性
     */
    private void configCompress(TakePhoto takePhoto) {
        // Worked numbers: maxSize 409600, maxPixel = max(800, 800) = 800.
        String size = "409600";
        int maxSize = Integer.parseInt(size);
        String width = "800";
        int maxPixel = Integer.parseInt(width);
        String height = "800";
        int maxHeight = Integer.parseInt(height);
        // Max pixel takes the larger of width and height. takePhotoHeader calls this right before
        // each pick, so this config is the last one passed to onEnableCompress, after the one set
        // in getTakePhoto.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(maxPixel >= maxHeight ? maxPixel : maxHeight).enableReserveRaw(false).create();
        takePhoto.onEnableCompress(config, true);
    }

    @OnClick({R.id.img_icon_paizhao, R.id.img_icon_shiping, R.id.tv_up_dtfb, R.id.img_title_left, R.id.tv_cha})
    public void onViewClicked(View view) {

        // The photo icon's selected state is the mode flag: the photo click clears it, the video
        // click sets it, and the send branch reads only imgIconPaizhao.
        switch (view.getId()) {
            case R.id.img_icon_paizhao:
                imgIconPaizhao.setSelected(false);
                imgIconShiping.setSelected(false);
                // Photo mode hides the video address block and shows the grid; video mode does the
                // reverse.
                videoFabudongtai.setVisibility(View.GONE);
                gv.setVisibility(View.VISIBLE);
                break;
            case R.id.img_icon_shiping:
                imgIconPaizhao.setSelected(true);
                imgIconShiping.setSelected(true);
                videoFabudongtai.setVisibility(View.VISIBLE);
                gv.setVisibility(View.GONE);
                break;
            case R.id.tv_up_dtfb:
                // If tags have not loaded, tagAdapter is null and this click does nothing.
                if (tagAdapter != null) {
                    List<Boolean> isSelsect = tagAdapter.getIsSelsect();
                    if (isSelsect.contains(true)) {
                        // Each selected tag starts its own publish call. etDtfb is cleared after
                        // the first call, so a later selected index reads empty text and shows the
                        // empty-text toast instead of posting.
                        for (int i = 0; i < isSelsect.size(); i++) {
                            if (isSelsect.get(i) == true) {
                                // Personal post: empty team id and type 0.
                                if (teamSign.equals("0")) {
                                    if (imgIconPaizhao.isSelected() == false) {
                                        String s = etDtfb.getText().toString().trim();
                                        if (TextUtils.isEmpty(s)) {
                                            ToastUtils.showMsg(FabudongtaiActivity.this, "发送文字内容不能为空");
                                        } else {
                                            // Photo post: paths joined by listToString and an
                                            // empty video argument.
                                            basePresenter.getFabuDongTaiData(FabudongtaiActivity.this, uid, "", s, CommonUtils.listToString(pathList), "", addr, 0, data.get(i).getId());

                                            etDtfb.setText("");
                                        }
                                    } else {
                                        String s = etDtfb.getText().toString().trim();
                                        String s1 = etFabuDongtai.getText().toString().trim();
                                        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1)) {
                                            ToastUtils.showMsg(FabudongtaiActivity.this, "视频地址和发送内容不能为空");
                                        } else {
                                            // Video post: empty path argument, with the trimmed
                                            // video address passed as s1.
                                            basePresenter.getFabuDongTaiData(FabudongtaiActivity.this, uid, "", s, "", s1, addr, 0, data.get(i).getId());
                                            etDtfb.setText("");
                                            etFabuDongtai.setText("");
                                        }
                                    }
                                } else {
                                    // Team posts send teamid and type 1.
                                    if (imgIconPaizhao.isSelected() == false) {
                                        String s = etDtfb.getText().toString().trim();
                                        if (TextUtils.isEmpty(s)) {
                                            ToastUtils.showMsg(FabudongtaiActivity.this, "发送文字内容不能为空");
                                        } else {
                                            basePresenter.getFabuDongTaiData(FabudongtaiActivity.this, uid, teamid, s, CommonUtils.listToString(pathList), "", addr, 1, data.get(i).getId());
                                            etDtfb.setText("");
                                        }
                                    } else {
                                        String s = etDtfb.getText().toString().trim();
                                        String s1 = etFabuDongtai.getText().toString().trim();
                                        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1)) {
                                            ToastUtils.showMsg(FabudongtaiActivity.this, "视频地址和发送内容不能为空");
                                        } else {
                                            basePresenter.getFabuDongTaiData(FabudongtaiActivity.this, uid, teamid, s, "", s1, addr, 1, data.get(i).getId());
                                            etDtfb.setText("");
                                            etFabuDongtai.setText("");
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        showToast("请选择标签");
                    }
                }
                break;
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_cha:
                // Hiding the location row also empties addr, so later posts carry an empty
                // address.
                relaDtWeizhi.setVisibility(View.INVISIBLE);
                addr = "";
                break;
        }
    }

    private void takePhotoHeader() {
        FRDialog dialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_from_bottom)
                .setFullWidth()
                .setFromBottom()
                .show();
        dialog.setOnClickListener(R.id.dfb_tv_takePic, v -> {
            // The capture is written to a PNG named by the current time in the external cache
            // directory.
            Uri imageUri = Uri.fromFile(new File(FabudongtaiActivity.this.getExternalCacheDir(), System.currentTimeMillis() + ".png"));
            // Crop width and height are the shorter screen side, for example 1080 on a 1080×1920 display.
            int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            CropOptions cropOptions = new CropOptions.Builder().setOutputX(size)
                    .setOutputY(size)//裁切的高
                    .setWithOwnCrop(false)//是否使用自带的裁剪
                    .create();
            configCompress(takePhoto);//设置压缩
            takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);//激活拍照
            dialog.dismiss();
            return false;
        });
        dialog.setOnClickListener(R.id.dfb_tv_gallery, v -> {
            configCompress(takePhoto);//设置压缩
            takePhoto.onPickFromGallery();//激活相册
            dialog.dismiss();
            return false;
        });
        dialog.setOnClickListener(R.id.dfb_tv_cancel, v -> true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state first, and onCreate hands it back through
        // getTakePhoto().onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to TakePhoto first, which reports back through takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Lazily wraps TakePhotoImpl in the permission invocation handler, which calls invoke
        // before each pick. The 512 * 1000 max-size compression is set once, when it is made, so
        // configCompress's limits stay for the pick's result.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            //这行代码是压缩图片
            CompressConfig config = new CompressConfig.Builder().setMaxSize(512 * 1000).create();
            takePhoto.onEnableCompress(config, true);
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //处理动态权限结果
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam saved in invoke, with this activity as both the context and the
        // listener for the result.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
}
