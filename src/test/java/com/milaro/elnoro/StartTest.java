/*
 * Launches the app the way the launcher would and checks the chain: the application class, the
 * billing SDK instance it sets up, the launch intent's target and the GL view the activity shows.
 */
package com.milaro.elnoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.downjoy.Downjoy;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* The start: Android launches the game as the launcher would. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherStartsTheGame() {
		Context app = RuntimeEnvironment.getApplication();
		// Robolectric builds the manifest's application class, whose start must leave Downjoy
		// initialized.
		assertTrue(app instanceof MyApp);
		assertNotNull(Downjoy.getInstance());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher intent must resolve to the game activity.
		assertEquals(CastleInTheFog.class.getName(), launch.getComponent().getClassName());

		CastleInTheFog game = Robolectric.buildActivity(CastleInTheFog.class, launch).create().start().resume().get();
		ViewGroup content = game.findViewById(android.R.id.content);
		// Cocos2dxActivity sets onCreateView()'s result as the content view, so the first child
		// must be the GL surface.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}
}
