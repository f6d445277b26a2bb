package com.garlatro.mmmanager.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.homepage.home.HomeNewsActivity;
import com.garlatro.mmmanager.im.activity.InteractionActivity;
import com.garlatro.mmmanager.im.activity.MecRecommendActivity;
import com.garlatro.mmmanager.im.activity.SystemMessageActivity;
import com.garlatro.mmmanager.im.eneity.MessageCenterEvent;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.video.activity.VideoDetailActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送的广播接收器
 *
 */
public class JGPushReceiver extends BroadcastReceiver {
  private String   linkUrl    = null;
  private String alertText = null;

  @Override public void onReceive(Context context, Intent intent) {
    //通知推送界面刷新
    EventBus.getDefault().post(new MessageCenterEvent(4));

    if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
      Bundle bundle = intent.getExtras();
      String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
      //每条通知栏信息
      alertText = bundle.getString(JPushInterface.EXTRA_ALERT);
      DebugLog.logVerbose(extra + "  target");
      DebugLog.logVerbose(alertText + "  content");
      String target = null;
      try {
        JSONObject jsonObject = new JSONObject(extra);
        target = jsonObject.getString("target");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      if (target != null) {
        //系统消息 跳转到系统消息界面
        if ("system".equals(target)) {
          SystemMessageActivity.start(context);
        } else if (target.startsWith("live")) {
          //直播消息 内容  live|id|flag
          String[] split = target.split("[|]");
          String liveId = split[1];
          if(split[2].equals("0")){
            SystemMessageActivity.start(context);
          }else {
            VideoDetailActivity.start(context, liveId);
          }
        } else if ("follow".equals(target)) {
          //跳转到交互消息界面
          InteractionActivity.startFromPush(context);
        } else if(target.contains("link")){
          //详情页消息 link|url
          String[] split = target.split("[|]");
          String  url= split[1];
          try {
            linkUrl = URLDecoder.decode(url, "UTF-8");
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
          Log.e("url",linkUrl);
          Intent intent1 = new Intent(context, HomeNewsActivity.class);
          intent1.putExtra("url",linkUrl);
          intent1.putExtra("title",alertText);
          intent1.putExtra("shareType",1);
          intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent1);
        }else {
          //跳转到推荐界面
          MecRecommendActivity.start2(context, "true");
        }
      }else {
        //没有下标的时候 跳转到首页
        Intent intent1 = new Intent(context, MainActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
      }
    }
  }

}
