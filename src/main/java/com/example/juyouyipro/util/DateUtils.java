/*
 * Builds date strings from the current Calendar: today as unpadded year/month/day, the current
 * year-month as yyyy-MM, and thirteen yyyy-MM strings from this month on. It also takes the day
 * part out of a slash date.
 */
package com.example.juyouyipro.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateUtils {

    /**
     * 获取今天的日期，格式为 年/月/日
     */
    public static String getTodayTime(){
        StringBuffer time = null;
        int year,month,day;
        Calendar e=Calendar.getInstance();
        year = e.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added: January, read as 0, becomes 1.
        month = e.get(Calendar.MONTH)+1;
        day = e.get(Calendar.DATE);
        time = new StringBuffer(year+"/");
        time.append(month+"/");
        time.append(day);
        return time.toString();
    }
    public static String getToDaysMon(){
        int date;
        int month;
        Calendar e=Calendar.getInstance();
        date = e.get(Calendar.YEAR);
        month = e.get(Calendar.MONTH)+1;
        StringBuffer time = new StringBuffer(date+"-");
        // Months below 10 get a leading zero, so month 3 gives year-03.
        if(month<10){
            time.append("0"+month);
        }else{
            time.append(month);
        }


        return time.toString();
    }
    /**
     * 获取从本月起13个月的年和月（本月和其后12个月）
     */
    public static List<String> getDaysMon(){
        List<String> ymMons = new ArrayList<String>();
        int year,mon;
        Calendar e=Calendar.getInstance();
        year = e.get(Calendar.YEAR);
        mon = e.get(Calendar.MONTH)+1;
        int curyear = year;
        // Example with current month 11: i=0 and i=1 give 11 and 12, i=2 gives 13, which becomes 1
        // and bumps year; year then differs from curyear, so i=3 uses 11+3-12 and gives 2.
        for(int i=0;i<13;i++){
            int fristMon;
            if(curyear == year){
                fristMon = mon+i;
            }else{
                fristMon = mon+i-12;
            }

            if(fristMon==13){
                fristMon = 1;
                year++;
            }
            if(fristMon<10){
                ymMons.add(year+"-0"+fristMon);
            }else{
                ymMons.add(year+"-"+fristMon);
            }

        }
        return ymMons;
    }

    /**
     * 获取天
     */
    public static String getDayValue(String time){
        if(!TextUtils.isEmpty(time)){
            String[] times = time.split("/");
            // Takes the third slash part, so "1/2/3" gives "3"; a string with fewer than three
            // parts throws ArrayIndexOutOfBoundsException.
            String dayValue = times[2];
            return dayValue;
        }else{
            return "暂无";
        }
    }

    /**
     * Joins the numbers without padding, in the same year/month/day form as getTodayTime.
     */
    public static String getTargetDate(int year,int mon,int day) {
        StringBuffer time = null;
        time = new StringBuffer(year + "/");
        time.append(mon + "/");
        time.append(day);
        return time.toString();
    }
}
