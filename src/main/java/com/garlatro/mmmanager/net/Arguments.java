/*
 * Adds the logged-in user's uid and token to a caller's map through a single shared instance;
 * without login info it only logs and leaves the map unchanged.
 */
package com.garlatro.mmmanager.net;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.util.DebugLog;

import java.util.Map;

public class Arguments {

    /**
     * The holder loads only on the first getInstance call, so the instance is created once and
     * lazily.
     */
    private static class ArgumentsHolder {
        private static Arguments instance = new Arguments();
    }

    public static  Arguments getInstance(){
        return ArgumentsHolder.instance;
    }


    public void init(Map<String,String> ArgumentMap) {

        LoginInfo loginInfo = MMApplication.getInstance().getLoginInfo();
        if(loginInfo!=null){
            // Existing uid and token entries are overwritten.
            ArgumentMap.put("uid",loginInfo.getUid());
            ArgumentMap.put("token",loginInfo.getToken());
        }else{
            DebugLog.e("未登录");
        }

    }
}
