/*
 * Builds a Retrofit service for one GET endpoint and issues a paged, location-filtered request,
 * returning the parsed HomeFragFujinBean as an RxJava 1 Observable. The static method gets the
 * service through RetrofitUtils.getInstance(context).createReq and forwards its eleven arguments
 * unchanged to the nested interface. The interface's annotations turn each argument into a query
 * parameter of Nearby/Default.ashx, so the interface alone defines the wire format.
 */
package com.example.juyouyipro.api.API.fragment.HomeFragment;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetHomeFragmentFujinAPI {
    /**
     * Arguments are passed by position and most are Strings, so swapping two of them, such as
     * Latitude and Longitude, still compiles but sends each value under the other's key. page and
     * size are ints and always appear in the URL, while Retrofit leaves a null String out of the
     * query.
     */
    public static Observable<HomeFragFujinBean> requestHomeFragFujinData(Context context,
                                                                         String t,
                                                                         String ip,
                                                                         String Latitude,
                                                                         String Longitude,
                                                                         int page,
                                                                         int size,
                                                                         String province,
                                                                         String city,
                                                                         String uid,
                                                                         String subclassify,
                                                                         String classify) {
        return RetrofitUtils.getInstance(context)
                .createReq(HomeFragmentFujinService.class)
                .requestHomeFragFujinService(t,
                        ip,
                        Latitude,
                        Longitude,
                        page,
                        size,
                        province,
                        city,
                        uid,
                        subclassify,
                        classify);
    }

    public interface HomeFragmentFujinService {
        /**
         * The relative path is resolved against the base URL of the Retrofit instance that
         * RetrofitUtils supplies, and each query value is URL-encoded in the order the parameters
         * are declared.
         */
        @GET("Nearby/Default.ashx")
        Observable<HomeFragFujinBean> requestHomeFragFujinService(@Query("t") String t,
                                                                  @Query("ip") String ip,
                                                                  @Query("Latitude") String Latitude,
                                                                  @Query("Longitude") String Longitude,
                                                                  @Query("page") int page,
                                                                  @Query("size") int size,
                                                                  @Query("province") String province,
                                                                  @Query("city") String city,
                                                                  @Query("uid") String uid,
                                                                  @Query("subclassify") String subclassify,
                                                                  @Query("classify") String classify);
    }
}
