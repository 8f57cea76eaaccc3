/*
 * Base for payment back ends: holds the activity and result listener that each subclass uses to
 * run and report a payRequest.
 */
package com.brimeza.payment;

import android.app.Activity;

public abstract class IPaySystem {
	protected Activity _activity;
	protected PayListener _payListener;
	protected Prop _curProp;

	public IPaySystem(Activity activity, PayListener callback)
	{
		_activity = activity;
		_payListener = callback;
	}

	public abstract void payRequest(Prop prop);
}
