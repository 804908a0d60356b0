/*
 * Submits a full profile edit as one GET to user/Default.ashx, sending eighteen query parameters
 * after t, and returns the reply as a FollowBean Observable. The static wrapper builds the service
 * through RetrofitUtils.getInstance(context).createReq and forwards each argument in the order the
 * interface declares, so the two parameter lists must be kept in step. Names, text fields and
 * image references all travel in the URL query, none in a body.
 */
package com.example.juyouyipro.api.API.fragment.MyFragment;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Describe:用户中资料编辑
 */
public class GetMyZiliaoBianjiAPI {

    /**
     * sex is the only primitive, so it is always sent. age, stature, weight and price are declared
     * as Strings, so they go out as the exact text given and are left out when null.
     */
    public static Observable<FollowBean> requestMyZiiaobianjiData(Context context,
                                                            String t,
                                                            String uid,
                                                            String cnname,
                                                            String tel,
                                                            String cid,
                                                            String cname,
                                                            int sex,
                                                            String province,
                                                            String city,
                                                            String age,
                                                            String stature,
                                                            String weight,
                                                            String autograph,
                                                            String trait,
                                                            String synopsis,
                                                            String uimage,
                                                            String headimgurl,
                                                            String bgimg,
                                                            String price) {
        // Eighteen of the nineteen arguments are Strings, so a shifted position compiles cleanly;
        // passing cname where cid belongs, for example, sends it under the cid key. Retrofit
        // URL-encodes each value, so spaces or non-ASCII characters in synopsis or autograph are
        // escaped instead of breaking the URL.
        return RetrofitUtils.getInstance(context)
                .createReq(GetMyZiliaoBianjiService.class)
                .requestMyZiiaobianjiData(t, uid, cnname, tel, cid, cname, sex, province, city, age, stature, weight, autograph, trait, synopsis, uimage, headimgurl, bgimg, price);
    }

    public interface GetMyZiliaoBianjiService {
        @GET("user/Default.ashx")
        Observable<FollowBean> requestMyZiiaobianjiData(@Query("t") String t,
                                                 @Query("uid") String uid,
                                                 @Query("cnname") String cnname,
                                                 @Query("tel") String tel,
                                                 @Query("cid") String cid,
                                                 @Query("cname") String cname,
                                                 @Query("sex") int sex,
                                                 @Query("province") String province,
                                                 @Query("city") String city,
                                                 @Query("age") String age,
                                                 @Query("stature") String stature,
                                                 @Query("weight") String weight,
                                                 @Query("autograph") String autograph,
                                                 @Query("trait") String trait,
                                                 @Query("synopsis") String synopsis,
                                                 @Query("uimage") String uimage,
                                                 @Query("headimgurl") String headimgurl,
                                                 @Query("bgimg") String bgimg,
                                                 @Query("price") String price);
    }
}
