/*
 * Stand-in for GalleryFinal's CoreConfig (obfuscated name a_2; cn.finalteam:galleryfinal, not served):
 * what the picker is set up with, built with a_2.a_3 (the Builder). The stand-in picker shows no
 * thumbnails, so only the activity and the scroll listener are kept.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

public class a_2 {
    final Context context;
    final PauseOnScrollListener pauseOnScrollListener;

    a_2(a_3 builder) {
        context = builder.context;
        pauseOnScrollListener = builder.pauseOnScrollListener;
    }

    public static class a_3 {
        private final Context context;
        private PauseOnScrollListener pauseOnScrollListener;

        public a_3(Context context, ImageLoader imageLoader, g themeConfig) {
            this.context = context;
        }

        /** setFunctionConfig */
        public a_3 a(FunctionConfig functionConfig) {
            return this;
        }

        /** setPauseOnScrollListener */
        public a_3 a(PauseOnScrollListener listener) {
            pauseOnScrollListener = listener;
            return this;
        }

        /** build */
        public a_2 a() {
            return new a_2(this);
        }
    }
}
