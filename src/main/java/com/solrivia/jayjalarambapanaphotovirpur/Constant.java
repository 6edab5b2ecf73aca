/*
 * Mutable static settings: Methods maps color to theme, which MainActivity's onCreate applies.
 */
package com.solrivia.jayjalarambapanaphotovirpur;

class Constant {
    public static int nav_clicked = 0;
    public static Boolean isToggle = true;
    public static int color = -12887656;
    public static int theme = R.style.AppTheme;
    public static Boolean isNavClicked = false;
}
