package com.galvobex.mvp.ui;

import com.squareup.picasso.Callback;

/**
 * Picasso callback: after a successful image load it refreshes the fragment's attacher. Load
 * errors are ignored.
 */
class BigImageLoadCallback implements Callback {

    private final BigImageFragment fragment;

    BigImageLoadCallback(BigImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.attacher.j();
    }

    @Override
    public void onError() {

    }
}
