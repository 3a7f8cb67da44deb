package com.galvobex.bean;

import java.io.Serializable;

public class PaginatorBean implements Serializable {
}
