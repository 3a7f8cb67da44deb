package com.galvobex.widget.exposure.helper;

public class AbsListHelperFactory {

    public static AbsListExposureHelper create() {
        return new AbsListExposureHelper();
    }
}
