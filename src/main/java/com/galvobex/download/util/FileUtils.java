/*
 * Provides helpers to cut a full URL down to its scheme and host, for use as a Retrofit base URL,
 * and to format a byte count with a unit from bytes to GB.
 */
package com.galvobex.download.util;

import java.text.DecimalFormat;

public class FileUtils {


    /**
     * 从全URL中提取BaseURL
     * @return 返回RUL的BaseUrl部分
     */
    public static String extractBaseUrl(String url){
        String BaseUrl = "";
        String SeparateStr = "://";
        int sepIndex = url.indexOf(SeparateStr);
        if (sepIndex != -1) {
            BaseUrl = url.substring(0, sepIndex+SeparateStr.length());
            url = url.substring(BaseUrl.length());
        }

        sepIndex = url.indexOf("/");
        if (sepIndex != -1) {
            url = url.substring(0, sepIndex+1);
        }

        BaseUrl += url;
        return BaseUrl;
    }

    public static String formatFileSize(long fileS) {
        // The pattern keeps two decimals, so 1536 gives 1.5 and prints "1.50KB". Each step divides
        // by 1024, and sizes of 1024 GB and above return "error".
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.00");
        String fileSizeString = "";
        if (fileS < 1024) {
            fileSizeString = fileS + "bytes";
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS / 1024.0F) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS / 1024.0F / 1024.0F) + "MB";
        } else if (fileS < 1099511627776L) {
            fileSizeString = df.format(fileS / 1024.0F / 1024.0F / 1024.0F) + "GB";
        }else
            fileSizeString = "error";
        return fileSizeString;
    }
}
