/*
 * Keeps one Gson instance with default settings that every helper here uses. The helpers pass
 * straight to it. parse sends the text through a JSON tree and back, and malformed input makes it
 * throw.
 */
package app.common;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class GsonHolder {

  public static final Gson GSON = new Gson();

  public static <T> T fromJson(String json, Class<T> classOfT) {
    return GSON.fromJson(json, classOfT);
  }

  public static <T> T fromJson(String json, Type typeOfT) {
    return GSON.fromJson(json, typeOfT);
  }

  public static String toJson(Object src) {
    return GSON.toJson(src);
  }

  /**
   * Parses the JSON text and returns it in compact form, e.g. "0" stays "0".
   */
  public static String parse(String json) {
    return GSON.toJson(JsonParser.parseString(json));
  }
}
