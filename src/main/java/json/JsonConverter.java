package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * A plain Gson, for the server's key lists.
 */
public final class JsonConverter {

    private final Gson gson = new Gson();

    public Object fromJson(String json, TypeToken type) {
        return gson.fromJson(json, type);
    }
}
