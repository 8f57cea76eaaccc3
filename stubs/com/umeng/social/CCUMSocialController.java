/* Stand-in for Umeng's social sign-in service (not rebuilt): it reports the sign-in results it is handed on System.out. */
package com.umeng.social;

import android.app.Activity;
import android.content.Intent;

public class CCUMSocialController {
	public static void initSocialSDK(Activity activity, String descriptor)
	{
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		System.out.println("onActivityResult " + requestCode + " " + resultCode);
	}
}
