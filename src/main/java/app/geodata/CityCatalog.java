/*
 * Builds an in-memory list of cities, each a name and a description, from a JSON asset chosen by
 * the device's primary language. The constructor finds the locale with the call suited to the API
 * level and picks the Russian file for language "ru", otherwise the English one. It then loads the
 * file at once, so the list is filled before construction returns. Read and parse failures are
 * printed and swallowed, which leaves whatever entries were added before the failure.
 */
package app.geodata;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CityCatalog {
    public final Context context;
    public final ArrayList<City> cities;

    public CityCatalog(Context context) {
        this.context = context;
        this.cities = new ArrayList<>();

        Locale locale;
        // Before Android N the configuration has a single locale field; from N on, the first entry
        // of the locale list is the primary one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().locale;
        }
        else {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        }

        String filename;
        // Only the language code is compared, so "ru-RU" and "ru-KZ" both load ru_cities.json, and
        // every other language gets the English file.
        if (Objects.equals(locale.getLanguage(), "ru")) {
            filename = "ru_cities.json";
        }
        else {
            filename = "en_cities.json";
        }

        loadCities(filename);
    }

    /**
     * Entries are appended to cities, so a second call adds the new file's cities after the
     * existing ones.
     */
    public final void loadCities(String filename) {
        try {
            String json;
            try {
                final InputStream stream = this.context.getAssets().open(filename);
                // The buffer is sized from available() and filled by a single read() before
                // decoding as UTF-8.
                final byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, Charset.forName("UTF-8"));
            }
            catch (IOException e) {
                e.printStackTrace();
                // A null json makes the JSONObject constructor throw, and the outer catch absorbs
                // it, so a missing asset leaves the list empty.
                json = null;
            }

            // Expects a top-level object with a "cities" array whose entries have "title" and
            // "description"; "title" becomes the city's name.
            final JSONArray jsonArray = new JSONObject(json).getJSONArray("cities");

            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                final JSONObject jsonCity = jsonArray.getJSONObject(i);
                final String name = jsonCity.getString("title");
                final String description = jsonCity.getString("description");

                this.cities.add(new City(name, description));
            }
        }
        catch (Exception e) {
            // An entry without either key throws here, and the loop stops, keeping the cities
            // parsed before it.
            e.printStackTrace();
        }
    }

    public static final class City {
        public final String name;
        public final String description;

        public City(String name, String description) {
            this.name = name;
            this.description = description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof City local)) {
                return false;
            }

            if (!Objects.equals(this.name, local.name)) {
                return false;
            }

            if (!Objects.equals(this.description, local.description)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Unlike equals, this dereferences both fields, so a City with a null name or
            // description cannot be hashed. Example: name "A" (hash 65) and description "B" (hash
            // 66) give 31 * 65 + 66 = 2081.
            int result = this.name.hashCode();
            result = 31 * result + this.description.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder result = new StringBuilder("City(");
            result.append("name=");
            result.append(this.name);
            result.append(", description=");
            result.append(this.description);
            result.append(")");

            return result.toString();
        }
    }
}
