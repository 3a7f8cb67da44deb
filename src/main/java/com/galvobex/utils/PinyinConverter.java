package com.galvobex.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * 汉字转拼音，用于按首字母排序商家和厂家
 */
public class PinyinConverter {

    /**
     * 多音字在名称中的常用读音
     */
    public static Map<String, String> loadPolyphoneMap() {
        Map<String, String> map = new HashMap<>();
        map.put("重", "chong");
        map.put("长", "chang");
        map.put("厦", "xia");
        map.put("曾", "zeng");
        map.put("单", "shan");
        map.put("解", "xie");
        map.put("查", "zha");
        map.put("仇", "qiu");
        map.put("朴", "piao");
        map.put("区", "ou");
        return map;
    }

    /**
     * 转为小写无声调拼音；多音字先查 polyphoneMap，否则取第一个读音；非汉字原样保留
     */
    public static String toPinyin(Map<String, String> polyphoneMap, String text) throws BadHanyuPinyinOutputFormatCombination {
        if (text == null) {
            return null;
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String polyphone = polyphoneMap == null ? null : polyphoneMap.get(String.valueOf(c));
            if (polyphone != null) {
                sb.append(polyphone);
                continue;
            }
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
