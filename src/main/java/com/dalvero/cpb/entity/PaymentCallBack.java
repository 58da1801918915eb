/*
 * Once this object is added to a WebView as a JavaScript interface, its @JavascriptInterface
 * method callBack can be called from page script.
 */
package com.dalvero.cpb.entity;

import android.webkit.JavascriptInterface;

public class PaymentCallBack {

	@JavascriptInterface
	public void callBack(String data) {
		System.out.println("JS调用了Android的hello方法");

	}
}
