/*
 * Changes one team field with a GET on team/Default.ashx. It forwards t, uid, teamid and a
 * key-value pair to the nested interface from RetrofitUtils and parses the reply into
 * SingleFieldBean.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//编辑队伍单个字段
//(俱乐部)
public class GetEditMyTeamSingleAPI {
    /**
     * akey and avalue go out under the keys field and value. These are the same keys the short
     * overload in GetEditMyTeamAllAPI uses, but here the reply is read as SingleFieldBean instead
     * of MyTeamEditAllBean.
     */
    public static Observable<SingleFieldBean> requestEditMyTeamSingleData(Context context, String t, String uid,
                                                                          String teamid,
                                                                          String akey, String avalue) {
        Observable<SingleFieldBean> call = RetrofitUtils.getInstance(context).createReq(GetEditMyTeamSingleService.class)
                .requestEditMyTeamSingleData(t, uid, teamid, akey, avalue);
        return call;
    }

    public interface GetEditMyTeamSingleService {
        @GET("team/Default.ashx")
        Observable<SingleFieldBean> requestEditMyTeamSingleData(@Query("t") String t,
                                                                @Query("uid") String uid, //用户id
                                                                @Query("teamid") String teamid, //球队ID
                                                                @Query("field") String akey,    //字段名
                                                                @Query("value") String avalue); //字段值

    }


}
