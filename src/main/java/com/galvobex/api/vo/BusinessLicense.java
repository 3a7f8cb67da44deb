package com.galvobex.api.vo;

import java.io.Serializable;

public class BusinessLicense implements Serializable {
}
