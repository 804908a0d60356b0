/*
 * Sends the user id and team id to the team endpoint and returns the FollowBean reply as an
 * Observable. The static method only passes its arguments on to a Retrofit implementation of the
 * nested interface.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetUesrAddTeamAPI {
    public static Observable<FollowBean> requestUserAddTeamData(Context context, String t, String uid, String teamid){
        return RetrofitUtils.getInstance(context).createReq(GetUserAddTeamService.class).requestUserAddTeamData(t, uid, teamid);
    }

    public interface GetUserAddTeamService{
        @GET("team/Default.ashx")
        Observable<FollowBean> requestUserAddTeamData(@Query("t") String t, @Query("uid") String uid, @Query("teamid") String teamid);
    }
}
