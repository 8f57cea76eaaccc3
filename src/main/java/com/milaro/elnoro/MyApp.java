/*
 * Sets up the Downjoy SDK with the game and merchant credentials when the process starts, before
 * any activity, so payment calls from the game activity find it ready.
 */
package com.milaro.elnoro;

import android.app.Application;

import com.downjoy.Downjoy;

public class MyApp extends Application {
    public static final String DCN_APP_ID = "YOUR_APP_ID";                /** 当乐游戏的游戏ID **/
    public static final String DCN_APP_KEY = "YOUR_APP_KEY";               /** 当乐游戏的游戏KEY **/
    public static final String DCN_MERCHAT_ID = "YOUR_MERCHANT_ID";           /** 当乐支付的商户ID **/

    @Override
    public void onCreate() {
        super.onCreate();
        Downjoy.init(this, DCN_APP_ID, DCN_APP_KEY, DCN_MERCHAT_ID);
    }
}
