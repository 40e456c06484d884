/*
 * Provides pass-through conversions for JSONObject and a Gson parser for a JSON array of longs.
 */
package app.bridge;

import java.util.ArrayList;

import org.json.JSONObject;


import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

public final class LongListConverter {
    public LongListConverter(int dummy) {}

    /**
     * Returns the object unchanged. h casts it back, so h throws ClassCastException for anything
     * that is not a JSONObject.
     */
    public Object a(JSONObject object) {
        return object;
    }

    public JSONObject h(Object obj) {
        return (JSONObject) obj;
    }

    /**
     * Parses into a Long array, then copies it into a resizable ArrayList.
     */
    public ArrayList<Long> parseLongList(String value) {
        return new ArrayList(ArraysKt.asList(new Gson().fromJson(value,
                Long[].class)));
    }

    public void zza_2() {
    }
}
