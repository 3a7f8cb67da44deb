package com.galvobex.mvp.ui;

import butterknife.BindView;

import com.galvobex.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * 
 */
public class PdfActivity extends BaseFragmentActivity {

    @BindView(R.id.pdfView)
    PDFView mPDFView;

    private String pdfUrl;
    private String pdfTitle;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }


    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        pdfUrl = getIntent().getStringExtra("pdf_url");
        pdfTitle = getIntent().getStringExtra("pdf_title");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String getTitleText() {
        return pdfTitle;
    }
}
