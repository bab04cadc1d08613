package stubbackend;

import com.google.gson.JsonObject;

/** One area of the stub backend's paths, kept in a class of its own. */
interface Area {
    /**
     * The answer to a POST of the request to the path, or null when the path is not this area's.
     * account is the logged-in account the request's token names, or null without a valid token.
     */
    JsonObject answer(String path, JsonObject request, JsonObject account);
}
