/*
 * Robolectric tests that call the game activity's static entry points directly and check what
 * comes back. Most checks read lines captured from System.out, and others read the device id and
 * its fallbacks, manifest settings, version text, uptime, a browser launch and a forwarded
 * activity result. Each test runs against a freshly resumed activity.
 */
package com.milaro.elnoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.downjoy.Downjoy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

/* Plays the game's native side, which calls these statics through JNI. */
@RunWith(RobolectricTestRunner.class)
public class CastleInTheFogTest {
	/**
	 * Rebuilt by launch() before every test, so the shadows and system services a test changes
	 * belong to this resumed activity.
	 */
	private CastleInTheFog game;

	@Before
	public void launch() {
		game = Robolectric.buildActivity(CastleInTheFog.class).create().start().resume().get();
	}

	/**
	 * Swaps System.out for a buffer while the call runs and restores the console in finally, even
	 * if the call throws; the trim drops println's trailing newline.
	 */
	private static String printed(Runnable call) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on, so each println lands in the buffer before it is read.
		System.setOut(new PrintStream(out, true));
		try {
			call.run();
		} finally {
			System.setOut(console);
		}
		return out.toString().trim();
	}

	@Test
	public void buyIsConfirmedToTheGameOnlyWhenPaid() {
		// Downjoy starts unpaid, so the failure text must carry the order and the pay code the
		// game sent, and nothing may reach the game's native side.
		String unpaid = printed(() -> CastleInTheFog.startIapBuy(3, "order-1", 6, "x"));
		assertTrue(unpaid.contains("order-1") && unpaid.contains("2016_0_fuDXSJm3") && !unpaid.contains("native"));

		// Needs the Downjoy instance created at app start; StartTest checks that it is not null.
		Downjoy.getInstance().setPaid(true);
		// Once paid, the confirmation printed carries the buy type, 3.
		assertEquals("nativeBuyConfirm 3", printed(() -> CastleInTheFog.startIapBuy(3, "order-2", 6, "x")));
	}

	@Test
	public void exitReachesTheGame() {
		assertEquals("nativeExitGame", printed(CastleInTheFog::exit));
	}

	@Test
	public void deviceIdFallsFromImeiToMacToAndroidId() {
		ShadowTelephonyManager phone = shadowOf(game.getSystemService(TelephonyManager.class));
		phone.setDeviceId("356938035643809");
		assertEquals("356938035643809", CastleInTheFog.getDeviceId_2());

		// With no IMEI, the id must fall back to the Wi-Fi MAC.
		phone.setDeviceId(null);
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("02:00:00:00:aa:01");
		shadowOf(game.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
		assertEquals("02:00:00:00:aa:01", CastleInTheFog.getDeviceId_2());

		// With no MAC either, it falls back to the Android id set here.
		shadowOf(wifi).setMacAddress(null);
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
		assertEquals("android-id", CastleInTheFog.getDeviceId_2());

		// Without read-phone-state permission the id comes back empty, even though the Android id
		// is still set.
		phone.setReadPhoneStatePermission(false);
		assertEquals("", CastleInTheFog.getDeviceId_2());
	}

	@Test
	public void settingsComeFromTheManifest() {
		assertEquals("downjoy", CastleInTheFog.getQudao());
		assertEquals("1", CastleInTheFog.getExitFlag());
		assertEquals("YOUR_WECHAT_APPID", CastleInTheFog.getWechatAppid());
		assertEquals("YOUR_WECHAT_APPKEY", CastleInTheFog.getWechatAppKey());
		// Any meta-data name the manifest lacks is expected to read as "0".
		assertEquals("0", CastleInTheFog.getMetaValue("NO_SUCH_NAME"));
	}

	@Test
	public void versionNamesNameAndCode() {
		// Expected as V, then the version name, then the version code in parentheses.
		assertEquals("V1.0(1)", CastleInTheFog.getVersion());
	}

	@Test
	public void upTimeGrowsWithTheClock() {
		int before = CastleInTheFog.getSystemUpTime();
		// Robolectric's sleep advances the paused clock by 5000 ms without waiting, so an uptime
		// counted in whole seconds rises by exactly 5.
		SystemClock.sleep(5000);
		assertEquals(before + 5, CastleInTheFog.getSystemUpTime());
	}

	@Test
	public void openUrlStartsTheBrowser() {
		// With nothing resolving the view intent, the activity is expected to target the stock
		// browser component explicitly.
		CastleInTheFog.openUrl("https://example.org/castle");
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://example.org/castle", started.getDataString());
		assertEquals("com.android.browser/.BrowserActivity", started.getComponent().flattenToShortString());

		// Once activities are checked and a handler resolves the view intent, the started intent
		// is expected to carry no component.
		shadowOf(game.getApplication()).checkActivities(true);
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, started.getData()), new ResolveInfo());
		CastleInTheFog.openUrl("https://example.org/castle");
		assertNull(shadowOf(game).getNextStartedActivity().getComponent());
	}

	@Test
	public void signInResultReachesTheSocialSdk() {
		// The request and result codes must reach the social sign-in SDK unchanged, which prints
		// them.
		assertEquals("onActivityResult 7 " + Activity.RESULT_OK, printed(() -> game.onActivityResult(7, Activity.RESULT_OK, null)));
	}
}
