/*
 * Shared compile-time constants: preference key strings for settings such as font size, night
 * mode, mute and auto start, three remote configuration locations, and one boolean flag, all
 * implicitly public static final as interface fields.
 */
package com.sybera;

public interface UiConstans {


    boolean bUseCase = true;


    String PRE_KEY_HOME_FIRST = "pre_key_home_first";

    String URL_CONFIG1 = "http://config-one.example/i/i/app0428_config.txt";

    String URL_CONFIG3 = "http://config-three.example//i/app0428_config.txt";
    String URL_CONFIG2 = "https://codeberg.org/sample-user/sample-user/raw/branch/main/app0428_config.json";

    String PREFERENCE_KEY_FONT_SIZE = "font_size";
    String PREFERENCE_NIGHT = "night";
    String PREFERENCE_KEY_FONT_SIZE_SELECT_ITEM = "font_size_checked";
    String PREFERENCE_SAVE_liuliang = "save_liu_liang";


    String PRE_KEY_CONFIG = "config_key";
    String PRE_KEY_USER = "user_key";

    String PRE_KEY_MUTE = "pre_key_mute";
    String PRE_KEY_URL_CONFIG = "pre_key_url_config";
    String PRE_KEY_ACTIVED = "pre_key_actived";
    /**
     * Unlike the other keys this one mixes upper and lower case, and preference keys are
     * case-sensitive, so readers and writers must use exactly this spelling.
     */
    String PRE_KEY_AUTO_START = "PRE_KEY_auto_start";

}
