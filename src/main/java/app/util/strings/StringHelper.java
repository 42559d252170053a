/*
 * Static helpers that build text by concatenation or by appending onto a caller's StringBuilder,
 * plus two small arithmetic range mappers and factories for SpanTextBuilder objects. Methods that
 * take a StringBuilder change it in place. Where they return a String, it is the builder's whole
 * content, not just the part appended. The fifteen keyed methods near the end all forward to
 * appendKeyed, so a change there changes each of them; appendWithSuffix and concat likewise
 * forward to appendIntAndString and appendTwo.
 */
package app.util.strings;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.beans.GoodsProperty;

import app.glide.GlideRequestBuilder;
import app.util.AppPrefs;
import app.util.SpanTextBuilder;

import i.o.d.b;
import i.o.d.d_2;
import app.push.SettingsStore;

import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * reset runs before the three assignments, so the returned object holds mode 1 and the given
     * start and end whatever reset sets them to.
     */
    public static SpanTextBuilder newParams(int start, int end) {
        SpanTextBuilder params = new SpanTextBuilder();
        params.reset();
        params.mode = 1;
        params.start = start;
        params.end = end;
        return params;
    }

    public static String concatInt(String prefix, int value) { return prefix + value; }

    public static String concatIntThenString(String prefix, int value, String suffix) { return prefix + value + suffix; }

    /**
     * Java concatenation writes ints in decimal, so concatIntStringInt("size ", 3, "x", 4) gives
     * "size 3x4".
     */
    public static String concatIntStringInt(String prefix, int first, String separator, int second) { return prefix + first + separator + second; }

    /**
     * Shifts value by origin, scales it, then shifts by offset; value 15, origin 10, scale 2,
     * offset 3 gives (15-10)*2+3 = 13.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) { return (value - origin) * scale + offset; }

    /**
     * Integer division truncates toward zero: value 17, origin 10, divisor 4, offset 1 gives 7/4 =
     * 1, then 2; value 7 gives -3/4 = 0, then 1. A divisor of 0 throws ArithmeticException.
     */
    public static int divideOffset(int value, int origin, int divisor, int offset) { return (value - origin) / divisor + offset; }

    public static String concatFive(String prefix, int first, String separator, int second, String suffix) { return prefix + first + separator + second + suffix; }

    /**
     * Appends what AppPrefs.get(key, value) returns, then suffix, and returns the full builder
     * text, including anything the builder held before the call.
     */
    public static String appendKeyed(String key, int value, StringBuilder builder, String suffix) { builder.append(AppPrefs.get(key, value)); builder.append(suffix); return builder.toString(); }

    public static String concatLong(String prefix, long value) { return prefix + value; }

    /**
     * A null uri is written as "null"; otherwise its toString is used.
     */
    public static String concatUri(String prefix, Uri uri) { return prefix + uri; }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) { return prefix + fragment + suffix; }

    public static String concatStrings(String first, String second) { return first + second; }

    public static String concatThree(String first, String second, String third) { return first + second + third; }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) { builder.append(value); builder.append(suffix); return builder.toString(); }

    public static String appendTwo(StringBuilder builder, String first, String second) { builder.append(first); builder.append(second); return builder.toString(); }

    /**
     * getName is null when the parser is not on a tag, and StringBuilder writes a null String as
     * "null".
     */
    public static String appendTagName(XmlPullParser parser, StringBuilder builder) { builder.append(parser.getName()); return builder.toString(); }

    /**
     * The stored or default text is parsed with Integer.valueOf and unboxed; text that is not a
     * decimal integer throws NumberFormatException.
     */
    public static int readIntSetting(Context context, String key, String defaultValue) { return Integer.valueOf(SettingsStore.getInstance(context).getString(key, defaultValue)); }

    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) { builder.append(parser.getPositionDescription()); builder.append(suffix); return builder.toString(); }

    /**
     * The image load is started first, and the returned builder is new and holds only prefix, so
     * nothing about the request appears in it.
     */
    public static StringBuilder loadInto(GlideRequestBuilder request, ImageView view, String prefix) { request.into(view); return new StringBuilder().append(prefix); }

    public static StringBuilder newBuilder(String prefix) { return new StringBuilder().append(prefix); }

    public static StringBuilder buildString(String prefix, int value, String suffix) { return new StringBuilder().append(prefix).append(value).append(suffix); }

    public static StringBuilder buildPair(String first, String second) { return new StringBuilder().append(first).append(second); }

    public static StringBuilder buildFive(String first, String second, String third, String fourth, String fifth) { return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth); }

    /**
     * A null listener throws NullPointerException before anything is delivered.
     */
    public static void postEvent(int code, String message, String detail, b listener) { listener.b(new d_2(code, message, detail)); }

    /**
     * Each call leaves separator after its label, so joined labels end with a trailing separator.
     * ids is a raw List, so no element type is checked.
     */
    public static void collectValueLabel(GoodsProperty.Pro.Value value, List ids, StringBuilder labels, String separator) {
        ids.add(value.getId());
        labels.append(value.getLabel());
        labels.append(separator);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) { builder.append(first); builder.append(second); builder.append(third); builder.append(fourth); }

    /**
     * Unlike newParams, mode, start and end stay as reset leaves them.
     */
    public static SpanTextBuilder newParamsDefault() { SpanTextBuilder params = new SpanTextBuilder(); params.reset(); return params; }

    /**
     * The builder is only appended to; the result comes from the map and is null when key is
     * absent or mapped to null.
     */
    public static Object appendAndLookup(StringBuilder builder, String first, String second, Map map, String key) { builder.append(first); builder.append(second); return map.get(key); }

    /**
     * The piece is built by concatenation and then appended once, led by a space. A null adapter
     * or layout manager appears as "null".
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) { builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext()); return builder.toString(); }

    /**
     * This method and the fourteen below it pass their arguments unchanged to appendKeyed, so for
     * equal arguments they give equal results.
     */
    public static String appendInt(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String appendIntValue(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String appendPrefInt(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String appendPreference(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String appendStoredInt(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    /**
     * Overloads the three-argument buildString by parameter list; this one writes into and returns
     * the text of the caller's builder instead of creating a new one.
     */
    public static String buildString(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String build(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String buildKeyedString(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String buildPrefString(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String buildValueString(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String formatStoredInt(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String intPrefToString(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String intValueString(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String intValueToString(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String prefIntToString(String key, int value, StringBuilder builder, String suffix) { return appendKeyed(key, value, builder, suffix); }

    public static String appendWithSuffix(StringBuilder builder, int value, String suffix) { return appendIntAndString(builder, value, suffix); }

    public static String concat(StringBuilder builder, String first, String second) { return appendTwo(builder, first, second); }
}
