/*
 * Integer codes 0 to 8 naming the form kinds; MaintenanceSelectDeviceActivity uses FIX and
 * MAINTAIN to choose which equipment list to load.
 */
package com.garlatro.mmmanager.form;

public class FormType {
    public static final int USEDCARD_SELL = 0;//中古车出售方

    public static final  int USEDCARD_BUY = 1;// 中古车购买

    public static final int RECRUIT = 2;// 招募

    public static final int APPLY = 3;  // 发包方

    public static final int LEASE = 4;  // 租赁

    public static final int WANTED = 5;  //求购

    public static final int FIX = 6;// 维修

    public static final int MAINTAIN = 7;// 保养

    public static final int TRANSPORT = 8;// 转移

}
