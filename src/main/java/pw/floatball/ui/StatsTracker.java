/*
 * Reports analytics events by integer id. Each report goes to two recorders in turn, f_2.a and
 * then a.a, together with a map of extra string fields; the second recorder also gets a start
 * timestamp. The constants below are the ids that callers pass, grouped by prefix: the main page
 * uses 1002xx, the result screen 1005xx, the tabs 1003xx, and notification and app events 3001xx
 * and 3002xx.
 */
package pw.floatball.ui;

import android.content.Context;

import f.q.a.a.c.b.f_2;

import java.util.HashMap;

import p.d.a.b.a;

public class StatsTracker {
    /**
     * Builds a fresh empty map on each call, so no fields carry over from one event to the next.
     * startTime is read just before the first recorder runs and goes only to the second. Any
     * Exception is caught and printed, and if f_2.a throws, a.a is skipped for that event.
     */
    public static void onTag(Context context, int eventId) {
        try {
            HashMap<String, String> determineMap = new HashMap<>();
            long startTime = System.currentTimeMillis();
            f_2.a(context, eventId, determineMap);
            a.a(context, eventId, startTime, determineMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts one string into a single-entry map under a fixed key from StringCipher.decrypt and
     * reports it through the map overload. A null extra is stored as a null value, which HashMap
     * allows.
     */
    public static void onTagMap(Context context, int eventId, String extra) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringCipher.decrypt(""), extra);
        onTag(context, eventId, map);
    }

    /**
     * Runs the same sequence as the no-map overload, but with the caller's map. Both recorders
     * receive that same map object, so any entry the first adds is visible to the second.
     */
    public static void onTag(Context context, int eventId, HashMap<String, String> map) {
        try {
            long startTime = System.currentTimeMillis();
            f_2.a(context, eventId, map);
            a.a(context, eventId, startTime, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splash and consent ids run from 100101 to 100116. The _SPLASH and _MAIN groups, 100111 to
     * 100116, repeat the show, agree and refuse order of 100102 to 100104.
     */
    public static final int FUNC_SHOW_SPLASH  =                        100101;
    public static final int FUNC_SHOW_FIRST_PROTOCOL =                          100102;
    public static final int FUNC_FIRST_PROTOCOL_AGREE =                         100103;
    public static final int FUNC_FIRST_PROTOCOL_REFUSE =                        100104;
    public static final int FUNC_SHOW_SECOND_PROTOCOL =             100105;
    public static final int FUNC_SECOND_PROTOCOL_AGREE =            100106;
    public static final int FUNC_SECOND_PROTOCOL_REFUSE =           100107;
    /**
     * The location, phone state and storage clicks, 100108 to 100110, sit between the protocol
     * groups.
     */
    public static final int FUNC_CLICK_LOCATION =                       100108;
    public static final int FUNC_CLICK_PHONE_STATE =                    100109;
    public static final int FUNC_CLICK_STORAGE =                        100110;
    public static final int FUNC_SHOW_FIRST_PROTOCOL_SPLASH =       100111;
    public static final int FUNC_FIRST_PROTOCOL_AGREE_SPLASH =      100112;
    public static final int FUNC_FIRST_PROTOCOL_REFUSE_SPLASH =     100113;
    public static final int FUNC_SHOW_FIRST_PROTOCOL_MAIN =         100114;
    public static final int FUNC_FIRST_PROTOCOL_AGREE_MAIN =        100115;
    public static final int FUNC_FIRST_PROTOCOL_REFUSE_MAIN =       100116;
    //======================主页===============================
    public static final int FUNC_SHOW_MAIN  =                          100201;
    /**
     * Main-page ids follow FUNC_SHOW_MAIN (100201) in order only up to 100211. After that come
     * 100213, three ids in the 2001xx range, and then 100212, 100214 and 100215, so numeric order
     * differs from declaration order.
     */
    public static final int FUNC_CLICK_HOME_ACCELERATE_SPEED =      100202;
    public static final int FUNC_CLICK_HOME_NETWORK_SPEED =         100203;
    public static final int FUNC_CLICK_HOME_NETWORK_SAFETY =        100204;
    public static final int FUNC_CLICK_HOME_OTHER_CONNECT =         100205;
    public static final int FUNC_CLICK_HOME_PHONE_SPEED =           100206;
    public static final int FUNC_CLICK_HOME_CLEAN_RUBBISH =         100207;
    public static final int FUNC_CLICK_HOME_PHONE_BATTERY =         100208;
    public static final int FUNC_CLICK_HOME_CPU_COOLING =            100209;
    public static final int FUNC_CLICK_WIFI_LIST =                  100210;
    public static final int FUNC_CLICK_WIFI_LIST_CONNECT =          100211;
    public static final int BACK_MAIN_SHOW_FULL_VIDEO  =               100213;
    /**
     * The full-screen video ids leave a gap in the 2001xx range: 200101, 200102, then 200106.
     */
    public static final int FUNC_FULL_VIDEO_SHOW  =                        200101;
    public static final int FUNC_BACK_MAIN_FULL_VIDEO_SHOW  =              200102;
    public static final int FUNC_FULL_SCREEN_VIDEO_SHOW_READY  =           200106;
    public static final int FUNC_AUTO_OPTIMIZATION_SHOW =           100212;
    public static final int FUNC_CLICK_AUTO_OPTIMIZE =              100214;
    public static final int FUNC_FREE_WIFI_LIST_CLICK =             100215;

    //=====================结果界面========================
    public static final int FUNC_CLICK_WIFI_RESULT =                        100501;
    /**
     * Result-screen ids run from 100501 to 100515 without gaps, starting with
     * FUNC_CLICK_WIFI_RESULT at 100501 just above.
     */
    public static final int FUNC_CLICK_NETWORK_SAFETY_RESULT =              100502;
    public static final int FUNC_CLICK_CLEAN_RUBBISH_RESULT =              100503;
    public static final int FUNC_CLICK_PHONE_SPEED_RESULT =                 100504;
    public static final int FUNC_CLICK_PHONE_BATTERY_RESULT =               100505;
    public static final int FUNC_CLICK_CPU_COOLING_RESULT =                 100506;
    public static final int FUNC_SHOW_RESULT =                              100507;
    public static final int FUNC_CLICK_NOXIOUS_KILL_RESULT =                100508;
    public static final int FUNC_CLICK_SHORT_VIDEO_RESULT =                 100509;
    public static final int FUNC_CLICK_REMOVE_RESIDUE_RESULT =              100510;
    public static final int FUNC_CLICK_QQ_RESULT =                          100511;
    public static final int FUNC_SHOW_WIFI_DETAIL =                         100512;
    public static final int FUNC_SHOW_WIFI_DETAIL_RESULT =                  100513;
    public static final int FUNC_WIFI_DETAIL_RESULT_BACK_CLICK =            100514;
    public static final int FUNC_WIFI_DETAIL_RESULT_NEXT_CLICK =            100515;

    // ===================首页TAB（首页、新闻、视频、清理、我的）===============
    public static final int FUNC_TAB_HOME_SHOW =  100301;
    /**
     * Tab ids begin with home at 100301. Mine is 100304 and clean is 100305, the reverse of the
     * order in the heading comment.
     */
    public static final int FUNC_TAB_NEWS_SHOW =   100302;
    public static final int FUNC_TAB_VIDEO_SHOW =  100303;
    public static final int FUNC_TAB_MINE_SHOW =   100304;
    public static final int FUNC_TAB_CLEAN_SHOW =  100305;

    /**
     * These ids go back to the 1002xx main-page range. Close is 100218 and password input is
     * 100217, so the listing order differs from the numbers.
     */
    public static final int FUNC_FREE_WIFI_UNLOCK_CLICK =  100216;
    public static final int FUNC_FREE_WIFI_CLOSE_CLICK =   100218;
    public static final int FUNC_FREE_WIFI_INPUT_PSW =     100217;

    /**
     * Ids 100219 to 100226 continue the same range for the connecting, connect-fail, save-wifi and
     * auto-accelerate events below.
     */
    public static final int FUNC_WIFI_CONNECTING_CLOSE_CLICK =    100219;
    public static final int FUNC_WIFI_CONNECTING_SURF_CLICK =     100220;

    //=============== 😭 想上网一直点连接 😭   失败页面 再试一次  关闭 ===========
    public static final int FUNC_WIFI_CONNECT_FAIL_TRY_AGAIN_CLICK =  100221;
    public static final int FUNC_WIFI_CONNECT_FAIL_NOT_TRY_CLICK =     100222;

    //================ 想上网一选免费 ==== 保存wifi页面 免费  取消 =============
    public static final int FUNC_WIFI_SAVE_WIFI_FREE =              100223;
    public static final int FUNC_WIFI_SAVE_WIFI_FAIL_CLICK_CANCEL = 100224;

    // ===== 自动加速
    public static final int FUNC_WIFI_AUTO_ACCELERATE_ANIM_START =    100225;
    public static final int FUNC_WIFI_AUTO_ACCELERATE_RESULT =        100226;
    //=========  结果页  返回网速扫描页 ==========================
    public static final int FUNC_RESULT_BACK = 100402;
    /**
     * With FUNC_RESULT_BACK at 100402, this forms the 1004xx group, whose first id, 100401
     * (FUNC_ANIMATION_END), is declared near the end of the class.
     */
    public static final int FUNC_NETWORK_SPEED_START = 100403;

    //================权限页面======================
    public static final int FUNC_CLICK_PERMISSION = 100703;
    /**
     * Permission-page ids use 1007xx: 100703 and 100701 here, with 100702 and 100704 to 100706
     * declared in the dialog group further down.
     */
    public static final int FUNC_CLICK_MAIN_PERMISSION = 100701;
    /**
     * Clean-tab ids use 1008xx. Feature clicks take 100801 to 100809 and 100817, and menu items
     * take 100810 to 100816; 100817 is declared before 100810.
     */
    public static final int FUNC_CLICK_CLEAN_RUBBISH =    100801;
    public static final int FUNC_CLICK_CLEAN_SPEED =      100802;
    public static final int FUNC_CLICK_CLEAN_WX =         100803;
    public static final int FUNC_CLICK_CLEAN_SHORT_VIDEO =  100804;
    //============ 添加进清理状态的点击项 =====================
    public static final int FUNC_CLICK_CLEAN_NOXIOUS_KILL =  100805;
    public static final int FUNC_CLICK_CLEAN_BATTERY =  100806;
    public static final int FUNC_CLICK_CLEAN_CPU_COOL =  100807;
    public static final int FUNC_CLICK_CLEAN_REMOVE_RESIDUE = 100808;
    public static final int FUNC_CLICK_CLEAN_QQ = 100809;
    public static final int FUNC_CLICK_CLEAN_AUTO_OPTIMIZE = 100817;

    public static final int FUNC_CLICK_CLEAN_TAB_WIFI_SPEED =  100810;                                          //Wifi加速
    public static final int FUNC_CLICK_CLEAN_TAB_NETWORK_SAFETY =  100811;                                      //网络安全
    public static final int FUNC_CLICK_CLEAN_TAB_NET_TEST  =  100812;                                           //网络测试
    public static final int FUNC_CLICK_CLEAN_TAB_SETTING  =  100813;                                            //设置
    public static final int FUNC_CLICK_CLEAN_TAB_FEEDBACK =   100814;                                           //意见反馈
    public static final int FUNC_CLICK_CLEAN_TAB_ABOUT =   100815;                                              //关于
    public static final int FUNC_CLICK_CLEAN_WIFI_BTN  =  100816;

    //================授权弹框中的每一条点击就加一个统计===================
    public static final int FUNC_PERMISSION_REQUEST_STATE =  100704;
    /**
     * These fill the 1007xx gaps left above: 100702 is click-all, 100704 is request state, and
     * 100705 and 100706 are auto enable and disable.
     */
    public static final int FUNC_PERMISSION_CLICK_ALL  =      100702;
    public static final int FUNC_PERMISSION_AUTO_ENABLE  =    100705;
    public static final int FUNC_PERMISSION_AUTO_DISABLE  =   100706;

    /**
     * Exit dialog ids 100901 to 100903 stand for show, click and close in that order.
     */
    public static final int FUN_EXIT_DIALOG_SHOW =  100901;
    public static final int FUN_EXIT_DIALOG_CLICK =  100902;
    public static final int FUN_EXIT_DIALOG_CLOSE =  100903;

    //================我的界面的统计===================
    public static final int FUNC_CLICK_MINE_SET =  100601;
    /**
     * Mine-screen ids run from 100601 to 100605, starting with FUNC_CLICK_MINE_SET, which is
     * declared just above.
     */
    public static final int FUNC_CLICK_MINE_LOCK_SET =  100602;
    public static final int FUNC_CLICK_MINE_NOTIFICATION_SET =  100603;
    public static final int FUNC_CLICK_MINE_FEEDBACK =  100604;
    public static final int FUNC_CLICK_MINE_ABOUT =  100605;

    /**
     * Local push show and click are 300105 and 300106, directly after the notification ids 300101
     * to 300104 declared below.
     */
    public static final int FUNC_LOCAL_PUSH_SHOW = 300105;
    public static final int FUNC_LOCAL_PUSH_CLICK =300106;

    //==== 通知栏
    public static final int FUNC_SHOW_NOTIFICATION =  300101;
    public static final int FUNC_NOTIFICATION_CLICK_NET_CHECK =  300102;
    public static final int FUNC_NOTIFICATION_CLICK_NET_SPEED =  300103;
    public static final int FUNC_NOTIFICATION_CLICK_BATTERY =  300104;

    //==== app

    public static final int FUNC_REMOVE_APP=  300201;
    /**
     * Remove and add app, 300201 and 300202, start the 3002xx group, which the exit and weather
     * ids below continue up to 300210.
     */
    public static final int FUNC_ADD_APP=  300202;

    //退出界面
    public static final int FUNC_OUT_APP_GUIDE_SHOW =  300203;
    public static final int FUNC_OUT_APP_GUIDE_CLICK =  300204;

    /**
     * Weather ids 300205 to 300208 cover request, result, success and receive, followed by 300209
     * and 300210.
     */
    public static final int FUNC_REQUEST_WEATHER = 300205;
    public static final int FUNC_WEATHER_RESULT =  300206;
    public static final int FUNC_WEATHER_RESULT_SUCCESS =  300207;
    public static final int FUNC_WEATHER_RECEIVE =  300208;
    public static final int FUNC_OUT_CLOSE = 300209;
    public static final int FUNC_OUT_WIFI_SPEECH_COUNT = 300210;
    public static final int FUNC_ANIMATION_END = 100401;
    /**
     * The 3003xx ids run from 300301 to 300305 in declaration order.
     */
    public static final int FUNC_GET_NET_HIDDEN_LOGO_OPEN = 300301;
    public static final int FUNC_GET_NET_HUDDEN_LOGO_CLOSE = 300302;
    public static final int FUNC_GET_NET_HIDDEN_LOGO_FAIL = 300303;
    public static final int FUNC_FIANL_HIDDEN_LOGO_OPEN = 300304;
    public static final int FUNC_HIDDEN_LOGO_SUC = 300305;

}
