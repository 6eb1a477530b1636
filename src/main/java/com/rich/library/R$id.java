/*
 * Integer view identifiers; the binding classes pass them to findChildViewById and, when a lookup
 * fails, to getResourceName for the error message.
 */
package com.rich.library;

public final class R$id {
    /**
     * clear, confirm, define, left_time, recycleView, right_time and time_parent are all required
     * by GlobalViewCalendarSelectBinding.bind.
     */
    public static int clear = 2131362013;
    public static int confirm = 2131362024;
    public static int date = 2131362048;
    public static int define = 2131362060;
    public static int dot = 2131362079;
    public static int end = 2131362108;
    public static int left_time = 2131362410;
    public static int left_view = 2131362411;
    public static int mult = 2131362549;
    public static int plan_time_txt_month = 2131362618;
    public static int recycleView = 2131362689;
    public static int right_time = 2131362708;
    public static int right_view = 2131362709;
    public static int single = 2131362796;
    public static int start = 2131362822;
    public static int time_parent = 2131362888;
    public static int today = 2131362902;
    private R$id() {
    }
}
