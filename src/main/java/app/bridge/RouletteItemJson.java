/*
 * Converts a list of RouletteItem to and from a JSON array with Gson, using a new Gson instance
 * for each call.
 */
package app.bridge;

import java.util.ArrayList;

import app.roulette.RouletteItem;

import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

public final class RouletteItemJson {
    public RouletteItemJson(int dummy) {}

    public String serialize(ArrayList<RouletteItem> value) {
        return new Gson().toJson(value);
    }

    /**
     * Reads the JSON as a RouletteItem array so that Gson knows the element type, then copies it
     * into a new ArrayList.
     */
    public ArrayList<RouletteItem> deserialize(String value) {
        return new ArrayList<RouletteItem>(ArraysKt.asList(new Gson()
                .fromJson(value, RouletteItem[].class)));
    }
}
