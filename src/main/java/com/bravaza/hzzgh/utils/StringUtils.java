/*
 * Holds one static null-safe emptiness check; whitespace such as " " counts as not empty.
 */
package com.bravaza.hzzgh.utils;

/**
 * 字符串工具类
 */
public class StringUtils {
    /**
     * null 和空字符串都算空
     */
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
