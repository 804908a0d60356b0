/*
 * Runs the phone-number entry screen. At creation it requests any runtime permissions not yet
 * granted, sets up hint hiding on the number field, and stores "value" = "2" through CommonUtils.
 * A tap on the code button checks that the number has 11 characters and that the agreement box is
 * ticked. It then saves the number as "oldPhoneNum", opens LoginPYZActivity with it, and asks
 * LoginPNPersenter for a code; the presenter's reply through showData finishes this screen.
 * Tapping the agreement text opens a WebViewActivity.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.LoginVerCodeBean;
import com.example.juyouyipro.presenter.activity.LoginPNPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.view.activity.activityinter.ILoginPNAcInter;

import java.util.ArrayList;
import java.util.List;

public class LoginPhoneNumActivity extends BaseActivity<BaseView, LoginPNPersenter> implements ILoginPNAcInter {

    @BindView(R.id.tv_TipsBigMessage)
    TextView tvTipsBigMessage;
    @BindView(R.id.tv_TipsMessage)
    TextView tvTipsMessage;
    @BindView(R.id.tv_TipsMessagelittle)
    TextView tvTipsMessagelittle;
    @BindView(R.id.et_phonenumadd)
    EditText etPhonenumadd;
    @BindView(R.id.tv_phonemunadd_yanzhenma)
    TextView tvPhonemunaddYanzhenma;
    @BindView(R.id.rb_phonenumadd)
    CheckBox rbPhonenumadd;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int BAIDU_DITU_ALL_PERMISSION = 101;
    /**
     * 需要动态申请的权限
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE
    };
    /**
     * Filled by setPermission with the permissions still missing.
     */
    private List<String> mPermissionList = new ArrayList<>();

    private void setPermission() {
        // Cleared first so permissions collected by an earlier call are not requested again.
        mPermissionList.clear();
        // Below API 23 permissions are granted at install time, so that branch only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            for (int i = 0; i < permissions.length; i++) {

                    // Only ungranted permissions are collected: if just CAMERA and CALL_PHONE are
                    // missing, the list holds those two and only they are requested.
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(permissions[i]);

                    }

            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                // When everything is already granted, this toast appears on every creation of the
                // screen.
                ToastUtils.showMsg(this, "已经授权！");
            } else {//请求权限方法
                // This local array shadows the permissions field and holds only the missing
                // entries.
                String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                ActivityCompat.requestPermissions(this, permissions, BAIDU_DITU_ALL_PERMISSION);
            }
        } else {
            Log.e("TGA", "setPermission: 当前低于23，不需要动态申请权限");
        }

    }


    /**
     * 响应授权
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_DITU_ALL_PERMISSION) {
            // One toast per result: three granted permissions produce three "大功告成" toasts.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // A denied permission shows a toast only when the rationale check returns
                    // true; otherwise it is passed over silently.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        ToastUtils.showMsg(this, "权限未申请，无法请求数据！");
                    }
                } else {
                    ToastUtils.showMsg(this, "大功告成");
                }
            }
        }
    }

    @Override
    public void showData(LoginVerCodeBean bean) {
        // LoginPYZActivity has already been started, so finishing here leaves the code-entry
        // screen on top.
        finish();
    }

    @Override
    public LoginPNPersenter getBasePresenter() {
        return new LoginPNPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_phonenumadd;
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after binding; setEditText below also depends on the bound etPhonenumadd.
        setPermission();
        setEditText();
        CommonUtils.setValue(this, "value", "2");
    }


    private void setEditText() {
        etPhonenumadd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editext = (EditText) v;
                if (hasFocus) {
                    // While the field has focus its hint is kept in the view's tag so it can be
                    // restored on blur; the tag must be set by a focus gain before a focus loss
                    // reads it.
                    editext.setTag(editext.getHint().toString());
                    editext.setHint("");
                } else {
                    editext.setHint(editext.getTag().toString());
                }
            }
        });
    }


    @OnClick({R.id.tv_phonemunadd_yanzhenma, R.id.tv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phonemunadd_yanzhenma:
                //获取值
                final String phoneNumOld = etPhonenumadd.getText().toString().trim();
                //现在时电话号码的验证
                if (phoneNumOld.length() != 11) {
                    ToastUtils.showMsg(this, "手机号位数不是11位，请重新输入！");
                } else {
                    //保存至本地并跳转到验证码页面
                    if (rbPhonenumadd.isChecked() && !TextUtils.isEmpty(etPhonenumadd.getText())) {
                        CommonUtils.setValue(this, "oldPhoneNum", phoneNumOld);
                        Intent intent = new Intent(this, LoginPYZActivity.class);
                        intent.putExtra("phoneNum", phoneNumOld);
                        // The code page is started before the request is sent, so the request runs
                        // while the next screen opens.
                        startActivity(intent);
                        basePresenter.getData(this, phoneNumOld);
                    } else
                        ToastUtils.showMsg(this, "未点击已阅读协议，或者未填写手机号");
                }
                break;
            case R.id.tv_content:
                //打开协议页面
                Intent intent = new Intent(this, WebViewActivity.class);
                // The agreement page address is passed to WebViewActivity in the "url" extra.
                intent.putExtra("url", "http://m.app.example/xieyi.html");
                startActivity(intent);
                break;
        }
    }


}
