package com.ixtano.webview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
	/**
	 * Returns true when the active, WiFi or mobile network is connected or connecting, and false
	 * otherwise.
	 */
	public static boolean checkNetworkConnection(Context con) {
		ConnectivityManager cm = (ConnectivityManager) con
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		boolean isConnected = false;
		boolean isConnectedToActiveNetwork = false;
		boolean isConnectedToMobileNetwork = false;
		boolean isConnectedToWifiNetwork = false;
		try {
			NetworkInfo info = cm.getActiveNetworkInfo();
			// A null from any of the three lookups leaves only that network's flag false.
			if (info == null) {
				// no active network details
			} else {
				isConnectedToActiveNetwork = info.isConnectedOrConnecting();
			}
			// WiFi connection details
			NetworkInfo wifi = cm
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (wifi == null) {
				// no wifi details
			} else {
				isConnectedToWifiNetwork = wifi.isConnectedOrConnecting();
			}
			// Mobile connection details
			NetworkInfo mobile = cm
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobile == null) {
				// no mobile network details
			} else {
				isConnectedToMobileNetwork = mobile.isConnectedOrConnecting();
			}
		} catch (NullPointerException nulEx) {
			// Flags set before the exception still count in the check below. If cm is null, all
			// flags stay false.
			System.out.println(nulEx.getMessage());
		}
		if (isConnectedToActiveNetwork || isConnectedToWifiNetwork
				|| isConnectedToMobileNetwork) {
			isConnected = true;
		}
		return isConnected;

	}

}
