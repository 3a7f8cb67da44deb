/*
 * Stand-in for TwinklingRefreshLayout's DensityUtil as one caller names it (b.DensityUtil, with dp2px as
 * a): the same helper as utils.DensityUtil and b.a_2.
 */
package com.lcodecore.tkrefreshlayout.b;

public class DensityUtil extends a_2 {
}
