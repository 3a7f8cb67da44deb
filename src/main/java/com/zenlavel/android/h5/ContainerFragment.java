/*
 * Hosts a ContainerView for as long as the fragment's view exists. It forwards load requests to
 * the view and pauses, resumes and destroys its WebView in step with the fragment lifecycle.
 */
package com.zenlavel.android.h5;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlavel.android.core.BaseFragment;

public class ContainerFragment extends BaseFragment {
    ContainerView containerView;

    /**
     * Works only between onCreateView and onDestroyView, while containerView is set.
     */
    public void loadUrl(String uri) {
        containerView.loadUrl(uri);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view left over from an earlier creation has its WebView destroyed first, so it is not
        // kept alive once a new view replaces it.
        if (containerView != null) {
            containerView.getWebView().destroy();
            containerView = null;
        }

        containerView = new ContainerView(this.getActivity());

        return containerView;
    }

    @Override
    public void onPause() {
        super.onPause();

        containerView.getWebView().onPause();
    }

    @Override
    public void onResume() {
        containerView.getWebView().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        containerView.getWebView().destroy();
        containerView = null;

        super.onDestroyView();
    }
}
