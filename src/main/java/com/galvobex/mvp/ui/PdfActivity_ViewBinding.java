/*
 * Binds the activity's PDF view field after the parent binding's views and clears it on unbind;
 * the layout must contain a PDFView under the pdfView id or construction throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.galvobex.R;

public class PdfActivity_ViewBinding<T extends PdfActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public PdfActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPDFView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    super.unbind();

    target.mPDFView = null;
  }
}
