/*
 * Holds the DotStatsManager singleton, created when this class is first loaded.
 */
package com.xiaomi.push;

class DotStatsManagerHolder {
    static final DotStatsManager INSTANCE = new DotStatsManager();
}
