package com.galvobex.widget.exposure.helper;

public class RecyclerHelperFactory {

    public static RecyclerExposureHelper create() {
        return new RecyclerExposureHelper();
    }
}
