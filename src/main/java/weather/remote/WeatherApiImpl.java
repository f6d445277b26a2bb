/*
 * Builds a full weather request URL with lat and lon appended as query parameters and enqueues it.
 * The callback therefore runs asynchronously once Retrofit gets a response or fails.
 */
package weather.remote;

import com.garlatro.mmmanager.model.response.MainWeatherResponse;

import api.RetrofitClient;

import retrofit2.Callback;

public class WeatherApiImpl implements WeatherApi {

    @Override
    public void fetchWeather(double lat, double lon, Callback<MainWeatherResponse> callback) {
        RetrofitClient.getApi().getWeather("https://api.openweathermap.org/data/2.5/weather?appid=YOUR_OPENWEATHERMAP_APP_ID&lat="+lat+"&lon="+lon).enqueue(callback);
    }
}
