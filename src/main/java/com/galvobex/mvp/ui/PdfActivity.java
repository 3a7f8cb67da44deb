package com.galvobex.mvp.ui;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.utils.ToastUtil;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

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
        // 先把 PDF 下载到缓存目录，再交给 PDFView 显示
        showProgress();
        final File file = new File(getCacheDir(), "pdf_" + Integer.toHexString(pdfUrl.hashCode()) + ".pdf");
        new OkHttpClient().newCall(new Request.Builder().url(pdfUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showResult(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    showResult(null);
                    return;
                }
                BufferedSink sink = Okio.buffer(Okio.sink(file));
                sink.writeAll(response.body().source());
                sink.close();
                response.close();
                showResult(file);
            }
        });
    }

    private void showResult(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                if (file == null) {
                    ToastUtil.showToast("文件加载失败");
                } else {
                    mPDFView.fromFile(file).load();
                }
            }
        });
    }

    @Override
    protected String getTitleText() {
        return pdfTitle;
    }
}
