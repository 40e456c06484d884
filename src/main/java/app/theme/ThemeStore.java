/*
 * Restores each catalog theme's status from private shared preferences and picks the theme in use.
 * findSelectedTheme calls loadThemes itself; every call builds new Theme objects, so a status set
 * on one list does not reach another.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ThemeStore {

    public static final ArrayList<ThemeCatalog.Theme> loadThemes(Context context) {
        SharedPreferences sPref = context.getSharedPreferences("SHARED_PREFS_NAME", Context.MODE_PRIVATE);
        ThemeCatalog themeCatalog = new ThemeCatalog(context);

        ArrayList<ThemeCatalog.Theme> themeList = themeCatalog.themeList;

        for(ThemeCatalog.Theme theme: themeList){
            // The stored int indexes values(): a missing key gives LOCKED, and a stored value
            // outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            theme.status = ThemeStatus.values()[
                    sPref.getInt(theme.prefKey, ThemeStatus.LOCKED.getStatusValue())
                    ];
        }

        // The default theme counts as installed until a status has been stored for it
        if(sPref.getInt(themeList.get(themeList.indexOf(themeCatalog.getDefaultTheme()))
                .prefKey, -1) == -1){
            // indexOf finds the default by identity at index 1, since Theme does not override
            // equals; -1 works as the marker because no status code is -1.
            themeList.get(themeList.indexOf(themeCatalog.getDefaultTheme())).status = ThemeStatus.INSTALLED;
        }

        return themeList;
    }

    public static final ThemeCatalog.Theme findSelectedTheme(Context context){
        ThemeCatalog themeCatalog = new ThemeCatalog(context);

        ArrayList<ThemeCatalog.Theme> themeList = loadThemes(context);
        ArrayList<ThemeCatalog.Theme> installedThemes = new ArrayList<>();
        for (ThemeCatalog.Theme theme : themeList) {
            if (theme.status == ThemeStatus.INSTALLED) {
                installedThemes.add(theme);
            }
        }

        // The first INSTALLED theme in list order wins; the fallback comes from a separate
        // catalog, so its status is the INSTALLED set by the constructor.
        if(installedThemes.isEmpty()){return themeCatalog.getDefaultTheme();}

        return CollectionsKt.first(installedThemes);
    }
}
