package app.bridge;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.Gson;

import app.dice.model.DiceItem;

/**
 * Room type converter for the dice columns: a JSON array of DiceItem, as the DAOs write it with
 * Gson().toJson.
 */
public final class DiceListConverter {
    /** The argument is not used; the DAOs build their converters with 0. */
    public DiceListConverter(int unused) {
    }

    /** Parses a JSON array of DiceItem into a new ArrayList the caller may change. */
    public ArrayList<DiceItem> toList(String value) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(value, DiceItem[].class)));
    }
}
