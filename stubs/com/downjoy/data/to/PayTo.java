/* Stand-in for DownJoy's billing SDK (not rebuilt): one payment's order and pay code. */
package com.downjoy.data.to;

public class PayTo {
	private String transNo;
	private String dcnPayCode;

	public String getTransNo()
	{
		return transNo;
	}

	public void setTransNo(String transNo)
	{
		this.transNo = transNo;
	}

	public String getDcnPayCode()
	{
		return dcnPayCode;
	}

	public void setDcnPayCode(String dcnPayCode)
	{
		this.dcnPayCode = dcnPayCode;
	}
}
