/*
 * Fetches a page of a team's feed posts with one GET on Team/Default.ashx. It passes t, teamid,
 * puid, page and size through the nested interface from RetrofitUtils. The reply is parsed into
 * MyDongTaiListBean, the same bean the user feed list in GetMyDongTaiListAPI uses.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyTeamDongTaiListDataAPI {

    public static Observable<MyDongTaiListBean> requestMyTeamDongTaiListData(Context context, String t, String teamid,
                                                                             String puid, int page, int size) {
        // teamid reaches the interface parameter called teamid and goes out under the key teamid.
        // page and size are ints and are always sent, 0 included.
        Observable<MyDongTaiListBean> call = RetrofitUtils.getInstance(context).createReq(GetMyTeamDongTaiListDataService.class).requestMyTeamDongTaiListData(t, teamid, puid, page, size);
        return call;
    }

    /**
     * Mirrors the user-side list interface with teamid in place of uid, so the two query strings
     * differ in that one key. With page 1 and size 20 this sends page=1&size=20.
     */
    public interface GetMyTeamDongTaiListDataService {
        @GET("Team/Default.ashx")
        Observable<MyDongTaiListBean> requestMyTeamDongTaiListData(@Query("t") String t,
                                                                   @Query("teamid") String teamid,
                                                                   @Query("puid") String puid,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size);
    }

}
