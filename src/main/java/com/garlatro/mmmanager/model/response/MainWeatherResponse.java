package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * Current weather at one place: main.temp is the temperature in kelvin, and weather lists the
 * conditions, the first one's icon code (for example "01d" for a clear day) naming its picture.
 */
public class MainWeatherResponse {
    private MainBean main;
    private List<WeatherBean> weather;

    public MainBean getMain() {
        return main;
    }

    public void setMain(MainBean main) {
        this.main = main;
    }

    public List<WeatherBean> getWeather() {
        return weather;
    }

    public void setWeather(List<WeatherBean> weather) {
        this.weather = weather;
    }

    public static class MainBean {
        private double temp;

        public double getTemp() {
            return temp;
        }

        public void setTemp(double temp) {
            this.temp = temp;
        }
    }

    public static class WeatherBean {
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
