/*
 * Checks the code the user typed against the phone number passed in by the previous screen, then
 * opens the home screen or the registration screen depending on the presenter's reply. A tap on
 * the submit text reads the "phoneNum" extra and the entered code and hands both to
 * LoginPYZPersenter, whose result comes back through showData. On a "200" code the uid is saved to
 * the "user" preferences, the first-run flag in "app" is cleared, and this screen finishes. When
 * the account value is also "200", a background thread first creates a Hyphenate chat account for
 * the uid and then logs into it.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.LoginPYZBean;
import com.example.juyouyipro.presenter.activity.LoginPYZPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.view.activity.activityinter.ILoginPYZAcInter;
import com.example.juyouyipro.view.customview.VerificationCodeView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

public class LoginPYZActivity extends BaseActivity<BaseView, LoginPYZPersenter> implements ILoginPYZAcInter {

    @BindView(R.id.tv_TipsBigMessage)
    TextView tvTipsBigMessage;
    @BindView(R.id.tv_TipsMessage)
    TextView tvTipsMessage;
    @BindView(R.id.ver_phoneyanzhen)
    VerificationCodeView verPhoneyanzhen;
    @BindView(R.id.tv_phonemunadd_yanzhenma)
    TextView tvPhonemunaddYanzhenma;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound after super.onCreate so the annotated fields are looked up in this activity's
        // content view.
        ButterKnife.bind(this);
    }

    @Override
    public LoginPYZPersenter getBasePresenter() {
        // Returns a new presenter each time it is called; onViewClicked reaches the presenter
        // through basePresenter.
        return new LoginPYZPersenter();
    }

    @Override
    public void showData(final LoginPYZBean bean) {
        // Both checks call equals on the bean's strings, so a null code or account throws
        // NullPointerException here.
        if (bean.getCode().equals("200")) {
            // Only an account value of exactly "200" takes the home path; any other value goes to
            // registration.
            if (bean.getAccount().equals("200")) {
                //注册并登录环信
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //注册失败会抛出HyphenateException
                        try {
                            EMClient.getInstance().createAccount(bean.getUid(), "123456");//同步方法
                        } catch (HyphenateException e) {
                            // A registration exception is only printed; the finally block still
                            // attempts the login, so the login runs whether or not registration
                            // succeeded.
                            e.printStackTrace();
                        } finally {
                            initIMLogin(bean.getUid(), "123456");
                        }
                    }
                }).start();
                //如果有帐号的话就跳到首页
                ToHomeActivity(bean);

            } else
                //否则跳到注册页面
                ToZhuCeActivity(bean);
        } else {
            ToastUtils.showMsg(this, "验证码错误！");
        }
    }
    /**
     * Logs in asynchronously; on success the client loads groups and conversations into local
     * state, while progress and errors are ignored.
     */
    private void initIMLogin(String id, final String pwd) {
        EMClient.getInstance().login(id, pwd, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                //登录成功后加载群组和会话
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }
    /**
     * 去输入邀请码跳到
     * @param bean
     */
    private void ToZhuCeActivity(LoginPYZBean bean) {
        Intent pyzIntent = new Intent(this, ZhuCeActivity.class);
        pyzIntent.putExtra("Account",bean.getAccount());
        pyzIntent.putExtra("id",bean.getUid());
        // The uid is stored before the next activity starts, so that screen can read it from
        // preferences as well as from the extra.
        setIdToShared(bean.getUid());
        pyzIntent.putExtra("code",bean.getCode());
        startActivity(pyzIntent);
        // finish removes the code-entry screen, so pressing back from registration does not return
        // here.
        finish();
    }

    /**
     * 这个是设置一个全局的id值
     * @param uid
     */
    private void setIdToShared(String uid) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("uid",uid);
        // commit writes synchronously and returns whether it succeeded, and that result is
        // ignored.
        edit.commit();
        // The first-run flag lives in a separate "app" preferences file from the uid.
        getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("isFrist", false).commit();
    }

    /**
     * 不用去输入也VIP码跳到首页
     * @param bean
     */
    private void ToHomeActivity(LoginPYZBean bean) {
        Intent pyzIntent = new Intent(this, HomeActivity.class);
        pyzIntent.putExtra("Account",bean.getAccount());
        pyzIntent.putExtra("id",bean.getUid());
        setIdToShared(bean.getUid());
        pyzIntent.putExtra("code",bean.getCode());
        startActivity(pyzIntent);
        // Same steps as ToZhuCeActivity, except for the destination.
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_phoneyanzhen;
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @OnClick(R.id.tv_phonemunadd_yanzhenma)
    public void onViewClicked() {
        //在这里向发送请求至服务器取出账号
        String phoneNum = getIntent().getStringExtra("phoneNum");
        String editContent = verPhoneyanzhen.getEditContent();
        // The request result arrives later through showData.
        basePresenter.getAccount(this, phoneNum, editContent);
    }
}
