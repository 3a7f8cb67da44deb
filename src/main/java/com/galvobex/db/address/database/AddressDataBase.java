/*
 * Holds the address database's name and schema version as shared constants.
 */
package com.galvobex.db.address.database;

/**
 * 地址操作库
 */

public class AddressDataBase {
    public static final String DB_NAME = "address";
    public static final int DB_VERSION = 2;
}
