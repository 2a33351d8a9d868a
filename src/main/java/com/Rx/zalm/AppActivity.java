/*
 * Loads the native game library the first time the class is used, then passes each newly created
 * activity to IAPJni.init.
 */
package com.Rx.zalm;

import android.app.Activity;
import android.os.Bundle;

import IAP.IAPJni;

public class AppActivity extends Activity {
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IAPJni.init(this);
	}
}
