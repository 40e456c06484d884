package app.converters;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.Gson;

import app.contacts.Coin;

/**
 * Room type converter for CoinHistory.coinList: the flipped faces are stored as a JSON array of
 * their names.
 */
public final class ItemListConverter {
    /** The argument is not used; CoinHistoryDaoImpl builds it with 1. */
    public ItemListConverter(int unused) {
    }

    public String toDatabase(ArrayList<Coin.Face> value) {
        return new Gson().toJson(value);
    }

    /** Parses the stored JSON array into a new ArrayList the caller may change. */
    public ArrayList<Coin.Face> fromDatabase(String value) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(value, Coin.Face[].class)));
    }
}
