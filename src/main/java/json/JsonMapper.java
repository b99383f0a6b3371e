package json;

import com.google.gson.Gson;

/**
 * Maps JSON to objects, with Gson.
 */
public final class JsonMapper {
    public final Gson gson = new Gson();
}
