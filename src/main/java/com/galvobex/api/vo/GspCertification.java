package com.galvobex.api.vo;

import java.io.Serializable;

public class GspCertification implements Serializable {
}
