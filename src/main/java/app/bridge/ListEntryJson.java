/*
 * Converts a list of ListEntry to and from a JSON array with Gson, using a new Gson instance for
 * each call.
 */
package app.bridge;

import java.util.ArrayList;

import com.google.gson.Gson;

import app.history4.ListEntry;

import kotlin.collections.ArraysKt;

public class ListEntryJson {
    public ListEntryJson(int dummy) {}

    public String serialize(ArrayList<ListEntry> value) {
        return new Gson().toJson(value);
    }

    /**
     * Parses into a ListEntry array first, then copies it into a new ArrayList that the caller can
     * resize.
     */
    public ArrayList<ListEntry> deserialize(String value) {
        return new ArrayList(ArraysKt.asList(new Gson().fromJson(value,
                ListEntry[].class)));
    }
}
