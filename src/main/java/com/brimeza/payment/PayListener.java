/*
 * Callbacks reporting a payment's success with its Prop, or its failure with an error text.
 */
package com.brimeza.payment;

public interface PayListener {
	public void paySuccess(Prop prop);

	public void payFailed(String error);
}
