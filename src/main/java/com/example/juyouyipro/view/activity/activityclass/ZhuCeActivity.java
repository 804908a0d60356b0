/*
 * Runs a three-step sign-up flow as a chain of non-cancelable dialogs over this activity: phone
 * number and name, then an avatar photo, then an occupation choice. Each step's button hands work
 * to ZhuCePersenter, and its results come back through the IZhuCeAcInter callbacks, which open the
 * next dialog, so steps only advance from those callbacks. Step one's phone and name are stored in
 * the "user" SharedPreferences and read back for the final request. The occupation step builds
 * comma-terminated id and name strings in the cid and cname fields. TakePhoto handles camera,
 * gallery, crop, compression and runtime permissions, and the activity forwards its lifecycle and
 * result calls to it.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.OccTypeSpinner;
import com.example.juyouyipro.adapter.activity.ZhuCeOccErjiAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.SelectClassicBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.activity.ZhuCeSuccessBean;
import com.example.juyouyipro.presenter.activity.ZhuCePersenter;
import com.example.juyouyipro.util.DensityUtil;
import com.example.juyouyipro.util.EditUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IZhuCeAcInter;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the presenter's view, as TakePhoto's result listener, and as the permission hook that
 * TakePhoto's proxy calls before it runs a capture or pick.
 */
public class ZhuCeActivity extends BaseActivity<BaseView, ZhuCePersenter> implements IZhuCeAcInter, TakePhoto.TakeResultListener, InvokeListener {

    private static final String TAG = ZhuCeActivity.class.getSimpleName();
    /**
     * One builder is shared by steps one and two, so setDialog_upheader only swaps its view; step
     * three replaces it with a new builder.
     */
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog_zhuce;
    private AlertDialog alertdialog_upheader;
    private AlertDialog alertdialog_occ;
    private View zhuce_dialog;
    private String uid;
    private TakePhoto takePhoto;
    private View dialog_occType;
    private int flag;
    /**
     * Starts empty so the field is never null, and is replaced by the presenter's list in
     * showSpinnerData before the step-three spinner adapter is built from it.
     */
    private List<SelectClassicBean> SpinnerData = new ArrayList<>();
    private Context context = this;
    private View dialog_upheader;
    private CircleImageView cir;
    private CircleImageView cirHeader;
    /**
     * Path of the compressed avatar picked in takeSuccess; upload() sends whatever value this
     * holds when step two's button is pressed.
     */
    private String compressPath;
    private RecyclerView recyclerOccType;
    private ZhuCeOccErjiAdapter zhuCeOccErjiAdapter;
    /**
     * These two lists are rebound to the current second-level adapter's lists whenever
     * showRecyclerERjiData builds a new adapter.
     */
    private List<String> checkCnameTwoList;
    private List<String> checkCidTwoList;
    private InvokeParam invokeParam;
    /**
     * Comma-terminated id string sent to the register call: the first-level id followed by any
     * checked second-level ids, rebuilt on every spinner or item change.
     */
    private String cid;
    private String cname;
    private String cname_occ_one;
    private String cid_occ_one;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Creating TakePhoto here, before any dialog exists, matters because takePhotoHeader uses
        // the takePhoto field directly instead of getTakePhoto(); it also lets TakePhoto restore
        // the state it saved in onSaveInstanceState.
        this.getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setDialog_zhuce();
        // Read after the dialog is shown, but it is only used inside click handlers, which run
        // after onCreate returns.
        uid = UserUtils.getUid(ZhuCeActivity.this);

    }

    private void setDialog_zhuce() {
        LayoutInflater inflater = getLayoutInflater();
        builder = new AlertDialog.Builder(ZhuCeActivity.this);
        zhuce_dialog = inflater.inflate(R.layout.dialog_step1_zhuce, null, false);
        builder.setView(zhuce_dialog);
        builder.setCancelable(false);
        alertDialog_zhuce = builder.create();
        alertDialog_zhuce.show();
        // Sizing is applied after show(), once the dialog's window exists and has its default
        // attributes.
        setDialogWH(alertDialog_zhuce);//设置下自定义的宽高
        //获取手机号输入框的输入情况
        EditText etPhNum = zhuce_dialog.findViewById(R.id.et_phNum);

        // The phone field is prefilled from storage so the user normally only has to confirm it
        // before the match check at the next step.
        etPhNum.setText(UserUtils.getOldPhoneNum(this));
        etPhNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        //获取用户名的输入情况
        EditText etName = zhuce_dialog.findViewById(R.id.et_name_zhuce);
        //限制不能输入特殊字符和空格
        setEditTextInhibitInputSpeChat(etName);
        // Must come after setEditTextInhibitInputSpeChat, because that method replaces every
        // filter while this one appends to the existing array; in the other order the space filter
        // would be dropped.
        setEditTextInhibitInputSpace(etName);
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


        TextView tv_nextUpHeader = zhuce_dialog.findViewById(R.id.tv_next_upheader);
        tv_nextUpHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: length first, then a match with the stored login
                // number, then emptiness. Each failure shows its own toast and leaves the dialog
                // open.
                if (EditUtils.isPhoneNum(etPhNum)) {//先判断手机号位数是不是正确

                    String yesPhone = getYesPhone();//获取登录的手机号

                    if (EditUtils.isYesPhoneNum(etPhNum, yesPhone)) {//判断手机号是不是登录时候的手机号,如果正确
                        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etPhNum.getText())) {
                            ToastUtils.showMsg(ZhuCeActivity.this, "手机号或者用户名没有添加！");
                        } else {//可以进行下一步了
                            String name = etName.getText().toString().trim();
                            String phoneNum = etPhNum.getText().toString().trim();
                            // Saved with a synchronous commit so getTelAndCnname can read these
                            // values back when the final register request is made in step three.
                            setMessageName(phoneNum, name);//数据保存，下面就是联网了

                            //另起一个线程注册环信账号，失败时按错误码弹出提示
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // 调用sdk注册方法
                                        EMClient.getInstance().createAccount(uid, "123456");
                                    } catch (final HyphenateException e) {
                                        e.printStackTrace();
                                        // The error toasts are posted back to the main thread,
                                        // since Toast must be shown from the UI thread and not
                                        // from this worker thread.
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                int errorCode = e.getErrorCode();
                                                //2、300~303为网络或服务器问题，208为注册失败，其他错误码不提示
                                                if (errorCode == 2 || errorCode == 300 || errorCode == 301 || errorCode == 302 || errorCode == 303) {
                                                    ToastUtils.showMsg(getApplicationContext(), "网络有问题,请稍后再试");
                                                } else if (errorCode == 208) {
                                                    Toast.makeText(getApplicationContext(), "注册失败", Toast.LENGTH_SHORT).show();
                                                    Log.e(TAG, "run: 注册失败");
                                                }
                                            }
                                        });
                                    }
                                }
                            }).start();
                            // Called right after the thread starts, so the avatar step opens
                            // whether or not the chat account is created.
                            toStep2();//跳到第二步，   实现上传头像

                        }
                    } else {
                        ToastUtils.showMsg(ZhuCeActivity.this, "当前输入和登录手机号不符！请输入登录的手机号！");
                    }
                } else {
                    ToastUtils.showMsg(ZhuCeActivity.this, "手机号缺少位数！");

                }
            }


        });
    }

    /**
     * Reads "oldPhoneNum" from the "user" preferences and falls back to a fixed default number
     * when the key is absent.
     */
    private String getYesPhone() {
        SharedPreferences userSp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return userSp.getString("oldPhoneNum", "13800138000");
    }


    //注册时上传注册头像时的弹出框
    private void setDialog_upheader() {

        //第一步：将默认中间加载的dialog的布局转换过来
        LayoutInflater inflater = getLayoutInflater();
        dialog_upheader = inflater.inflate(R.layout.dialog_step2_upheader, null, false);

        //第二步：dialog加载一个布局
        builder.setView(dialog_upheader);

        //第三步：编写各种属性
        builder.setCancelable(false);//设置不可取消

        //第四部：builder创建一个新的dialog,还有展示dialog
        alertdialog_upheader = builder.create();
        alertdialog_upheader.show();
        setDialogUpWH(alertdialog_upheader);//设置下自定义的宽高
        //点击下一步：上传头像
        TextView tv_nextUpHeader = dialog_upheader.findViewById(R.id.tv_next_upheader);
        tv_nextUpHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step two ends only after showUpFileSuccess and showUpSingleFieldData answer, so
                // the dialog stays open until the presenter calls back.
                upload();
            }
        });
        //点击上传圆形头像
        cirHeader = dialog_upheader.findViewById(R.id.circle_header);
        cirHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhotoHeader();
            }
        });


    }

    private void setDialog_occType() {


        //第一步：将默认中间加载的dialog的布局转换过来
        LayoutInflater inflater = getLayoutInflater();
        // A new builder is used here, so this dialog does not take on the view set on the shared
        // builder in step two.
        builder = new AlertDialog.Builder(ZhuCeActivity.this);
        dialog_occType = inflater.inflate(R.layout.dialog_step3_oc, null, false);

        //第二步：dialog加载一个布局
        builder.setView(dialog_occType);

        //第三步：编写各种属性
        builder.setCancelable(false);//设置不可取消

        //第四部：builder创建一个新的dialog,还有展示dialog
        alertdialog_occ = builder.create();
        alertdialog_occ.show();
        setDialogOccWH(alertdialog_occ);//设置下自定义的宽高
        //点击下一步：请求注册接口

        TextView tv_occNext = alertdialog_occ.findViewById(R.id.tv_next_occ);
        AppCompatSpinner spinner_occ = alertdialog_occ.findViewById(R.id.spinner_oneOcc);
        OccTypeSpinner occTypeSpinner = new OccTypeSpinner(SpinnerData, this);
        spinner_occ.setAdapter(occTypeSpinner);//加载适配器
        spinner_occ.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
//            parent：代表父组件——这里代表AppCompatSpinner, view:代表每一个AppCompatSpinner组件的每一个绘制的组件view。
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String cid_occ_two = SpinnerData.get(position).getValue();

                cid_occ_one = SpinnerData.get(position).getValue();
                cname_occ_one = SpinnerData.get(position).getText();
                cid = getOneCid().toString();
                cname = getOneCname().toString();
                parent.setSelection(position);
                // The grid below is filled only when showRecyclerERjiData receives this response.
                basePresenter.getOccErjiData(context, cid_occ_two);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tv_occNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //data:获取sp数据，设置数据
                Map<String, String> telAndCnname = getTelAndCnname();

                //进行下一步，请求注册接口
                basePresenter.getZhuceDataList(ZhuCeActivity.this, uid, cid, cname, telAndCnname.get("phoneNum"), telAndCnname.get("AccountName"));


            }
        });
        // Looked up last. It is still in place before showRecyclerERjiData uses it, because that
        // callback only follows a spinner selection, and the selection is reported after layout.
        recyclerOccType = alertdialog_occ.findViewById(R.id.recy_occTypeTwo);


    }






    private void setMessageName(String phoneNum, String name) {
        SharedPreferences userSp = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userSp.edit();
        edit.putString("phoneNum", phoneNum);
        edit.putString("AccountName", name);
        edit.commit();
    }



    /**
     * Returns a new map keyed "phoneNum" and "AccountName", each falling back to a fixed default
     * when the preference is missing.
     */
    private Map<String, String> getTelAndCnname() {
        Map<String, String> map = new HashMap<>();
        SharedPreferences userSp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String phoneNum = userSp.getString("phoneNum", "000000");
        String AccountName = userSp.getString("AccountName", "张三");

        map.put("phoneNum", phoneNum);
        map.put("AccountName", AccountName);
        return map;

    }


    /**
     * 获取二级职业
     */

    private void getOccTwoFormCidAndCname(StringBuffer cid, StringBuffer cname) {
        List<String> checkCnameTwoList = zhuCeOccErjiAdapter.getCheckCnameTwoList();
        for (int k = 0; k < checkCnameTwoList.size(); k++) {
            cname.append(checkCnameTwoList.get(k));
            cname.append(",");
        }
        this.cname = cname.toString();

        List<String> checkCidTwoList = zhuCeOccErjiAdapter.getCheckCidTwoList();
        for (int k = 0; k < checkCidTwoList.size(); k++) {
            cid.append(checkCidTwoList.get(k));
            cid.append(",");
        }
        this.cid = cid.toString();


    }

    /**
     * Builds the first-level prefix as the stored id plus a trailing comma. A new buffer is made
     * on each call, so later appends never change an earlier result.
     */
    private StringBuffer getOneCid() {
        StringBuffer cid = new StringBuffer();
        cid.append(cid_occ_one);
        cid.append(",");
        return cid;
    }

    private StringBuffer getOneCname() {
        StringBuffer cname = new StringBuffer();
        cname.append(cname_occ_one);
        cname.append(",");
        return cname;

    }


    /**
     * 跳到注册第二步：上传头像
     */

    private void toStep2() {
        // Closes step one before building step two, so only one non-cancelable dialog is on screen
        // at a time.
        alertDialog_zhuce.dismiss();
        setDialog_upheader();
    }
    /**
     * 跳到注册第三步：获取一级职业数据后选择职业
     */
    private void toStep3() {
        alertdialog_upheader.dismiss();
        // Step three's dialog is not built here; it is built in showSpinnerData once the
        // first-level list arrives.
        basePresenter.getSpinnerData(this);
    }

    /**
     * 跳转Home
     */
    private void ToHomeActivity() {
        Intent toHomeIntent = new Intent(this, HomeActivity.class);
        startActivity(toHomeIntent);
        // finish() removes the sign-up screen, so Back from HomeActivity does not return to it.
        finish();
    }

    /**
     * 上传头像信息，跳到第三步如果正确的话
     */

    private void upload() {
        String uidSure = UserUtils.getUid(this);
        UserUtils.getPhoneNum(this);
        // Sends the compressed avatar file under the field name "headimgurl"; the presenter
        // answers through showUpFileSuccess.
        basePresenter.getHeaderUpSuccess(this, uidSure, compressPath,"headimgurl");
    }


    //点击选择添加头像
    private void takePhotoHeader() {
        FRDialog frDialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_from_bottom)
                .setFullWidth()
                .setFromBottom()
                .show();
        final ZhuCeActivity headerActivity = this;
        frDialog.setOnClickListener(R.id.dfb_tv_takePic, v -> {
            Toast.makeText(headerActivity, "点击了拍照", Toast.LENGTH_SHORT).show();
            headerActivity.flag = headerActivity.getIntent().getIntExtra("flag", 0);
            // The camera writes into the app's external cache under a timestamped name, so each
            // capture gets its own file.
            Uri uri = Uri.fromFile(new File(headerActivity.getExternalCacheDir(), System.currentTimeMillis() + ".png"));
            // The crop is a square whose side is the shorter screen edge; a 1080x1920 screen gives
            // a 1080x1080 crop.
            int size = Math.min(headerActivity.getResources().getDisplayMetrics().widthPixels, headerActivity.getResources().getDisplayMetrics().heightPixels);
            CropOptions options = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();
            // Compression is set up before each capture or pick, replacing the default set in
            // getTakePhoto, so takeSuccess receives a compressed path.
            headerActivity.configCompress(headerActivity.takePhoto);

            headerActivity.takePhoto.onPickFromCaptureWithCrop(uri, options);
            frDialog.dismiss();
            return false;
        });
        frDialog.setOnClickListener(R.id.dfb_tv_gallery, v -> {
            Toast.makeText(headerActivity, "点击了相册", Toast.LENGTH_SHORT).show();
            headerActivity.configCompress(headerActivity.takePhoto);
            headerActivity.takePhoto.onPickFromGallery();
            frDialog.dismiss();
            return false;
        });
        frDialog.setOnClickListener(R.id.dfb_tv_cancel, v -> true);
    }


    /**
     * 设置输入控件不能输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Only the newly inserted range is checked. Returning the text with its spaces
                // removed replaces that insertion, so pasting "a b" inserts "ab"; returning null
                // keeps the input unchanged.
                String input = source.subSequence(start, end).toString();
                if (input.contains(" ")) {
                    return input.replace(" ", "");
                }
               return null;
            }
        };
        //保留已有的过滤器（如特殊字符限制）
        InputFilter[] oldFilters = editText.getFilters();
        // The array is copied one slot larger and the new filter goes into the last slot, so
        // filters that were already set still run.
        InputFilter[] filters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        filters[oldFilters.length] = filter;
        editText.setFilters(filters);
    }

    /*
     * 设置控件不能输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // The pattern is a character class of ASCII and full-width punctuation; any single
                // match rejects the whole insertion.
                String speChat="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern=Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // Returning "" drops the entire inserted chunk, not only the matching characters,
                // so pasting "ab!" inserts nothing.
                if (matcher.find()) return "";
                return null;
            }
        };
        // Replaces every existing filter, which is why the space filter is added after this call.
        editText.setFilters(new InputFilter[]{filter});

    }
    private void setDialogWH(AlertDialog alertDialog1) {
        Window dialogWindow;
        WindowManager.LayoutParams lp;
        //设置对话框大小
        dialogWindow = alertDialog1.getWindow();
        lp = dialogWindow.getAttributes();

        // At 480 dpi, 360 dp gives 1080 px wide; the three dialog sizers differ only in height
        // (420, 440 and 460 dp).
        lp.width = DensityUtil.dp2px(this, 360);//px = dp*(dpi/160)
        lp.height = DensityUtil.dp2px(this, 420);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);


    }

    private void setDialogUpWH(AlertDialog alertDialog1) {
        Window dialogWindow;
        WindowManager.LayoutParams lp;
        //设置对话框大小
        dialogWindow = alertDialog1.getWindow();
        lp = dialogWindow.getAttributes();

        lp.width = DensityUtil.dp2px(this, 360);//px = dp*(dpi/160)
        lp.height = DensityUtil.dp2px(this, 440);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

    }
    private void setDialogOccWH(AlertDialog alertDialog1) {
        Window dialogWindow;
        WindowManager.LayoutParams lp;
        //设置对话框大小
        dialogWindow = alertDialog1.getWindow();
        lp = dialogWindow.getAttributes();


        lp.width = DensityUtil.dp2px(this, 360);//px = dp*(dpi/160)
        lp.height = DensityUtil.dp2px(this, 460);

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

    }

    private void configCompress(TakePhoto takePhoto) {
        //实现压缩功能
        String maxSize = "409600";
        String width = "800";
        String height = "800";
        int maxSizeInt = Integer.parseInt(maxSize);
        int widthInt = Integer.parseInt(width);
        int heightInt = Integer.parseInt(height);
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSizeInt)
                .setMaxPixel(widthInt >= heightInt ? widthInt : heightInt)
                .enableReserveRaw(false)//不保留原图
                .create();
        // This config replaces the 512*1000-byte one installed in getTakePhoto, and passes false
        // where that call passes true.
        takePhoto.onEnableCompress(config, false);

    }

    @Override
    public void showUpFileSuccess(MyUpFileBean myUpFileBean) {

        String uidSure = UserUtils.getUid(this);
        String localPhoneNum = UserUtils.getOldPhoneNum(this);

        // The upload code is compared as an int here, while the later callbacks compare string
        // codes. On failure only a toast is shown and the user stays on step two.
        if (myUpFileBean.getCode() == 200) {
            String localpath = myUpFileBean.getPath();
            ToastUtils.showMsg(this, "上传头像成功");

            Log.e(TAG, "showUpFileSuccess: " + localpath);
            // A successful upload leads to a second request that writes the returned path into the
            // user's "headimgurl" field; its answer comes back through showUpSingleFieldData.
            basePresenter.getSingleFieldSuccess(this, uidSure, localPhoneNum, "headimgurl", localpath);
        } else {
            ToastUtils.showMsg(this, "上传头像失败");

        }



    }

    @Override
    public void showUpSingleFieldData(SingleFieldBean singleFieldBean) {
        if (singleFieldBean.getCode().equals("200")) {
            ToastUtils.showMsg(this,"成功更新头像字段");
        }else {
            ToastUtils.showMsg(this,"失败更新头像字段");

        }
        // Step three opens whether or not the field update reported "200"; only the toast differs.
        toStep3();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean) {
        SpinnerData = dialogOccSpinnerBean.getData();
        // The dialog is built only after the data has arrived, so the spinner adapter at setup
        // time is given this list and not the empty initial one.
        setDialog_occType();
    }

    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean) {
        // Two columns. A new adapter is made for each first-level pick, replacing the grid and the
        // checked lists of the previous pick.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerOccType.setLayoutManager(gridLayoutManager);
        List<SelectClassicBean> data = zhuCeOccErjiBean.getData();
        zhuCeOccErjiAdapter = new ZhuCeOccErjiAdapter(data, this, R.layout.item_dialogrecy_step3);
        recyclerOccType.setAdapter(zhuCeOccErjiAdapter);
        checkCnameTwoList = zhuCeOccErjiAdapter.getCheckCnameTwoList();
        checkCidTwoList = zhuCeOccErjiAdapter.getCheckCidTwoList();

        //选择条目的触手时间
        zhuCeOccErjiAdapter.setOnItemClickListener(new ZhuCeOccErjiAdapter.OnItemClickListener<SelectClassicBean>() {

            @Override
            public void onItemClick(int position, List<SelectClassicBean> listBean, BaseRecyclerViewAdapter.ViewHolder holder) {
                CheckBox cbItemErjiCheck = (CheckBox) holder.getViewAtId(R.id.cb_erji);
                TextView tv_ed = (TextView) holder.getViewAtId(R.id.tv_erji);
                // The item's selected state, not its checked state, records whether it is picked.
                // A second tap removes the first equal id and name from the lists and turns the
                // text back to black.
                if (cbItemErjiCheck.isSelected()) {
                    tv_ed.setTextColor(getResources().getColor(R.color.app_black));
                    cbItemErjiCheck.setSelected(false);
                    String value = listBean.get(position).getValue();
                    checkCidTwoList.remove(value);

                    String text = listBean.get(position).getText();
                    checkCnameTwoList.remove(text);

                } else {
                    tv_ed.setTextColor(getResources().getColor(R.color.app_blue));
                    cbItemErjiCheck.setSelected(true);
                    String value = listBean.get(position).getValue();
                    checkCidTwoList.add(value);

                    String text = listBean.get(position).getText();
                    checkCnameTwoList.add(text);
                }
                // Rebuilds cid and cname from scratch on every tap: the first-level prefix
                // followed by every currently checked second-level entry.
                StringBuffer cidOne = getOneCid();
                StringBuffer cnameOne = getOneCname();
                getOccTwoFormCidAndCname(cidOne, cnameOne);

            }
        });
    }


    @Override
    public void showZhuceDataList(ZhuCeSuccessBean zhuCeSuccessBean) {
        String code = zhuCeSuccessBean.getCode();
        // Only a "200" code moves on; any other code leaves the step-three dialog open so the user
        // can press the button again.
        if (code.equals("200")) {
            ToHomeActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //交给TakePhoto处理拍照、相册的返回结果
        this.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending capture state across recreation; onCreate passes that
        // state back.
        this.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhuce;
    }


    @Override
    public ZhuCePersenter getBasePresenter() {
        return new ZhuCePersenter();
    }


    //下面的是实现回调效果的
    // 获取 TakePhoto 实例
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy sends each TakePhoto call through invoke() below for a permission check
            // before TakeImpl runs it.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this).bind(new TakePhotoImpl(this, this));
            // 设置压缩规则，最大500kb
            takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(512*1000).create(), true);
        }
        return takePhoto;
    }

    /**
     * 获取压缩后原图地址
     */
    @Override

    public void takeSuccess(TResult result) {
        //获得压缩路径
        compressPath = result.getImage().getCompressPath();
        // Reads the image's source type, but the value is not used.
        result.getImage().getFromType();

        // Shows the compressed image in the step-two avatar view; the same path is kept in
        // compressPath for upload().
        Glide.with(this)
                .load(new File(result.getImage().getCompressPath()))
                .into(cirHeader);



    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showMsg(this, msg);

    }

    @Override
    public void takeCancel() {
        ToastUtils.showMsg(this, "取消了！");

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
//        以下代码为处理动态权限所需
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending, so the call is saved and
        // onRequestPermissionsResult can resume it once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //以下代码为处理动态权限所需
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the saved invokeParam to continue, or abandon, the capture or pick that was held
        // back in invoke().
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }


}
