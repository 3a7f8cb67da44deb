/*
 * Declares an empty class with no fields or methods.
 */
package com.galvobex.db.address.dbutils;

public class DbTransactionSyncUtils {
}
