/*
 * Shows a full-screen splash, checks connectivity once, then a background thread waits and opens
 * MyWebSiteAppActivity, finishing itself, only if the check passed; otherwise the splash stays
 * with a message.
 */
package com.ixtano.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class SplashScreen extends Activity {
	private TextView status = null;
	/**
	 * Stays empty unless the connectivity check fails, and the thread reads it to decide whether
	 * to navigate.
	 */
	String statuText = "";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.customdialog);
		status = findViewById(R.id.statusInfo);

		if (!InternetConnection.checkNetworkConnection(SplashScreen.this)) {
			statuText = "No Active Internet Connection Found\nGo to Setting for more Details";
			status.setText(statuText);
		}

		Thread welcomeThread = new Thread() {
			int wait = 0;

			public void run() {
				try {
					super.run();
					// short splash delay before moving on
					while (wait < 5000) {
						// Each pass sleeps 50 ms but adds 100, so 5000 / 100 = 50 passes, about
						// 2.5 seconds.
						sleep(50);
						wait += 100;
					}
				} catch (Exception e) {
					System.out.println("Exception=" + e);
				} finally {
					// only continue to the web view when a connection was found
					if (statuText.equals("")) {
						// Being in finally, an interrupted sleep still navigates when connected.
						Intent i = new Intent(SplashScreen.this,
								MyWebSiteAppActivity.class);
						startActivity(i);
						finish();
					}
				}

			};
		};

		welcomeThread.start();
	}
}
