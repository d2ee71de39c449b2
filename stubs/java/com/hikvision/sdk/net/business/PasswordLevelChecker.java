/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): the password strength sent with the login.
 */
package com.hikvision.sdk.net.business;

public class PasswordLevelChecker {

    private static final PasswordLevelChecker INSTANCE = new PasswordLevelChecker();

    public static PasswordLevelChecker getInstance() {
        return INSTANCE;
    }

    /**
     * @return 0 风险(少于8位或与用户名相同), 1 弱, 2 中, 3 强 (按数字、小写、大写、其他字符的种类数)
     */
    public int getLevel(String userName, String password) {
        if (password == null || password.length() < 8 || password.equalsIgnoreCase(userName)) {
            return 0;
        }
        boolean digit = false, lower = false, upper = false, other = false;
        for (char c : password.toCharArray()) {
            if (Character.isDigit(c)) {
                digit = true;
            } else if (Character.isLowerCase(c)) {
                lower = true;
            } else if (Character.isUpperCase(c)) {
                upper = true;
            } else {
                other = true;
            }
        }
        int kinds = (digit ? 1 : 0) + (lower ? 1 : 0) + (upper ? 1 : 0) + (other ? 1 : 0);
        return Math.min(kinds, 3);
    }
}
