/*
 * Binds the one XRecyclerView of the certificates screen into
 * ShopCertificatesActivity.intelligenceListview and clears that field on unbind. The outer class
 * only casts the target and creates ShopCertificatesBinder. It sets no click listeners, so the
 * binder keeps no views of its own.
 */
package com.galvobex.mvp.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class ShopCertificatesActivity$$ViewBinder<T extends ShopCertificatesActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindBase(Finder finder, BaseActivity target, Object source) {
        return bindActivity(finder, (T) target, source);
    }
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindActivity(finder, (T) target, source);
    }
    public Unbinder bindActivity(Finder finder, T target, Object source) {
        return new ShopCertificatesBinder<T>(target, finder, source);
    }
    protected static class ShopCertificatesBinder<T extends ShopCertificatesActivity> extends BaseActivityBinding<T> {

        protected ShopCertificatesBinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.intelligenceListview = finder.findRequiredViewAsType(source, R.id.intelligence_listview, "field 'intelligenceListview'", XRecyclerView.class);
        }

        @Override
        public void unbind() {
            // Kept in a local so the field can still be reset after super.unbind runs.
            T target = this.target;
            super.unbind();
            target.intelligenceListview = null;
        }
    }
}
