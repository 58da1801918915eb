/*
 * Validates account input; a null value gives false rather than throwing.
 */
package com.dalvero.cpb.utils;

import java.util.regex.Pattern;

public class AccountValidatorUtil {

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches("^1\\d{10}$", mobile);
    }
}
