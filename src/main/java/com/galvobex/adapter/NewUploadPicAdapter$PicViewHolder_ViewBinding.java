/*
 * Finds the picture view and the clear button of a PicViewHolder in the upload item layout and
 * nulls both in unbind. The adapter toggles the clear button and sets click handlers on both
 * views.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewUploadPicAdapter$PicViewHolder_ViewBinding<T extends NewUploadPicAdapter.PicViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public NewUploadPicAdapter$PicViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.uploadPic = Utils.findRequiredViewAsType(source, R.id.upload_pic_adapter, "field 'uploadPic'", ImageView.class);
		target.uploadClearPic = Utils.findRequiredViewAsType(source, R.id.upload_clear_pic_adapter, "field 'uploadClearPic'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// unbind may run only once; a second call throws because target is already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.uploadPic = null;
		target.uploadClearPic = null;

		this.target = null;
	}
}
