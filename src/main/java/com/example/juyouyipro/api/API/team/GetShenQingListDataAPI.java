/*
 * Fetches a team's join applications page by page with one GET on team/Default.ashx. It forwards
 * t, teamid, page and size to the nested interface from RetrofitUtils and parses the reply into
 * ShenQingUserBean.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.ShenQingUserBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//入队申请列表
//(队伍)
public class GetShenQingListDataAPI {

    /**
     * page and size are ints, so both keys are always present; page 1 with size 15 sends
     * page=1&size=15 after teamid.
     */
    public static Observable<ShenQingUserBean> requestShenQingUserBean(Context context, String t, String teamid,
                                                                       int page, int size) {
        Observable<ShenQingUserBean> call = RetrofitUtils.getInstance(context).createReq(GetShenQingListDataService.class).requestShenQingUserBean(t, teamid, page, size);
        return call;
    }

    public interface GetShenQingListDataService {
        @GET("team/Default.ashx")
        Observable<ShenQingUserBean> requestShenQingUserBean(@Query("t") String t,
                                                             @Query("teamid") String teamid, //球队ID
                                                             @Query("page") int page,
                                                             @Query("size") int size);

    }


}
