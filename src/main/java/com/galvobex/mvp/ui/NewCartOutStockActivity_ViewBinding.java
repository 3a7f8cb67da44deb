/*
 * Binds five required views from the activity layout (close button, product list, title, notice
 * and submit text) to the target's fields, after the base binding has handled its own views.
 * unbind reverses this by clearing the same five fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class NewCartOutStockActivity_ViewBinding<T extends NewCartOutStockActivity> extends BaseFragmentActivity_ViewBinding<T> {
	@UiThread
	public NewCartOutStockActivity_ViewBinding(T target, View source) {
		// The base constructor runs first. Each lookup after it throws if the id is missing or the
		// view has another type, so the layout must contain all five ids.
		super(target, source);
		target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
		target.list_product = Utils.findRequiredViewAsType(source, R.id.list_product, "field 'list_product'", RecyclerView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
		target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
	}

	@Override
	public void unbind() {
		// The target is read into a local before super.unbind() so the fields below can still be
		// nulled whatever the base does with its reference.
		T target = this.target;
		super.unbind();

		target.close_btn = null;
		target.list_product = null;
		target.title = null;
		target.notice = null;
		target.tv_submit = null;
	}
}
