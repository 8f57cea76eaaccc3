/* Stand-in for DownJoy's billing SDK (not rebuilt): the payment callbacks. */
package com.downjoy;

import android.app.Activity;

import com.downjoy.data.to.PayTo;

public interface OnPayResultListener {
	void paySuccess(PayTo payTo);

	void payFailed(PayTo payTo, String error);

	void onPaySms(Activity activity, PayTo payTo, String content, int code);
}
