/*
 * Mutable statics that ClaseAnuncios reads on every loadBanner call; a change lasts for the whole
 * process, tests included.
 */
package com.calnolor.bra.girls.adv;

/**
 * Which ads the app shows. The first entry of each provider list is the one used; "admob" is the
 * only provider the app knows.
 */
public class AdConfig {
    public static boolean adsEnabled = true;
    public static String[] adProviders = {"admob"};
    public static String[] bannerProviders = {"admob"};
}
