/*
 * Builds the home-template service once through Venus.create, and getHomeTemplates enqueues a
 * fetch for the given platform with the caller's listener.
 */
package com.galvobex.newhome.api.vo;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.newhome.api.NewHomeTemplateApi;

public class NewHomeApi {

    private NewHomeTemplateApi mService;

    public NewHomeApi() {
        mService = Venus.create(NewHomeTemplateApi.class);
    }

    public void getHomeTemplates(int platform, ApiListener<NewHomeVO> listener) {
        mService.fetchNewTemplate(platform).enqueue(listener);
    }

}
