/*
 * Robolectric tests that start the app's launcher activity and follow it to the end. When online,
 * the splash finishes and starts a screen whose WebView loads website_url. When offline, the
 * splash stays fullscreen with a message. A helper sets a single active network and asks
 * InternetConnection whether it counts. All fields share one application context and its shadowed
 * connectivity manager, and JUnit creates them fresh for each test.
 */
package com.ixtano.webview;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.net.NetworkInfo.State.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Resolved from the manifest, so the tests follow whichever activity is declared as the
	 * launcher.
	 */
	private final Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	private final ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));

	// starts what the intent names, as Android does, then waits for the splash thread
	private Activity start(Intent intent) throws Exception {
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
		// Any thread whose class is nested in SplashScreen is awaited, at most 20 seconds each, so
		// later assertions see its result.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getEnclosingClass() == SplashScreen.class) {
				t.join(20000);
			}
		}
		return activity;
	}

	@Test
	public void onlineEndsOnTheWebsiteScreen() throws Exception {
		Activity splash = start(launcher);
		// Robolectric only records the intent the splash sent, so the next screen is built from
		// that intent here.
		WebView web = (WebView) shadowOf(start(shadowOf(splash).getNextStartedActivity())).getContentView();
		assertTrue(splash.isFinishing());
		assertEquals(app.getString(R.string.website_url), shadowOf(web).getLastLoadedUrl());
		assertNotNull(web.getWebViewClient());
	}

	@Test
	public void offlineShowsFullScreenMessageAndStays() throws Exception {
		// No active network means no connection at all.
		network.setActiveNetworkInfo(null);
		Activity splash = start(launcher);
		assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals("No Active Internet Connection Found\nGo to Setting for more Details",
				((TextView) splash.findViewById(R.id.statusInfo)).getText().toString());
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
	}

	private boolean onlyNetwork(int type, NetworkInfo.State state) {
		network.setActiveNetworkInfo(null);
		// This builds a network that is available, has the given type and state, and has subtype
		// 0.
		network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, type, 0, true, state));
		return InternetConnection.checkNetworkConnection(app);
	}

	@Test
	public void eachNetworkCountsWithoutTheOther() {
		assertTrue(onlyNetwork(TYPE_WIFI, CONNECTED));
		// A mobile network that is still connecting is expected to count as online.
		assertTrue(onlyNetwork(TYPE_MOBILE, CONNECTING));
		assertFalse(onlyNetwork(TYPE_WIFI, DISCONNECTED));
	}
}
