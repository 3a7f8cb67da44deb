package com.galvobex.live.callback;

import android.os.Bundle;

/**
 * Callbacks named only by step order, each taking a Bundle; the shown code gives no meaning to any
 * step or bundle key.
 */
public interface LivePlayerListener {

    void onStepOne(Bundle bundle);

    void onStepTwo(Bundle bundle);

    void onStepThree(Bundle bundle);

    void onStepFour(Bundle bundle);

    void onStepFive(Bundle bundle);

    void onStepSix(Bundle bundle);

    void onStepSeven(Bundle bundle);
}
