/*
 * Stand-in for the zbar QR scanner's result holder (cn.bertsir.zbar, not served): what a scan found.
 */
package cn.bertsir.zbar;

public class Qr {
    public static class ScanResult {
        /** 1: a QR code, 2: a bar code, 3: the scan screen was left without a result */
        public int type;
        private String content;

        public String getContent() {
            return content;
        }
    }
}
