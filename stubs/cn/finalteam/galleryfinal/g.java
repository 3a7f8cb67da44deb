/*
 * Stand-in for GalleryFinal's ThemeConfig (obfuscated name g; cn.finalteam:galleryfinal, not served): the
 * colours and icons of the picker's screens, built with g.a_2. The stand-in picker has no screen, so the
 * builder keeps none of them.
 */
package cn.finalteam.galleryfinal;

public class g {
    public static class a_2 {
        /** setTitleBarTextColor */
        public a_2 a(int color) {
            return this;
        }

        /** setTitleBarBgColor */
        public a_2 b(int color) {
            return this;
        }

        /** setTitleBarIconColor */
        public a_2 c(int color) {
            return this;
        }

        /** setCheckNornalColor */
        public a_2 d(int color) {
            return this;
        }

        /** setCheckSelectedColor */
        public a_2 e(int color) {
            return this;
        }

        /** setFabNornalColor */
        public a_2 g(int color) {
            return this;
        }

        /** setFabPressedColor */
        public a_2 h(int color) {
            return this;
        }

        /** setIconBack */
        public a_2 i(int drawableRes) {
            return this;
        }

        /** build */
        public g a() {
            return new g();
        }
    }
}
