/*
 * Main cocos2d-x activity: it loads the native game library and gives native code static methods
 * for purchases, device, channel, version and manifest lookups, and opening links. The other
 * static methods use the stored context, the pay-code table and the payment back end, and onCreate
 * sets up all three, so it must run first. A purchase goes from startIapBuy to
 * DownJoySDK.payRequest. On success, buySuccess posts nativeBuyConfirm with the recorded buy type
 * to the GL thread.
 */
package com.milaro.elnoro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brimeza.payment.DownJoySDK;
import com.brimeza.payment.PayListener;
import com.brimeza.payment.Prop;
import com.umeng.mobclickcpp.MobClickCppHelper;
import com.umeng.social.CCUMSocialController;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class 	CastleInTheFog  extends Cocos2dxActivity {
	static {
		// Runs once when the class loads, so the native libraries are in place before any native
		// method is called.
		MobClickCppHelper.loadLibrary();
        System.loadLibrary("cocos2dcpp");
    }

	private static CastleInTheFog context = null;

	private static DownJoySDK _downjoySDK;
	/**
	 * Buy type of the latest request. A second startIapBuy before the first one completes
	 * overwrites it, so the confirmation reports the newer type.
	 */
	private static int _buyType;

	/**
	 * Maps buy types 1 to 10 to pay codes. Any other type gets null from the map.
	 */
	private static Map<Integer, String> _payPoints;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MobClickCppHelper.init(this);
		UmengUpdateAgent.update(this);
		context = this;

		CCUMSocialController.initSocialSDK(this, "111");

		_payPoints = new HashMap<Integer, String>();
		_payPoints.put(1, "2016_0_FPI1DdFh");
		_payPoints.put(2, "2016_0_BMdB2Zzi");
		_payPoints.put(3, "2016_0_fuDXSJm3");
		_payPoints.put(4, "2016_0_963MFd7o");
		_payPoints.put(5, "2016_0_WU19FzOP");
		_payPoints.put(6, "2016_0_zd5kCAYz");
		_payPoints.put(7, "2016_0_fhiVcouU");
		_payPoints.put(8, "2016_0_q6hHlVAi");
		_payPoints.put(9, "2016_0_345QnX0k");
		_payPoints.put(10, "2016_0_p9Nh2rfT");

		// A success becomes a native confirmation; a failure is only printed.
		_downjoySDK = new DownJoySDK(this, new PayListener() {
			@Override
			public void paySuccess(Prop prop) {
				buySuccess();
			}

			@Override
			public void payFailed(String error) {
				System.out.println(error);
			}
		});
	}

	/**
	 * The pay code is looked up in _payPoints by buyType. buyType is stored before the request so
	 * that buySuccess can report it later.
	 */
	public static void startIapBuy(int buyType, String order, int moneyPay, String product) {
		Prop prop = new Prop(buyType, order, moneyPay, _payPoints.get(buyType));
		_buyType = buyType;
		_downjoySDK.payRequest(prop);
	}

	public static void doSdkLogin() {
	}

	private static void buySuccess()
	{
		// Native game code runs on the GL thread, so the call is queued there instead of being
		// made from the payment callback.
		context.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				context.nativeBuyConfirm(_buyType);
			}
		});
	}

	public static void exit()
	{
		// Queued on the GL thread for the same reason as buySuccess.
		context.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				context.nativeExitGame();
			}
		});
	}

	public native void nativeBuyConfirm(int buyType);
	public native void nativeExitGame();

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/** 将授权结果转交给社交SDK */
		CCUMSocialController.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	 @Override
	    public Cocos2dxGLSurfaceView onCreateView() {
	        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	        // CastleInTheFog should create stencil buffer
	        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
	        
	        return glSurfaceView;
	    }
	 
	 public static int getSystemUpTime(){
	   	  // Time since boot, including sleep, cut to whole seconds; 90,500 ms gives 90.
	   	  return (int)(SystemClock.elapsedRealtime() / 1000L);
	    }
	 

	 /**
	  * Tries the telephony device ID, then the Wi-Fi MAC address, then ANDROID_ID, moving to the
	  * next one whenever the last is null or empty. Any exception gives an empty string.
	  */
	 public static String getDeviceId_2()
	    {
	    	String deviceId = "";

	    	try
	    	{
	            // 一般device id ，可以确定为我们imei号。
	        	TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService (Context.TELEPHONY_SERVICE);
	        	String imei = telephonyManager.getDeviceId();
	        	deviceId = imei;
	            // 没有电话设备时，改用wifi的mac地址

	        	
	            if (TextUtils.isEmpty(deviceId))
	            {
	            	
	            	WifiManager wifiManager = (WifiManager)context.getSystemService (Context.WIFI_SERVICE);
	            	WifiInfo wifiInfo = wifiManager.getConnectionInfo ();
	            	deviceId = wifiInfo.getMacAddress ();
	            }
	
	            // 如果也没有wifi，改用ANDROID_ID
	            if (TextUtils.isEmpty(deviceId))
	            {
	            	deviceId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
	            }
	    	}catch(Exception e)
	    	{
	    		e.printStackTrace();
	    		deviceId = "";
	     	}
        	
	    	return deviceId;
	    }

  	/**
  	 * Same lookup and fallback as getMetaValue, for the UMENG_CHANNEL key.
  	 */
  	public static String getQudao(){
		String qd = "";
		try
		{
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			qd = appInfo.metaData.getString("UMENG_CHANNEL");
			if (qd == null)
			{
				qd = String.valueOf(appInfo.metaData.getInt("UMENG_CHANNEL"));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			qd = "";
		}

		return qd;
	}

	public static String getExitFlag() {
		return getMetaValue("EXIT_FLAG");
	}

	/**
	 * Builds a string such as V1.2(12) from the package info. If that fails it returns null, not
	 * the empty string the metadata getters return.
	 */
	public static String getVersion() {
    	String ver = null;
    	try
    	{
    		String pkName = context.getPackageName();
    		String versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
	        int versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
	        ver = "V" + versionName +"("+versionCode+")";
    	}
    	catch(Exception e)
    	{
    		
    	}
    	return ver;
    }
	
	
	public static String getWechatAppid() {
		return getMetaValue("WECHAT_APPID");
	}
	
	public static String getWechatAppKey() {
		return getMetaValue("WECHAT_APPKEY");
	}
	
	public static String getMetaValue(String metaName) {
		String val = "";
		try
		{
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// A value stored as a number makes getString return null, so it is read again with
			// getInt; 5 becomes "5". A missing key also falls through and gives "0".
			val = appInfo.metaData.getString(metaName);
			if (val == null)
			{
				val = String.valueOf(appInfo.metaData.getInt(metaName));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			val = "";
		}

		return val;
	}

	public static void openUrl(final String url) {

		Intent it = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		// Prefers the stock browser activity. If that is absent, clearing the component lets the
		// system choose any app that handles the URL.
		it.setClassName("com.android.browser",
				"com.android.browser.BrowserActivity");
		try {
			context.startActivity(it);
		} catch (ActivityNotFoundException e) {
			it.setComponent(null);
			context.startActivity(it);
		}
	}


	/**
	 * Fixed value, independent of device or manifest.
	 */
	public static String getAccountSwitchFlag() {
		return "0";
	}
}
