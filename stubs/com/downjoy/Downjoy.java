/* Stand-in for DownJoy's billing SDK (a billing service, not rebuilt): every payment fails unpaid unless a test's own call sets it paid. */
package com.downjoy;

import android.app.Activity;
import android.content.Context;

import com.downjoy.data.to.PayTo;

public class Downjoy {
	private static Downjoy instance;
	private boolean paid;

	public static void init(Context context, String appId, String appKey, String merchantId)
	{
		instance = new Downjoy();
	}

	public static Downjoy getInstance()
	{
		return instance;
	}

	public void setPaid(boolean paid)
	{
		this.paid = paid;
	}

	public void pay(Activity activity, PayTo payTo, OnPayResultListener listener)
	{
		if (paid)
			listener.paySuccess(payTo);
		else
			listener.payFailed(payTo, "unpaid: order " + payTo.getTransNo() + ", pay code " + payTo.getDcnPayCode());
	}
}
