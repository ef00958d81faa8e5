/*
 * Splits one fixed string on the enumeration comma into a fixed-size list of political-affiliation
 * labels.
 */
package com.bravaza.hzzgh.utils;

import java.util.Arrays;
import java.util.List;

/**
 * 人员信息里面政治面貌的一个工具类
 */
public class PoliticalOutLookUtils {
    private static final String TXT = "群众、中共党员、中共预备党员、共青团员、民革党员、民盟盟员、" +
            "民建会员、民进会员、农工党党员、致公党党员、九三学社社员、台盟盟员、无党派民主人士";

    public static List<String> getPoliticalOutLook(){
        String[] array = TXT.trim().split("、");
        return Arrays.asList(array);
    }
}
