/*
 * Computes an MD5 digest of a string, optionally with a key appended, and returns it as lowercase
 * hex, or null when hashing fails.
 */
package com.bravaza.hzzgh.utils;

import java.security.MessageDigest;

/**
 * 对数据进行签名
 */
public class MD5Utils {


    /**
     * 对数据进行MD5加密处理
     *
     * @param str
     *            参加加密数据
     * @return 加密后数据
     */
    public static final String encrypt(String str) {
        return encrypt(str, null);
    }

    /**
     * 对数据进行MD5加密处理
     *
     * @param str
     *            参加加密数据
     * @param key
    *            密钥
     * @return 加密后数据
     */
    public static final String encrypt(String str, String key) {
        StringBuffer md5 = new StringBuffer();
        // str must not be null, as the StringBuffer constructor runs outside the try; the key is
        // appended directly after str with no separator.
        StringBuffer buffer = new StringBuffer(str);
        if (StringUtils.isNotEmpty(key)) {
            buffer.append(key);
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] tmp = digest.digest(buffer.toString().getBytes("UTF-8"));
            for (byte b : tmp) {
                // Masking turns a signed byte into 0 to 255, and values below 16 get a leading
                // zero, so byte 0x0A gives "0a" and each of the 16 digest bytes yields two
                // characters.
                int e = b & 0xFF;
                if (e < 16) {
                    md5.append("0");
                    md5.append(Integer.toHexString(e));
                } else {
                    md5.append(Integer.toHexString(e));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return md5.toString();
    }

}
