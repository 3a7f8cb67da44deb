package com.galvobex.bean;

import com.galvobex.request.FillBasicInfoParams;

/**
 * 资质附件, 与填写基本信息时的附件相同
 */
public class AttachmentTempBean extends FillBasicInfoParams.Attachment {
}
