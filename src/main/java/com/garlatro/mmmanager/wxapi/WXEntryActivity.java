package com.garlatro.mmmanager.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 类描述：处理微信返回的类
 */
public class WXEntryActivity extends WXCallbackActivity {
}
