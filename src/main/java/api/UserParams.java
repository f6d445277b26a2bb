/*
 * Singleton that copies the logged-in user's uid and token from the application's LoginInfos into
 * a caller's map. With no login info it leaves the map untouched and only logs a verbose message.
 */
package api;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.DebugLog;

import java.util.Map;

public class UserParams {

    public static UserParams getInstance(){ return SingletonHolder.instance;}

    private static class SingletonHolder{
        private static UserParams instance = new UserParams();
    }
    /**
     * .填充带登录的公共参数
     * @param stringValues
     */
    public void addLoginParams(Map<String, String> stringValues) {
        // Read on every call, so a later login or logout shows up at once.
        LoginInfos loginInfos =  MMApplication.getInstance().getLoginInfos();
        if (null != loginInfos) {
            stringValues.put("uid",loginInfos.getUid());
            stringValues.put("token",loginInfos.getToken());
        }else {
            DebugLog.logVerbose("未登录");
        }

    }

}
