/*
 * Edits a grid of up to nine image paths and hands the result back to the caller. The "type" extra
 * chooses the starting data: 0 loads the current user's images, and any other value loads the team
 * named by "teamid". The presenter answers through showMyUserMessage or getMyTeam, which split a
 * comma-separated string into pathList. Tapping the add cell opens a bottom dialog; the photo it
 * yields goes through TakePhoto to takeSuccess, is uploaded, and the returned path is appended in
 * showUpFileSuccess. TakePhoto depends on this activity forwarding onCreate, saved state, activity
 * results and permission results to it.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.presenter.activity.XinXiangDetailPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.StringBufferUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IXinXiangDetailAcInter;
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

public class XinXiangDetailActivity extends BaseActivity<BaseView, XinXiangDetailPersenter> implements IXinXiangDetailAcInter,TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title)
    RelativeLayout relaTitle;
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.gv)
    MyGridView gv;
    /**
     * Created lazily by getTakePhoto. onCreate calls that first, so the dialog handlers can read
     * this field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call that was waiting for permission, so onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    /**
     * The same list is handed to the adapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<String> pathList = new ArrayList<>();
    PhotoGridAdapter photoGridAdapter;
    //0 我的，其他为团队
    int type=0;
    /**
     * uid is read in onCreate and reused for every presenter call; compressPath holds the last
     * picked image's compressed file.
     */
    private String uid,compressPath;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_xinxiangdetail;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto gets the saved bundle before the base class runs, and this call also creates
        // the takePhoto field used later.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // With the extra absent, type stays 0 and the user's own images are loaded.
        type=getIntent().getIntExtra("type",0);
        uid = UserUtils.getUid(XinXiangDetailActivity.this);
        if(type==0){
            basePresenter.getMyUserMessage(XinXiangDetailActivity.this, uid, uid);
        }else {
            basePresenter.getMyTeam(XinXiangDetailActivity.this,getIntent().getStringExtra("teamid"),XinXiangDetailActivity.this);
        }

        // Builds the grid over pathList.
        photoGridAdapter = new PhotoGridAdapter(XinXiangDetailActivity.this, pathList, 2);
        gv.setAdapter(photoGridAdapter);

        photoGridAdapter.setDeleteOnClickListener(new PhotoGridAdapter.OnItem() {
            @Override
            public void OnDeleteOnClick(View v, int position) {
                // Removing shifts later images down by one. For example, deleting position 1 of
                // [a, b, c] leaves [a, c].
                pathList.remove(position);
                photoGridAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnAddItemOnClick(View v, int position) {
                // The dialog opens only while fewer than nine paths exist and the tapped cell is
                // the one just past the last image. With three images, a tap at position 3 opens
                // it; with nine, nothing happens.
                if(pathList.size()<9){
                    if (pathList.size() == position) {
                        takePhotoHeader();
                    }
                }
            }
        });
    }

    @Override
    public XinXiangDetailPersenter getBasePresenter() {
        return new XinXiangDetailPersenter();
    }

    @OnClick({R.id.img_title_left, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
              finish();
                break;
            case R.id.tv_up:
                // With an empty list the button does nothing. Otherwise the list is joined into
                // one string and returned under "path" with result code 1001.
                if(pathList.size()>0){
                    String s = CommonUtils.listToString(pathList);
                    Intent intent = new Intent();
                    intent.putExtra("path", s);
                    setResult(1001, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void showMyUserMessage(MyUserMessageBean myUserBean) {
        // Appends to any paths already present. "a,b" adds two entries, and "," splits to an empty
        // array, so it adds nothing. A value without a comma is added whole.
        if(CommonUtils.isExist(myUserBean.getUimage())){
            if(myUserBean.getUimage().contains(",")){
                String[] split = myUserBean.getUimage().split(",");
                if(split.length>0){
                    for (int i=0;i<split.length;i++){
                        pathList.add(split[i]);
                    }
                }
            }else {
                pathList.add(myUserBean.getUimage());
            }
        }
        // Runs even when nothing was added.
        photoGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUpFileSuccess(MyUpFileBean myUpFileBean) {
        // Only code 200 counts as success. The returned path is passed through strBuffDeleteAtEnd
        // before being appended as a new grid item.
        if (myUpFileBean.getCode() == 200) {
            ToastUtils.showMsg(XinXiangDetailActivity.this, "上传成功");
            String path = myUpFileBean.getPath();
            StringBuffer strBuffer = new StringBuffer(path);
            String strBuffDeleteAtEnd = StringBufferUtils.strBuffDeleteAtEnd(strBuffer);
            pathList.add(strBuffDeleteAtEnd);
            photoGridAdapter.notifyDataSetChanged();
        } else
            ToastUtils.showMsg(XinXiangDetailActivity.this, "上传失败");
    }

    @Override
    public void getMyTeam(MyTeamBean MyTeamBean) {
        // Same splitting as showMyUserMessage, applied to the team's image string.
        if(CommonUtils.isExist(MyTeamBean.getTeamimage())){
            if(MyTeamBean.getTeamimage().contains(",")){
                String[] split = MyTeamBean.getTeamimage().split(",");
                if(split.length>0){
                    for (int i=0;i<split.length;i++){
                        pathList.add(split[i]);
                    }
                }
            }else {
                pathList.add(MyTeamBean.getTeamimage());
            }
        }
        photoGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Sends the compressed file for upload under uid with the "figure" tag. The outcome comes
        // back through showUpFileSuccess.
        compressPath = result.getImage().getCompressPath();
        basePresenter.getUpBgFileSuccess(XinXiangDetailActivity.this,uid,compressPath,"figure");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showMsg(this,msg);
    }

    @Override
    public void takeCancel() {
        ToastUtils.showMsg(XinXiangDetailActivity.this,"取消了！");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a permission request is still pending, so the call is saved to be
        // resumed in onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or drops the invokeParam saved by invoke, depending on what the user granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapped through TakePhotoInvocationHandler so each TakePhoto call first passes
            // through invoke for a permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its pending capture state before the base class saves the bundle.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result so TakePhoto can finish capture, crop or pick, and then call
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 配置压缩参数
     *
     * @param takePhoto
     */
    private void configCompress(TakePhoto takePhoto) {
        // Parses fixed strings. Width is the larger of 800 and 800, which is 800, and height
        // copies it, so setMaxPixel gets 800 and setMaxSize gets 409600.
        String a="409600";
        String b="800";
        String c="800";
        Integer maxSize = Integer.parseInt(a);
        Integer width = Integer.parseInt(b) > Integer.parseInt(c) ?
                Integer.parseInt(b) : Integer.parseInt(c);
        Integer height = width;

        CompressConfig config;

        // Raw files are not kept, only the compressed result.
        config = new CompressConfig.Builder().setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(false)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    private void takePhotoHeader() {
        // A full-width dialog that slides up from the bottom, offering a camera, gallery or cancel
        // choice.
        FRDialog frDialog = new FRDialog.CommonBuilder(XinXiangDetailActivity.this)
                .setContentView(R.layout.dialog_from_bottom)
                .setFullWidth()
                .setFromBottom()
                .show();

        // The camera photo goes to a new file in the external cache dir, named by the current
        // millisecond time, and is cropped to a square the size of the screen's short side. For
        // example, a 1080x1920 screen gives 1080x1080.
        frDialog.setOnClickListener(R.id.dfb_tv_takePic, v -> {
            //定义文件的存放地址
            Uri imageUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
            //得到短边长度
            int shortSide = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            CropOptions build = new CropOptions.Builder()
                    .setOutputX(shortSide)
                    .setOutputY(shortSide)
                    .setWithOwnCrop(false)      //true调用自带裁剪,false系统裁剪
                    .create();
            //配置压缩参数
            configCompress(takePhoto);
            //拍照并裁剪
            takePhoto.onPickFromCaptureWithCrop(imageUri, build);
            // Both picking handlers dismiss the dialog themselves after starting TakePhoto.
            frDialog.dismiss();
            return false;
        });
        frDialog.setOnClickListener(R.id.dfb_tv_gallery, v -> {
            // Gallery picks are compressed like camera shots but are not cropped.
            configCompress(takePhoto);
            takePhoto.onPickFromGallery();
            frDialog.dismiss();
            return false;
        });
        frDialog.setOnClickListener(R.id.dfb_tv_cancel, v -> {
            return true;
        });
    }
}
