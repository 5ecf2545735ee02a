package site.obdaza.efficiency.web.client;

import android.webkit.WebChromeClient;

/**
 * The app's base WebChromeClient: the browser's defaults, which screens extend (WebTitleChromeClient).
 */
public class ChromeWebClient extends WebChromeClient {
}
