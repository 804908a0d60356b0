/*
 * Shows a month calendar where a user, or a team when the intent extra teamSign is "1", views and
 * publishes availability for each day. Selecting a day sends the month as yyyy-MM to the
 * presenter. The list callbacks collect the returned entries into mydata, mark their days on the
 * calendar and, for a clicked day, request that day's details. The details callbacks open a bottom
 * dialog with five slots whose free/booked state lives in paired fields (relashwselect flags and
 * s0 to s4 codes) shared by the dialog's click handlers, its dismiss listener and the upload.
 * Uploading passes all five slots to the presenter, whose result callbacks toast the outcome and
 * dismiss the dialog, which resets the slot state.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.MyFbDangqiBean;
import com.example.juyouyipro.bean.activity.MyFbDangqiDetailsBean;
import com.example.juyouyipro.presenter.activity.FabuDangQiAcPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IFabuDangQiAcInter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view interface so the presenter can call back with list, detail and publish
 * results, and the calendar listeners so date and year changes drive those requests.
 */
public class FabuDangQiActivity extends BaseActivity <BaseView, FabuDangQiAcPersenter> implements IFabuDangQiAcInter,CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, View.OnClickListener {
    /**
     * Per-slot display state for the five dialog rows, slot 0 to 4: true shows the row as free in
     * white, false as booked in blue. All start true and are set back to true whenever the dialog
     * is dismissed.
     */
    private boolean relashwselect = true, relashwselect01 = true, relashwselect02 = true, relashwselect03 = true, relashwselect04 = true;
    /**
     * Upload codes kept as the inverse of the matching flag: 1 when the slot is booked, 0 when
     * free. Every place that changes a flag also sets its code, and upDangqiContent sends these
     * values, so the two must stay in step.
     */
    private int s0 = 0, s1 = 0, s2 = 0, s3 = 0, s4 = 0;
    /**
     * Views of the dialog currently shown; initFRDialog reassigns them each time it opens, and the
     * change helpers and upDangqiContent read them, so they only hold usable views after a dialog
     * has been built.
     */
    private RelativeLayout relativelay0, relativelay1, relativelay2, relativelay3, relativelay4;
    private TextView tvshwLeft0, tvshwright0, tvshwLeft1, tvshwright1, tvshwLeft2, tvshwright2, tvshwLeft3, tvshwright3, tvshwLeft4, tvshwright4;
    private EditText remark0, remark1, remark2, remark3, remark4;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_fabu_dq)
    RelativeLayout relaTitleFabuDq;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    /**
     * The same views as some of the bound fields, looked up again in initView; the calendar logic
     * works through these copies.
     */
    TextView mTextMonthDay;
    TextView mTextYear;
    TextView mTextLunar;
    TextView mTextCurrentDay;
    CalendarView mCalendarView;
    RelativeLayout mRelativeTool;
    CalendarLayout mCalendarLayout;
    /**
     * Year the year picker opens on; updated whenever a day is selected.
     */
    private int mYear;
    /**
     * Intent extra choosing team mode when it equals "1"; any other value makes every request use
     * the personal user id.
     */
    String teamSign;

    /**
     * Builds and shows the bottom sheet for one day, fills the five slots from that day's entries,
     * and wires toggling, upload, close and the reset on dismiss.
     */
    private void initFRDialog(List<MyFbDangqiDetailsBean.DataBean> datalists, String date) {
        FRDialog dialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_fabudangqi_from_bottom)
                //底下是可选择的方法
                .setFullWidth()
                .setFromBottom()
                .show();
        // The view lookups must run before the loop below, because the change helpers it calls
        // write into these fields.
        TextView tvtime = dialog.findViewById(R.id.tv_time);
        tvtime.setText(date);
        relativelay0 = dialog.findViewById(R.id.rela_shw_select);
        tvshwLeft0 = dialog.findViewById(R.id.tv_shw_left_0);
        tvshwright0 = dialog.findViewById(R.id.tv_shw_right_0);

        relativelay1 = dialog.findViewById(R.id.rela_shw_select_1);
        tvshwLeft1 = dialog.findViewById(R.id.tv_shw_left_1);
        tvshwright1 = dialog.findViewById(R.id.tv_shw_right_1);

        relativelay2 = dialog.findViewById(R.id.rela_shw_select_2);
        tvshwLeft2 = dialog.findViewById(R.id.tv_shw_left_2);
        tvshwright2 = dialog.findViewById(R.id.tv_shw_right_2);

        relativelay3 = dialog.findViewById(R.id.rela_shw_select_3);
        tvshwLeft3 = dialog.findViewById(R.id.tv_shw_left_3);
        tvshwright3 = dialog.findViewById(R.id.tv_shw_right_3);

        relativelay4 = dialog.findViewById(R.id.rela_shw_select_4);
        tvshwLeft4 = dialog.findViewById(R.id.tv_shw_left_4);
        tvshwright4 = dialog.findViewById(R.id.tv_shw_right_4);

        remark0 = dialog.findViewById(R.id.tv_time_0);
        remark1 = dialog.findViewById(R.id.tv_time_1);
        remark2 = dialog.findViewById(R.id.tv_time_2);
        remark3 = dialog.findViewById(R.id.tv_time_3);
        remark4 = dialog.findViewById(R.id.tv_time_4);

        // Each entry's times value picks one slot, "0" to "4"; entries with any other value are
        // skipped, and if two entries share a slot the later one wins. Example: times "2" with
        // schedule "1" sets relashwselect02 false and s2 to 1, so the afternoon row turns blue and
        // reads booked; any other schedule value shows it free.
        for (int i = 0; i < datalists.size(); i++) {
            if (datalists.get(i).getTimes().equals("0")) {
                remark0.setText(datalists.get(i).getRemarks());
                if (datalists.get(i).getSchedule().equals("1")) {
                    relashwselect = false;
                    s0 = 1;
                } else {
                    s0 = 0;
                    relashwselect = true;
                }
                changeRelashwselect(relashwselect);
            }
            if (datalists.get(i).getTimes().equals("1")) {
                remark1.setText(datalists.get(i).getRemarks());
                if (datalists.get(i).getSchedule().equals("1")) {
                    relashwselect01 = false;
                    s1 = 1;
                } else {
                    s1 = 0;
                    relashwselect01 = true;
                }
                changeRelashwselect01(relashwselect01);
            }

            if (datalists.get(i).getTimes().equals("2")) {
                remark2.setText(datalists.get(i).getRemarks());
                if (datalists.get(i).getSchedule().equals("1")) {
                    relashwselect02 = false;
                    s2 = 1;
                } else {
                    s2 = 0;
                    relashwselect02 = true;
                }
                changeRelashwselect02(relashwselect02);
            }
            if (datalists.get(i).getTimes().equals("3")) {
                remark3.setText(datalists.get(i).getRemarks());
                if (datalists.get(i).getSchedule().equals("1")) {
                    relashwselect03 = false;
                    s3 = 1;
                } else {
                    s3 = 0;
                    relashwselect03 = true;
                }
                changeRelashwselect03(relashwselect03);
            }
            if (datalists.get(i).getTimes().equals("4")) {
                remark4.setText(datalists.get(i).getRemarks());
                if (datalists.get(i).getSchedule().equals("1")) {
                    relashwselect04 = false;
                    s4 = 1;
                } else {
                    relashwselect04 = true;
                    s4 = 0;
                }
                changeRelashwselect04(relashwselect04);
            }
        }

        // Each row tap flips its flag, derives the code (free gives 0, booked gives 1) and
        // repaints the row, so repeated taps alternate the state.
        dialog.setOnClickListener(R.id.rela_shw_select, new FRDialog.OnClickListener() {
            @Override
            public boolean onClick(View v) {
                relashwselect = !relashwselect;
                if (relashwselect) {
                    s0 = 0;
                } else {
                    s0 = 1;
                }
                changeRelashwselect(relashwselect);
                return false;
            }
        });
        dialog.setOnClickListener(R.id.rela_shw_select_1, new FRDialog.OnClickListener() {
            @Override
            public boolean onClick(View v) {
                relashwselect01 = !relashwselect01;
                if (relashwselect01) {
                    s1 = 0;
                } else {
                    s1 = 1;
                }
                changeRelashwselect01(relashwselect01);
                return false;
            }
        });
        dialog.setOnClickListener(R.id.rela_shw_select_2, new FRDialog.OnClickListener() {
            @Override
            public boolean onClick(View v) {
                relashwselect02 = !relashwselect02;
                if (relashwselect02) {
                    s2 = 0;
                } else {
                    s2 = 1;
                }
                changeRelashwselect02(relashwselect02);
                return false;
            }
        });
        dialog.setOnClickListener(R.id.rela_shw_select_3, new FRDialog.OnClickListener() {
            @Override
            public boolean onClick(View v) {
                relashwselect03 = !relashwselect03;
                if (relashwselect03) {
                    s3 = 0;
                } else {
                    s3 = 1;
                }
                changeRelashwselect03(relashwselect03);
                return false;
            }
        });
        dialog.setOnClickListener(R.id.rela_shw_select_4, new FRDialog.OnClickListener() {
            @Override
            public boolean onClick(View v) {
                relashwselect04 = !relashwselect04;
                if (relashwselect04) {
                    s4 = 0;
                } else {
                    s4 = 1;
                }
                changeRelashwselect04(relashwselect04);
                return false;
            }
        });
        // The upload button reads the current codes and remarks; the dialog is not dismissed here
        // but later by the publish result callback.
        dialog.setOnClickListener(R.id.tv_up, new FRDialog.OnClickListener() {

            @Override
            public boolean onClick(View v) {

                upDangqiContent(date, dialog);


                return false;
            }
        });
        // The close handler does no work of its own and returns true, while the other handlers
        // return false; how FRDialog reacts to that value is decided by the library.
        dialog.setOnClickListener(R.id.img_cancel, new FRDialog.OnClickListener() {
            @Override
            public boolean onClick(View v) {

                return true;
            }
        });
        // Resetting on dismiss makes the next dialog start with every slot free, so slots the next
        // day has no entry for do not keep this day's state.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                relashwselect = true;
                relashwselect01 = true;
                relashwselect02 = true;
                relashwselect03 = true;
                relashwselect04 = true;
                s0 = 0;
                s1 = 0;
                s2 = 0;
                s3 = 0;
                s4 = 0;
            }
        });

    }

    /**
     * Repaints slot 0 (上午, morning): true shows white with 有空 (free) on the left and the slot name
     * on the right; false shows blue with the slot name on the left and 已定 (booked) on the right.
     * The four helpers below do the same for noon, afternoon, evening and whole day.
     */
    private void changeRelashwselect(boolean relashwselect) {
        if (relashwselect) {
            relativelay0.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft0.setText("有空");
            tvshwLeft0.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright0.setText("上午");
            tvshwright0.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay0.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft0.setText("上午");
            tvshwLeft0.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright0.setText("已定");
            tvshwright0.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    private void changeRelashwselect01(boolean relashwselect01) {
        if (relashwselect01) {
            relativelay1.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft1.setText("有空");
            tvshwLeft1.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright1.setText("中午");
            tvshwright1.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay1.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft1.setText("中午");
            tvshwLeft1.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright1.setText("已定");
            tvshwright1.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    private void changeRelashwselect02(boolean relashwselect02) {
        if (relashwselect02) {
            relativelay2.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft2.setText("有空");
            tvshwLeft2.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright2.setText("下午");
            tvshwright2.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay2.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft2.setText("下午");
            tvshwLeft2.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright2.setText("已定");
            tvshwright2.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    private void changeRelashwselect03(boolean relashwselect03) {
        if (relashwselect03) {
            relativelay3.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft3.setText("有空");
            tvshwLeft3.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright3.setText("晚上");
            tvshwright3.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay3.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft3.setText("晚上");
            tvshwLeft3.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright3.setText("已定");
            tvshwright3.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    /**
     * Slot 4 stands for the whole day, yet its state is kept and uploaded on its own, with no link
     * to slots 0 to 3.
     */
    private void changeRelashwselect04(boolean relashwselect04) {
        if (relashwselect04) {
            relativelay4.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft4.setText("有空");
            tvshwLeft4.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright4.setText("全天");
            tvshwright4.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay4.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft4.setText("全天");
            tvshwLeft4.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright4.setText("已定");
            tvshwright4.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fabudangqi;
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
    public FabuDangQiAcPersenter getBasePresenter() {
        return new FabuDangQiAcPersenter();
    }

    /**
     * teamSign is read here, before initView registers the calendar listener, because
     * onCalendarSelect and upDangqiContent compare it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        teamSign = getIntent().getStringExtra("teamSign");
        initView();
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {//点击日历对应日期
        // Selecting a day brings back the lunar and year labels that opening the year picker hid,
        // then fills the header from the chosen day.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        // Month request key formatted yyyy-MM with a zero pad: month 3 gives "-03", month 11 gives
        // "-11".
        String time;
        if (calendar.getMonth()<10){
             time = calendar.getYear()+"-0"+calendar.getMonth();
        }else{
            time = calendar.getYear()+"-"+calendar.getMonth();
        }

        // mydata is cleared before each request so the list initData rebuilds from holds only the
        // response to this request; isClick and the calendar are passed through so the list
        // callback can decide whether to open the day's details.
        if (teamSign.equals("1")){
            mydata.clear();
            basePresenter.getTeamFBDangQiListData(this, UserUtils.getTeamid(this),time,isClick, calendar,this);
        }else{
            mydata.clear();
            basePresenter.requestMyFBDangQiData(this, UserUtils.getUid(this), time, isClick, calendar, this);

        }


    }

    /**
     * While the year picker is open, the header shows the year being browsed instead of month and
     * day.
     */
    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Publish result: code "200" toasts success (发布成功) and anything else failure (发布失败); the
     * dialog is dismissed in both cases, which also triggers the slot reset.
     */
    @Override
    public void showFabuDangqiData(FollowBean o, FRDialog dialog) {

        if (o.getCode().equals("200")) {
            ToastUtils.showMsg(this, "发布成功");
        } else {
            ToastUtils.showMsg(this, "发布失败");
        }
        dialog.dismiss();

    }

    /**
     * Team publish result, handled exactly like the personal one.
     */
    @Override
    public void showMyTeamFabuDangqiData(FollowBean o, FRDialog dialog) {

        if (o.getCode().equals("200")) {
            ToastUtils.showMsg(this, "发布成功");
        } else {
            ToastUtils.showMsg(this, "发布失败");
        }
        dialog.dismiss();

    }


    /**
     * Team day details open the same dialog as personal ones, with that day's slot entries and the
     * date string.
     */
    @Override
    public void showTeamDangqiDetails(MyFbDangqiDetailsBean o, String date) {
        initFRDialog(o.getData(), date);
    }

    /**
     * Month list response: non-empty data is appended to mydata and the calendar marks are
     * rebuilt; isChoose carries isClick from onCalendarSelect, so only a selection with isClick
     * true goes on to fetch the day's details and open the dialog.
     */
    @Override
    public void showDangqiListData(MyFbDangqiBean o, boolean isChoose, Calendar date) {
        if (o.getData()!=null&&o.getData().size()>0){
            mydata.addAll(o.getData());
            initData();
        }
        if (isChoose) {
            // Day key formatted yyyy/MM/dd with zero padding: month 3 and day 9 become "03" and
            // "09". The request takes the user id and this date string, each twice.
            String month;
            if (date.getMonth() < 10) {
                month = "0" + date.getMonth();
            } else {
                month = date.getMonth() + "";
            }
            String day;
            if (date.getDay() < 10) {
                day = "0" + date.getDay();
            } else {
                day = date.getDay() + "";
            }
            basePresenter.requestMyFBDangQiDetailsData(this, UserUtils.getUid(this), date.getYear() + "/" + month + "/" + day, UserUtils.getUid(this), date.getYear() + "/" + month + "/" + day, this);
        }
    }

    /**
     * The title bar's back arrow closes the screen.
     */
    @OnClick(R.id.img_title_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showDangqiDetails(MyFbDangqiDetailsBean o, String date) {
        initFRDialog(o.getData(), date);
    }

    /**
     * Team counterpart of showDangqiListData; details are requested by team id instead of user id.
     */
    @Override
    public void showTeamDangqiListData(MyFbDangqiBean o, boolean isChoose, Calendar date) {
        if (o.getData()!=null&&o.getData().size()>0){
            mydata.addAll(o.getData());
            initData();
        }
        if (isChoose) {
            String month;
            if (date.getMonth() < 10) {
                month = "0" + date.getMonth();
            } else {
                month = date.getMonth() + "";
            }
            String day;
            if (date.getDay() < 10) {
                day = "0" + date.getDay();
            } else {
                day = date.getDay() + "";
            }
            // The team details request takes the team id and the padded date string twice.
            basePresenter.requestMyFBTeamDangQiDetails(this, UserUtils.getTeamid(this), date.getYear() + "/" + month + "/" + day, date.getYear() + "/" + month + "/" + day, this);

        }
    }

    /**
     * Entries of the latest month response, cleared on each day selection and read by initData.
     */
    List<MyFbDangqiBean.DataBean> mydata = new ArrayList<>();

    /**
     * Turns each entry's yyyy/MM/dd date into a marked calendar day: splitting on "/" gives year,
     * month through getInt, and day. The map is keyed by the Calendar's string form, so duplicate
     * dates collapse into one mark, and the whole map is handed to the calendar at once.
     */
    protected void initData() {
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < mydata.size(); i++) {
            String daystime = mydata.get(i).getDate();
            String[] daystimes = daystime.split("/");

            map.put(getSchemeCalendar(Integer.parseInt(daystimes[0]), getInt(daystimes[1]), Integer.parseInt(daystimes[2])).toString(),
                    getSchemeCalendar(Integer.parseInt(daystimes[0]), getInt(daystimes[1]), Integer.parseInt(daystimes[2])));


        }
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a calendar day carrying a mark color, the form setSchemeDate takes for marked days.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(0xFF1E90FF);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

/**
 * Parses a month part, dropping one leading zero: "03" reads only the second character and gives
 * 3, while "12" is parsed whole and gives 12. When the first character is "0", only the first two
 * characters are used.
 */
private int getInt(String s0){
    String s = s0;
    int i;
    if (s.substring(0,1).equals("0")){
        i=Integer.parseInt(s.substring(1,2));
    }else{
        i=Integer.parseInt(s);
    }
        return i;
}

    protected void initView() {// 状态栏设为白色
        // setStatusBarColor exists from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // These lookups fill the plain fields the calendar callbacks use; they run before the
        // listeners below are registered, so no callback sees them unset.
        mTextMonthDay = (TextView) findViewById(R.id.tv_month_day);
        mTextYear = (TextView) findViewById(R.id.tv_year);


        mTextLunar = (TextView) findViewById(R.id.tv_lunar);
        mRelativeTool = (RelativeLayout) findViewById(R.id.rl_tool);
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mTextCurrentDay = (TextView) findViewById(R.id.tv_current_day);
        // mCalendarLayout is assigned further down in initView; this listener only reads it when
        // tapped, after initView has finished.
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When collapsed, the tap only expands the calendar; the year picker opens on the
                // next tap.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                // Opening the year picker hides the lunar and year labels and shows the year in
                // the header; onCalendarSelect shows them again.
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        // Tapping the current-day badge scrolls the calendar back to today.
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCalendarView.scrollToCurrent();
            }
        });

        mCalendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        mCalendarView.setOnCalendarSelectListener(this);//点击日历
        mCalendarView.setOnYearChangeListener(this);
        // The header starts on today with the label 今日 (today) until a day is selected.
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

    }


    /**
     * Sends all five slots in order, each as its code, its index 0 to 4 and its trimmed remark,
     * plus the dialog's date; team mode sends the team id, otherwise the user id. The dialog is
     * passed on so the result callback can dismiss it.
     */
    private void upDangqiContent(String date, FRDialog dialog) {
        if (teamSign.equals("1")){
            String teamid = UserUtils.getTeamid(this);
            basePresenter.getMyTeamFabuDangqiData(this, teamid, date, s0, 0, remark0.getText().toString().trim(), s1, 1, remark1.getText().toString().trim(), s2, 2, remark2.getText().toString().trim(), s3, 3, remark3.getText().toString().trim(), s4, 4, remark4.getText().toString().trim(), dialog);

        }else{
            String uid = UserUtils.getUid(this);
            basePresenter.getFabuDangqiData(this, uid, date, s0, 0, remark0.getText().toString().trim(), s1, 1, remark1.getText().toString().trim(), s2, 2, remark2.getText().toString().trim(), s3, 3, remark3.getText().toString().trim(), s4, 4, remark4.getText().toString().trim(), dialog);

        }

    }


}
