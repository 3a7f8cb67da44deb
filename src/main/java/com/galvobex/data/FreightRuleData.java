package com.galvobex.data;

import java.io.Serializable;

public class FreightRuleData implements Serializable {
}
