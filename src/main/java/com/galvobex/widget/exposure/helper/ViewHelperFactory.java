package com.galvobex.widget.exposure.helper;

public class ViewHelperFactory {

    public static ViewExposureHelper create() {
        return new ViewExposureHelper();
    }
}
