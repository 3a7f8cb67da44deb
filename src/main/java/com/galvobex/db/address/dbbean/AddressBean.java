/*
 * Plain record of one address entry: id, code, name, level, parent code.
 */
package com.galvobex.db.address.dbbean;

import com.raizlabs.android.dbflow.f.b_2;

/**
 * 地址bean
 */

public class AddressBean extends b_2 {

    public long id;

    public String code;

    public String name;

    public int level;

    public String parentCode;
}
