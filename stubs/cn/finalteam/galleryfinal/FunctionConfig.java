/*
 * Stand-in for GalleryFinal's FunctionConfig (cn.finalteam:galleryfinal, not served): what the picker's
 * screen offers, built with FunctionConfig.a_2 (the Builder, obfuscated). The stand-in picker has no
 * screen and the number of photos comes with each pick, so the builder keeps nothing.
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    public static class a_2 {
        /** setMutiSelectMaxSize */
        public a_2 a(int maxSize) {
            return this;
        }

        /** setEnableCamera */
        public a_2 a(boolean enableCamera) {
            return this;
        }

        /** build */
        public FunctionConfig a() {
            return new FunctionConfig();
        }
    }
}
