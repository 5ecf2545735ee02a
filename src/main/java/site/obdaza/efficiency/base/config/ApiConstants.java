/*
 * Resolves the backend base URL from a JVM system property, falling back to DEFAULT_BASE_URL.
 */
package site.obdaza.efficiency.base.config;

/**
 * Where the backend listens: the setting "efficiency.api", by default the stub server on this
 * machine.
 */
public class ApiConstants {
    /**
     * Ends with a slash because callers append relative paths such as files/privacy.html.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8090/";

    public static String getBaseUrl() {
        return System.getProperty("efficiency.api", DEFAULT_BASE_URL);
    }
}
