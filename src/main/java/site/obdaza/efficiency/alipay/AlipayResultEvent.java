/*
 * Event object holding three strings copied from a payment result map; keys missing from the map
 * leave their field null.
 */
package site.obdaza.efficiency.alipay;

import java.util.Map;

/**
 * The result map of an Alipay payment: resultStatus ("9000" paid, "8000" processing, "6001"
 * cancelled, ...), result and memo.
 */
public class AlipayResultEvent {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * The map must not be null; values are read once, so later changes to the map are not seen
     * here.
     */
    public AlipayResultEvent(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Null fields print as null.
        return "AlipayResultEvent{resultStatus=" + resultStatus + ", result=" + result + ", memo=" + memo + "}";
    }
}
