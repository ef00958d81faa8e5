/*
 * Returns the ethnic-group names held in one constant, split on the Chinese enumeration comma;
 * Arrays.asList gives a fixed-size list whose add or remove throws UnsupportedOperationException.
 */
package com.bravaza.hzzgh.utils;

import java.util.Arrays;
import java.util.List;

public class Nation {
    private static final String NATION="汉族、蒙古族、回族、藏族、维吾尔族、苗族、彝族、" +
            "壮族、布依族、朝鲜族、满族、侗族、瑶族、白族、土家族、哈尼族、哈萨克族、傣族、黎族、" +
            "傈僳族、佤族、畲族、高山族、拉祜族、水族、东乡族、纳西族、景颇族、柯尔克孜族、" +
            "土族、布朗族、撒拉族、阿昌族、乌孜别克族、鄂温克族、仫佬族、毛难族、普米族、怒族、" +
            "崩龙族、保安族、塔塔尔族、鄂伦春族、赫哲族、珞巴族、达斡尔族、仡佬族、锡伯族、" +
            "塔吉克族、俄罗斯族、裕固族、京族、独龙族、门巴族、基诺族、羌族";

    /**
     * 民族列表
     *
     * @return
     */
    public static List<String> getNation() {
        String nations[] = NATION.trim().split("、");
        return Arrays.asList(nations);
    }

}
