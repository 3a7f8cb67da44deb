package com.galvobex.bean;

import java.io.Serializable;

public class WelfareBaseBean implements Serializable {
}
