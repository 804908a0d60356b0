/*
 * Shows three groups of three check boxes, each group choosing a code for one setting, and submits
 * the three codes to the server. At creation, setdata reads the stored codes and checks the
 * matching box in each group. Then one, two and three attach listeners that keep at most one box
 * per group checked and write that group's code field. Tapping tv_up copies the codes into
 * sentCodes and passes them, with the user id and old phone number, to the presenter. The reply
 * arrives in showMySetSuccess, and only a reply code of "200" writes the copied codes back to
 * storage.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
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

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.presenter.activity.MySetPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IMySetActivityInter;

public class MySetActivity extends BaseActivity<BaseView, MySetPersenter> implements IMySetActivityInter {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rela_title)
    RelativeLayout relaTitle;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.r11)
    CheckBox r11;
    @BindView(R.id.r12)
    CheckBox r12;
    @BindView(R.id.r13)
    CheckBox r13;
    @BindView(R.id.rg1)
    LinearLayout rg1;
    @BindView(R.id.r21)
    CheckBox r21;
    @BindView(R.id.r22)
    CheckBox r22;
    @BindView(R.id.r23)
    CheckBox r23;
    @BindView(R.id.rg2)
    LinearLayout rg2;
    @BindView(R.id.r31)
    CheckBox r31;
    @BindView(R.id.r32)
    CheckBox r32;
    @BindView(R.id.r33)
    CheckBox r33;
    @BindView(R.id.rg3)
    LinearLayout rg3;
    /**
     * Loaded from storage by setdata, so a group the user never clicks is submitted as stored.
     */
    String istalk = "0";
    /**
     * Code of the second group (r21–r23) and, on the next line, of the third group (r31–r33). Each
     * holds "0", "1" or "2" for the checked box, or "3" after the user unchecks the box that was
     * checked.
     */
    String isschedule = "0";
    String istel = "0";
    /** Codes of the last submit, stored when the server accepts them. */
    private String[] sentCodes = {"0", "0", "0"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // setChecked does not fire an OnClickListener, so setdata loads the three code fields
        // itself.
        setdata();
        one();
        two();
        three();
    }

    /**
     * Makes r11–r13 behave as one group for istalk. A click first clears the other two boxes and
     * then reads the clicked box's new state. Checking maps r11, r12 and r13 to "0", "1" and "2",
     * and unchecking the checked box leaves none checked and gives "3". For example, with r12
     * checked, tapping r12 sets istalk to "3", and tapping r13 next sets it to "2".
     */
    private void one() {
        r11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r12.setChecked(false);
                r13.setChecked(false);
                // CheckBox toggles its own state before calling the click listener, so isChecked
                // already gives the state the user just chose.
                if (r11.isChecked()) {
                    istalk = "0";
                } else {
                    istalk = "3";
                }
            }
        });
        r12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r11.setChecked(false);
                r13.setChecked(false);
                if (r12.isChecked()) {
                    istalk = "1";
                } else {
                    istalk = "3";
                }

            }
        });
        r13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r11.setChecked(false);
                r12.setChecked(false);
                if (r13.isChecked()) {
                    istalk = "2";
                } else {
                    istalk = "3";
                }

            }
        });
    }

    /**
     * Same scheme as one, applied to r21–r23 and writing isschedule.
     */
    private void two() {
        r21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r22.setChecked(false);
                r23.setChecked(false);
                if (r21.isChecked()) {
                    isschedule = "0";
                } else {
                    isschedule = "3";
                }
            }
        });
        r22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r21.setChecked(false);
                r23.setChecked(false);
                if (r22.isChecked()) {
                    isschedule = "1";
                } else {
                    isschedule = "3";
                }

            }
        });
        r23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r21.setChecked(false);
                r22.setChecked(false);
                if (r23.isChecked()) {
                    isschedule = "2";
                } else {
                    isschedule = "3";
                }
            }
        });
    }

    /**
     * Same scheme as one, applied to r31–r33 and writing istel.
     */
    private void three() {
        r31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r32.setChecked(false);
                r33.setChecked(false);
                if (r31.isChecked()) {
                    istel = "0";
                } else {
                    istel = "3";
                }
            }
        });
        r32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r31.setChecked(false);
                r33.setChecked(false);
                if (r32.isChecked()) {
                    istel = "1";
                } else {
                    istel = "3";
                }
            }
        });
        r33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r31.setChecked(false);
                r32.setChecked(false);
                if (r33.isChecked()) {
                    istel = "2";
                } else {
                    istel = "3";
                }
            }
        });
    }

    /**
     * Each stored code is read with "0" as its default, so with nothing stored the first box of
     * every group starts checked. A stored "3", or any value other than "0", "1" or "2", matches
     * none of the checks below. That group then starts with no box checked, while its code field
     * keeps the stored value and is sent unchanged.
     */
    private void setdata() {
        istalk = CommonUtils.getValue(this, "istalk", "0");
        isschedule = CommonUtils.getValue(this, "isschedule", "0");
        istel = CommonUtils.getValue(this, "istel", "0");
        if ("0".equals(CommonUtils.getValue(this, "istalk", "0"))) {
            r11.setChecked(true);
        }
        if ("1".equals(CommonUtils.getValue(this, "istalk", "0"))) {
            r12.setChecked(true);
        }
        if ("2".equals(CommonUtils.getValue(this, "istalk", "0"))) {
            r13.setChecked(true);
        }
        if ("0".equals(CommonUtils.getValue(this, "isschedule", "0"))) {
            r21.setChecked(true);
        }
        if ("1".equals(CommonUtils.getValue(this, "isschedule", "0"))) {
            r22.setChecked(true);
        }
        if ("2".equals(CommonUtils.getValue(this, "isschedule", "0"))) {
            r23.setChecked(true);
        }
        if ("0".equals(CommonUtils.getValue(this, "istel", "0"))) {
            r31.setChecked(true);
        }
        if ("1".equals(CommonUtils.getValue(this, "istel", "0"))) {
            r32.setChecked(true);
        }
        if ("2".equals(CommonUtils.getValue(this, "istel", "0"))) {
            r33.setChecked(true);
        }
    }

    @Override
    public MySetPersenter getBasePresenter() {
        // Creates the presenter for this screen; submits reach it through
        // basePresenter.getMySetData in onViewClicked.
        return new MySetPersenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_set;
    }

    /**
     * The back arrow closes the screen without sending or storing anything. tv_up sends the
     * current three codes.
     */
    @OnClick({R.id.img_title_left, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_up:
                String myid = UserUtils.getUid(this);
                String phoneusername = UserUtils.getOldPhoneNum(this);
                // The copy lets showMySetSuccess store exactly the codes that were sent, even if
                // boxes change while the request is pending. Tapping tv_up again before the reply
                // arrives replaces the copy with the newer codes.
                sentCodes = new String[]{istalk, isschedule, istel};
                basePresenter.getMySetData(this, myid, phoneusername, istalk, isschedule, istel);
                break;
        }
    }

    /**
     * No progress indicator is shown on this screen, so both progress callbacks are left empty.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Presenter callback with the server reply. Code "200" shows a success toast and stores
     * sentCodes under the same keys setdata reads, so the next visit opens with the accepted
     * codes. Any other code shows a failure toast and leaves the stored codes unchanged.
     */
    @Override
    public void showMySetSuccess(FollowBean followBean) {
        if (followBean.getCode().equals("200")) {
            ToastUtils.showMsg(this, "修改成功");
            CommonUtils.setValue(this, "istalk", sentCodes[0]);
            CommonUtils.setValue(this, "isschedule", sentCodes[1]);
            CommonUtils.setValue(this, "istel", sentCodes[2]);
        } else {
            ToastUtils.showMsg(this, "修改失败");
        }
    }
}
