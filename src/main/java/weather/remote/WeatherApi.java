/*
 * Requests weather for a latitude and longitude, delivering the result to the given Retrofit
 * callback.
 */
package weather.remote;

import com.garlatro.mmmanager.model.response.MainWeatherResponse;

import retrofit2.Callback;

public interface WeatherApi {
    void fetchWeather(double lat, double lon, Callback<MainWeatherResponse> callback);
}
