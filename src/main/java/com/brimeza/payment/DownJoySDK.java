/*
 * Sends a purchase to the Downjoy SDK. On the UI thread it builds a PayTo from the prop's order
 * and product, starts the payment, and passes success or the failure message to the PayListener
 * given at construction.
 */
package com.brimeza.payment;

import android.app.Activity;

import com.downjoy.Downjoy;
import com.downjoy.OnPayResultListener;
import com.downjoy.data.to.PayTo;

public class DownJoySDK extends IPaySystem {
	public DownJoySDK(Activity activity, PayListener callback) {
		super(activity, callback);
	}

	public void payRequest(final Prop prop){
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				PayTo payto = new PayTo();
				payto.setTransNo(prop.order);						/** 游戏订单号 **/
				payto.setDcnPayCode(prop.product);	/** 计费点号 **/

				Downjoy.getInstance().pay(_activity, payto, new OnPayResultListener() {
					@Override
					public void paySuccess(PayTo payTo) {
						// Success passes no prop, so the listener must rely on state it recorded
						// before the request.
						_payListener.paySuccess(null);
					}

					@Override
					public void payFailed(PayTo payTo, String strError) {
						//支付失败
						_payListener.payFailed(strError);
					}

					@Override
					public void onPaySms(Activity arg0, PayTo arg1, String arg2, int arg3) {}
				});
			}
		});
	}
}
