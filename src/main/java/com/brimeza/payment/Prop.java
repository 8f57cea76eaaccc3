/*
 * Carries one purchase's order and product strings, both fixed when it is constructed.
 */
package com.brimeza.payment;

public class Prop {
	public String order;
	public String product;

	public Prop(int buyType, String order, int moneyPay, String product)
	{
		this.order = order;
		this.product = product;
	}
}
