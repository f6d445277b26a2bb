/*
 * Presenter for the main screen. Each load or check method starts a network request and reports
 * its outcome to the view it was built with, so results arrive later through the view callbacks
 * rather than as return values. Weather goes through the presenter's own WeatherApiImpl, while
 * user info, token and nickname checks go through the shared ApiRequests instance. Failures and
 * unexpected replies usually reach the view as null, though some cases make no call at all.
 */
package main.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.garlatro.mmmanager.model.response.CheckNicknameResponse;
import com.garlatro.mmmanager.model.response.CheckTokenResponse;
import com.garlatro.mmmanager.model.response.MainWeatherResponse;
import com.garlatro.mmmanager.model.response.UserInfoResponse;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LocationUtils;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import main.contract.MainContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import weather.remote.WeatherApiImpl;

public class MainPresenter extends MainContract.Presenter {

    MainContract.MainView view;
    WeatherApiImpl weatherApi;

    /**
     * The weather client is created here rather than injected, so only the view comes from the
     * Dagger graph.
     */
    @Inject
    public MainPresenter(MainContract.MainView view) {
        this.view = view;
        weatherApi = new WeatherApiImpl();
    }

    @Override
    public void loadLocationWeather(Context context) {
        // Without a current location the method returns without requesting weather, so the view
        // gets no callback.
        Location location = LocationUtils.getLocation(context);
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();

            Geocoder gc = new Geocoder(context);
            List<Address> locationList = null;
            try {
                // Reverse geocoding asks for at most one address and blocks the calling thread; an
                // IOException is printed and leaves the list null.
                locationList = gc.getFromLocation(lat, lng, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (locationList != null && locationList.size() > 0) {
                Address address = locationList.get(locationList.size() - 1);
                String locality = address.getLocality();
            }
            // Weather is fetched from the raw coordinates whether or not geocoding found an
            // address.
            weatherApi.fetchWeather(location.getLatitude(), location.getLongitude(), new retrofit2.Callback<MainWeatherResponse>() {
                @Override
                public void onResponse(Call<MainWeatherResponse> call, Response<MainWeatherResponse> response) {
                    // Retrofit gives a null body for non-success HTTP codes, so an error reply
                    // reaches the view as null, just like a network failure.
                    view.onWeatherLoaded(response.body());
                }

                @Override
                public void onFailure(Call<MainWeatherResponse> call, Throwable t) {
                    view.onWeatherLoaded(null);
                }
            });

        }
    }

    @Override
    public void loadWeather(double lat, double lon) {
        weatherApi.fetchWeather(lat, lon, new retrofit2.Callback<MainWeatherResponse>() {
            @Override
            public void onResponse(Call<MainWeatherResponse> call, Response<MainWeatherResponse> response) {
                view.onWeatherLoaded(response.body());
            }

            @Override
            public void onFailure(Call<MainWeatherResponse> call, Throwable t) {
                DebugLog.logVerbose("天气错误  "+t.getMessage());
                view.onWeatherLoaded(null);
            }
        });
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadUserInfo(final String hxname) {
        Log.i("immmmmmmmmmm", "getUserInfo: "+ hxname);
        // Null or empty names are rejected before any request is sent.
        if (TextUtils.isEmpty(hxname)) {
            return;
        }
        // Strips every occurrence of the mc_ text, so mc_1024 is sent as 1024.
        final String mHxName=hxname.replace("mc_","");
        Log.i("immmmmmmmmmm new", "getUserInfo: "+ mHxName);
        ApiRequests.getInstance().fetchUserInfo(mHxName, new Callback<BaseResponse<UserInfoResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<UserInfoResponse>> call,
                                   Response<BaseResponse<UserInfoResponse>> response) {
                // Only a status of 200 in the body reaches the view; other statuses and failures
                // give no callback.
                if (response!=null&&response.body()!=null&&response.body().getStatus()==200) {
                    view.onUserInfoLoaded(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UserInfoResponse>> call, Throwable t) {
            }
        });
    }

    /**
     * 验证特定的token是否失效
     */
    @Override
    public void checkToken() {
        ApiRequests.getInstance().fetchCheckToken( new Callback<BaseResponse<CheckTokenResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<CheckTokenResponse>> call, Response<BaseResponse<CheckTokenResponse>> response) {
                if (response.body()!=null) {
                    DebugLog.logVerbose(response.body().getStatus()+"  登录状态");
                    // Status 503 passes the returned data to the view, while 200, an empty body or
                    // a failure all report null; any other status makes no call.
                    if (response.body().getStatus() == 503) {
                        view.onTokenChecked(response.body().getData());
                    } else if (response.body().getStatus() == 200) {
                        view.onTokenChecked(null);
                    }
                }else{
                    view.onTokenChecked(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CheckTokenResponse>> call, Throwable t) {
                DebugLog.logVerbose("验证token接口错误");
                view.onTokenChecked(null);
            }
        });
    }

    @Override
    public void checkNickname() {
        ApiRequests.getInstance().checkNickname(new Callback<BaseResponse<CheckNicknameResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<CheckNicknameResponse>> call, Response<BaseResponse<CheckNicknameResponse>> response) {

                    if(response.body()!=null){
                        // Opposite mapping to checkToken: 200 passes the data, while 503, an empty
                        // body or a failure report null, and other statuses make no call.
                        if (response.body().getStatus() == 503) {
                            view.onNicknameChecked(null);
                        } else if (response.body().getStatus() == 200) {
                            view.onNicknameChecked(response.body().getData());
                        }
                    }else{
                        view.onNicknameChecked(null);
                    }

            }

            @Override
            public void onFailure(Call<BaseResponse<CheckNicknameResponse>> call, Throwable t) {
                view.onNicknameChecked(null);
            }
        });
    }
}
