/*
 * Stand-in for the zbar QR scanner's QrConfig (obfuscated name d_2; cn.bertsir.zbar, not served): how the
 * scan screen looks and behaves, built with d_2.a_2 (the Builder, obfuscated; each setter a short name).
 * The stand-in scanner has no screen, so the builder keeps none of it.
 */
package cn.bertsir.zbar;

public class d_2 {
    public static class a_2 {
        public a_2 a(String title) { return this; }
        public a_2 b(String description) { return this; }
        public a_2 c(String albumTitle) { return this; }
        public a_2 a(boolean value) { return this; }
        public a_2 b(boolean value) { return this; }
        public a_2 c(boolean value) { return this; }
        public a_2 d(boolean value) { return this; }
        public a_2 e(boolean value) { return this; }
        public a_2 f(boolean value) { return this; }
        public a_2 g(boolean value) { return this; }
        public a_2 h(boolean value) { return this; }
        public a_2 i(boolean value) { return this; }
        public a_2 j(boolean value) { return this; }
        public a_2 k(boolean value) { return this; }
        public a_2 l(boolean value) { return this; }
        public a_2 m(boolean value) { return this; }
        public a_2 n(boolean value) { return this; }
        public a_2 a(int value) { return this; }
        public a_2 b(int value) { return this; }
        public a_2 c(int value) { return this; }
        public a_2 d(int value) { return this; }
        public a_2 e(int value) { return this; }
        public a_2 f(int value) { return this; }
        public a_2 g(int value) { return this; }
        public a_2 h(int value) { return this; }
        public a_2 i(int value) { return this; }
        public a_2 j(int value) { return this; }
        public a_2 k(int value) { return this; }
        public a_2 l(int value) { return this; }

        /** create */
        public d_2 a() {
            return new d_2();
        }
    }
}
