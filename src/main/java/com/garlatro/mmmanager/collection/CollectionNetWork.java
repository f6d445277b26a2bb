/*
 * Sends a cancel-favourite request. The action and the list of ids are put into the inherited
 * argument map, which is serialised to JSON with fastjson. The JSON is then passed with the
 * callback and lifecycle to NetMecUtil, and the map is cleared afterwards so these entries do not
 * carry into the next call.
 */
package com.garlatro.mmmanager.collection;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.net.BaseNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.NetMecUtil;

import java.util.List;

public class CollectionNetWork extends BaseNetWork {

    private static class NetWorkHolder{
        /**
         * Holder idiom: the instance is created by class initialisation the first time
         * getInstance() is called.
         */
        private static CollectionNetWork instance=new CollectionNetWork();
    }

    public static CollectionNetWork getInstance(){
        return NetWorkHolder.instance;
    }

    public void cancelfav(Context context, String action, List<String> ids,
                          MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        initArgumentMap();
        map.put("action",action);
        map.put("ids",ids);
        String json=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().cancelfav(json), CallBack, lifecycleSubject);
        map.clear();
    }
}
