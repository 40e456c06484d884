/*
 * Builds, on each construction, a new list of six Theme objects whose preference keys, names and
 * prices come from Android string and integer resources and whose style and icon ids are fixed
 * resource constants. The order is fixed: a placeholder with empty key and name and -1 ids first,
 * then light blue, light green, orange, purple and green, and getDefaultTheme depends on it by
 * reading index 1. Light blue starts INSTALLED and the rest LOCKED; ThemeStore then overwrites
 * each status from preferences.
 */
package app.theme;

import android.content.Context;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Catalog of themes and their settings.
 */
public final class ThemeCatalog {
    /**
     * Filled only by the constructor; ThemeStore writes statuses into these same objects.
     */
    public final ArrayList<Theme> themeList = new ArrayList<>();

    public ThemeCatalog(Context context){
        // Built with the five-argument constructor, so it starts LOCKED, and ThemeStore looks up
        // its empty key in preferences like any other key.
        final Theme transparentTheme = new Theme("", "", -1,
                -1, -1);


        String prefKey = context.getString(R.string.prefs_key_theme_light_blue);
        String name = context.getString(R.string.theme_name_light_blue);
        int price = context.getResources().getInteger(R.integer.theme_price_light_blue);
        int styleId = R.style.LightBlueTheme;
        ThemeStatus status = ThemeStatus.INSTALLED;
        int iconRes = R.drawable.ic_splatter1;

        final Theme lightBlueTheme = new Theme(prefKey, name, styleId, price,
                iconRes, status);

        // The locals are reused for each theme; every Theme copies their values at construction,
        // so reassigning them leaves earlier themes unchanged.
        prefKey = context.getString(R.string.prefs_key_theme_light_green);
        name = context.getString(R.string.theme_name_light_green);
        price = context.getResources().getInteger(R.integer.theme_price_light_green);
        styleId = R.style.Theme_RandomGenerator;
        iconRes = R.drawable.ic_splatter2;

        final Theme lightGreenTheme = new Theme(prefKey, name, styleId, price,
                iconRes);

        prefKey = context.getString(R.string.prefs_key_theme_orange);
        name = context.getString(R.string.theme_name_orange);
        price = context.getResources().getInteger(R.integer.theme_price_orange);
        styleId = R.style.OrangeTheme;
        iconRes = R.drawable.ic_splatter3;

        final Theme orangeTheme = new Theme(prefKey, name, styleId, price,
                iconRes);


        prefKey = context.getString(R.string.prefs_key_theme_purple);
        name = context.getString(R.string.theme_name_purple);
        price = context.getResources().getInteger(R.integer.theme_price_purple);
        styleId = R.style.PurpleTheme;
        iconRes = R.drawable.ic_splatter4;

        final Theme purpleTheme = new Theme(prefKey, name, styleId, price,
                iconRes);


        prefKey = context.getString(R.string.prefs_key_theme_green);
        name = context.getString(R.string.theme_name_green);
        price = context.getResources().getInteger(R.integer.theme_price_green);
        styleId = R.style.GreenTheme;
        iconRes = R.drawable.ic_splatter5;

        final Theme greenTheme = new Theme(prefKey, name, styleId, price,
                iconRes);

        // This order sets the indexes: placeholder 0, light blue 1, light green 2, orange 3,
        // purple 4, green 5.
        themeList.addAll(
                CollectionsKt.arrayListOf(new Theme[]{
                    transparentTheme,
                    lightBlueTheme,
                    lightGreenTheme,
                    orangeTheme,
                    purpleTheme,
                    greenTheme
                })
        );

    }

    /**
     * Picks light blue by position, so inserting a theme before it would change the default.
     */
    public final Theme getDefaultTheme(){
        return this.themeList.get(1);
    }

    public static final class Theme{
        public final String prefKey;
        public final String themeName;
        /**
         * Not final because ThemeStore replaces it after reading preferences.
         */
        public ThemeStatus status;
        public final int styleId;
        public final int price;
        public final int iconRes;

        public Theme(String prefKey, String themeName, int styleId, int price,
                     int iconRes, ThemeStatus status){
            this.prefKey = prefKey;
            this.themeName = themeName;
            this.status = status;
            this.styleId = styleId;
            this.price = price;
            this.iconRes = iconRes;
        }

        /**
         * Defaults the status to LOCKED.
         */
        public Theme(String prefKey, String themeName, int styleId, int price,
                     int iconRes){
            this(prefKey, themeName, styleId,
                    price, iconRes, ThemeStatus.LOCKED);
        }
    }
}
