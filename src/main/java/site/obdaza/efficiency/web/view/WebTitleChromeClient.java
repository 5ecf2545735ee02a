/*
 * Forwards each page title the WebView reports to the owning CommonWebActivity through
 * setWebTitle, after ChromeWebClient has handled it.
 */
package site.obdaza.efficiency.web.view;

import android.webkit.WebView;

import site.obdaza.efficiency.web.client.ChromeWebClient;

class WebTitleChromeClient extends ChromeWebClient {
	final CommonWebActivity commonWebActivity;

	WebTitleChromeClient(CommonWebActivity commonWebActivity) {
		this.commonWebActivity = commonWebActivity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		commonWebActivity.setWebTitle(title);
	}
}
