package com.garlatro.mmmanager.common;

/**
 * 广播action常量
 */
public class BroadcastConstant {
}
