/*
 * Stand-in for the zbar QR scanner's QrManager (obfuscated name e_2; cn.bertsir.zbar, not served). A scan
 * needs a camera, which is a device: the stand-in's scan finds nothing, so the callback is not called.
 */
package cn.bertsir.zbar;

import android.app.Activity;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    /** OnScanResultCallback */
    public interface a_2 {
        void a(Qr.ScanResult result);
    }

    /** getInstance */
    public static e_2 a() {
        return INSTANCE;
    }

    /** init */
    public e_2 a(d_2 config) {
        return this;
    }

    /** startScan */
    public void a(Activity activity, a_2 callback) {
    }
}
