package com.galvobex.bean;

import java.io.Serializable;

public class UploadRetailQualificationBean implements Serializable {
}
