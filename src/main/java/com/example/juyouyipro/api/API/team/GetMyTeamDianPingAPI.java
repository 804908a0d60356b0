/*
 * Sends a comment on a user within a team through one GET on Team/Default.ashx. It forwards t,
 * teamid, puid and comment to the nested interface from RetrofitUtils and parses the reply into
 * MyTeamDianPingBean.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyTeamDianPingBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//队伍点赞
//(发送点赞)
public class GetMyTeamDianPingAPI {

    /**
     * Unlike the user-side call in GetMyDianPingAPI, no uid is sent; teamid stands in its place.
     * Retrofit percent-encodes comment.
     */
    public static Observable<MyTeamDianPingBean> requestMyTeamDianPing(Context context, String t,
                                                                   String teamid, String puid, String comment) {
        Observable<MyTeamDianPingBean> call = RetrofitUtils.getInstance(context).createReq(GetMyTeamDianPingService.class).requestMyTeamDianPing(t,  teamid, puid, comment);
        return call;
    }

    public interface GetMyTeamDianPingService {
        @GET("Team/Default.ashx")
        Observable<MyTeamDianPingBean> requestMyTeamDianPing(@Query("t") String t,
                                                       @Query("teamid") String teamid, //球队ID
                                                       @Query("puid") String puid, //被赞用户ID
                                                       @Query("comment") String comment);

    }

}
