/*
 * Stand-in for the Baidu map SDK's GeoCodeResult (com.baidu.mapapi, not served): the point found for an
 * address; the stand-in never looks one up.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
