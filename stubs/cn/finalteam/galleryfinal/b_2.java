/*
 * Stand-in for GalleryFinal (obfuscated name b_2; cn.finalteam:galleryfinal, not served), the photo
 * picker's entry. Picking photos is a device: the picker answers at once with the photos a caller has
 * handed it through pick(...), at most as many as asked for, and with no photo when none was handed.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static cn.finalteam.galleryfinal.a_2 coreConfig;
    private static List<cn.finalteam.galleryfinal.b.b_2> nextPick = new ArrayList<>();

    /** OnHanlderResultCallback */
    public interface a_2 {
        /** onHanlderSuccess */
        void a(int requestCode, List<cn.finalteam.galleryfinal.b.b_2> resultList);

        /** onHanlderFailure */
        void a(int errorCode, String errorMsg);
    }

    /** init */
    public static void a(cn.finalteam.galleryfinal.a_2 config) {
        coreConfig = config;
        if (config.pauseOnScrollListener != null && config.context instanceof Activity) {
            config.pauseOnScrollListener.activity = (Activity) config.context;
        }
    }

    /** the photos the user picks the next time the picker opens */
    public static void pick(List<cn.finalteam.galleryfinal.b.b_2> photos) {
        nextPick = new ArrayList<>(photos);
    }

    /** openGalleryMuti */
    public static void a(int requestCode, int maxSize, a_2 callback) {
        if (coreConfig == null) {
            callback.a(0, "请先初始化GalleryFinal");
            return;
        }
        List<cn.finalteam.galleryfinal.b.b_2> picked = new ArrayList<>(nextPick.subList(0, Math.min(maxSize, nextPick.size())));
        nextPick = new ArrayList<>();
        callback.a(requestCode, picked);
    }

    /** cleanCacheFile: the stand-in picker writes no cache files; it forgets its set-up */
    public static void e() {
        coreConfig = null;
    }
}
