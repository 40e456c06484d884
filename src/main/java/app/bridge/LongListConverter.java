package app.bridge;

import java.util.ArrayList;

import org.json.JSONObject;

import y6.gw;
import y6.hw;
import y6.w40;

import com.google.gson.Gson;

import xa.f_2;

public final class LongListConverter implements gw, hw, w40 {
    public LongListConverter(int dummy) {}

    @Override
    public Object a(JSONObject object) {
        return object;
    }

    @Override
    public JSONObject h(Object obj) {
        // Returns obj unchanged. Anything other than a JSONObject fails the cast.
        return (JSONObject) obj;
    }

    /**
     * Parses a JSON number array into a new ArrayList of Long.
     */
    public ArrayList<Long> parseLongList(String value) {
        return new ArrayList(f_2.t(new Gson().fromJson(value,
                Long[].class)));
    }

    @Override
    public void zza_2() {
    }
}
