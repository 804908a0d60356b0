package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//通过入队申请
//(队伍)
public class GetPassTeamApplyAPI {

    /**
     * The second id, named teamid here, is sent under the key teamid. uid goes first, and both are
     * Strings, so a swap still compiles.
     */
    public static Observable<FollowBean> requestPassTeamApplyData(Context context, String t, String uid,
                                                                  String teamid) {
        Observable<FollowBean> call = RetrofitUtils.getInstance(context).createReq(GetPassTeamApplyService.class).requestPassTeamApplyData(t, uid, teamid);
        return call;
    }

    public interface GetPassTeamApplyService {
        @GET("team/Default.ashx")
        Observable<FollowBean> requestPassTeamApplyData(@Query("t") String t,
                                                           @Query("uid") String uid, //用户id
                                                           @Query("teamid") String teamid); //球队ID

    }


}
