/*
 * Record pairing an auto-increment id with an arbitrary-precision version number.
 */
package com.galvobex.db.address.dbbean;

import com.raizlabs.android.dbflow.f.b_2;

import java.math.BigInteger;

/**
 * 版本信息
 */
public class VersionBean extends b_2 {
    public long id;

    public BigInteger version;
}
