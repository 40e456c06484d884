/*
 * Builds an in-memory list of rivers, each a name and a description, from a JSON asset chosen by
 * the device's primary language. The constructor reads the locale in the way each API level allows
 * and picks the Russian file for "ru", otherwise the English one. It loads that file immediately,
 * so the list is complete once construction returns. Any read or parse error is printed and
 * swallowed, and the rivers added before it remain.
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

public final class RiverCatalog {
    public final Context context;
    public final ArrayList<River> rivers;

    public RiverCatalog(Context context) {
        this.context = context;
        this.rivers = new ArrayList<>();

        Locale locale;
        // Android N replaced the single locale field with a locale list; its first entry is the
        // user's primary language.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().locale;
        }
        else {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        }

        String filename;
        // The match is on the language code alone, so any "ru" region reads ru_rivers.json and all
        // other languages read en_rivers.json.
        if (Objects.equals(locale.getLanguage(), "ru")) {
            filename = "ru_rivers.json";
        }
        else {
            filename = "en_rivers.json";
        }

        loadRivers(filename);
    }

    /**
     * Adds to rivers rather than replacing it, so calling this again with another file puts its
     * rivers after the existing ones.
     */
    public final void loadRivers(String filename) {
        try {
            String json;
            try {
                final InputStream stream = this.context.getAssets().open(filename);
                // available() sets the buffer size, and one read() fills it before the bytes are
                // decoded as UTF-8.
                final byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, Charset.forName("UTF-8"));
            }
            catch (IOException e) {
                e.printStackTrace();
                // With json null, the JSONObject constructor below throws, and the outer catch
                // turns a missing asset into an empty list.
                json = null;
            }

            // The asset must be an object with a "rivers" array of entries holding "title" and
            // "description"; "title" is stored as the river's name.
            final JSONArray jsonArray = new JSONObject(json).getJSONArray("rivers");

            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                final JSONObject jsonRiver = jsonArray.getJSONObject(i);
                final String name = jsonRiver.getString("title");
                final String description = jsonRiver.getString("description");

                this.rivers.add(new River(name, description));
            }
        }
        catch (Exception e) {
            // A malformed entry ends the loop at that point, and rivers keeps everything parsed
            // before it.
            e.printStackTrace();
        }
    }

    public static final class River {
        public final String name;
        public final String description;

        public River(String name, String description) {
            this.name = name;
            this.description = description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof River local)) {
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
            // Both fields are dereferenced, so hashing needs a non-null name and description even
            // though equals accepts nulls. Example: "A" (65) and "B" (66) hash to 31 * 65 + 66 =
            // 2081.
            int result = this.name.hashCode();
            result = 31 * result + this.description.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder result = new StringBuilder("River(");
            result.append("name=");
            result.append(this.name);
            result.append(", description=");
            result.append(this.description);
            result.append(")");

            return result.toString();
        }
    }
}
