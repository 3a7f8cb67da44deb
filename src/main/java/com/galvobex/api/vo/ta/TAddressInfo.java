package com.galvobex.api.vo.ta;

import java.io.Serializable;

public class TAddressInfo implements Serializable {
}
