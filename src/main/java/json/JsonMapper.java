package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds the Gson for the sync server's JSON, whose dates are local date-times without a zone.
 */
public final class JsonMapper {

    private Gson gson;

    public void configure() {
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }

    public Gson getGson() {
        return gson;
    }
}
