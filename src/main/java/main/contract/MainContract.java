/*
 * Pairs a presenter, tied to the Lifecycle base, that starts weather, user-info, token and
 * nickname requests with a view that receives each result through a matching callback. The
 * presenter implementation reports back only through these view methods, often passing null when a
 * request fails.
 */
package main.contract;

import android.content.Context;

import app.lifecycle.Lifecycle;

import com.garlatro.mmmanager.model.response.CheckNicknameResponse;
import com.garlatro.mmmanager.model.response.CheckTokenResponse;
import com.garlatro.mmmanager.model.response.MainWeatherResponse;
import com.garlatro.mmmanager.model.response.UserInfoResponse;

public interface MainContract {

    abstract class Presenter extends Lifecycle{
        public abstract void loadLocationWeather(Context context);
        public abstract void loadWeather(double lat, double lon);
        public abstract void loadUserInfo(String hxname);
        public abstract void checkToken();
        public abstract void checkNickname();
    }

    interface MainView {
        void onWeatherLoaded(MainWeatherResponse response);
        void onUserInfoLoaded(UserInfoResponse response);
        void onTokenChecked(CheckTokenResponse response);
        void onNicknameChecked(CheckNicknameResponse  response);
    }
}
