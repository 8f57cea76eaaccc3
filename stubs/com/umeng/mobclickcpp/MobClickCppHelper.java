/* Stand-in for Umeng's analytics service (not rebuilt): it loads and records nothing. */
package com.umeng.mobclickcpp;

import android.content.Context;

public class MobClickCppHelper {
	public static void loadLibrary()
	{
	}

	public static void init(Context context)
	{
	}
}
