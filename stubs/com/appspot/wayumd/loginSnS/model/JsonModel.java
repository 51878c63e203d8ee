/*
 * Stand-in for the JSON base (google-http-client's GenericJson) of the generated loginSnS models:
 * the set fields are kept as JSON, and toString() gives that JSON, which LoginSnS sends as the
 * request body.
 */
package com.appspot.wayumd.loginSnS.model;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonModel {
    private final JSONObject json = new JSONObject();

    @SuppressWarnings("unchecked")
    <T> T put(String name, Object value) {
        try {
            if (value instanceof List) {
                JSONArray array = new JSONArray();
                for (Object item : (List<?>) value) {
                    array.put(item instanceof JsonModel ? ((JsonModel) item).json : item);
                }
                value = array;
            }
            json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return (T) this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
