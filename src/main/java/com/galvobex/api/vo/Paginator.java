package com.galvobex.api.vo;

import java.io.Serializable;

public class Paginator implements Serializable {
}
