/*
 * Reads the wallpaper catalogue once at app start from a JSON array in the assets into a public
 * list. The activity and the Muzei provider read that list directly. Each entry becomes an
 * immutable Wallpaper of name, author and URL.
 */
package dev.ralvirex.frames.ui;

import android.app.Application;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FramesApplication extends Application {

    /** The wallpapers of assets/wallpapers.json, in order; empty when the file can't be read. */
    public final List<Wallpaper> wallpapers = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        try (InputStream in = getAssets().open("wallpapers.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // optString does not throw on a missing key, so an entry lacking a field still
                // gives a row; an element that is not an object makes getJSONObject throw.
                wallpapers.add(new Wallpaper(item.optString("name"), item.optString("author"),
                        item.optString("url")));
            }
        } catch (IOException | JSONException e) {
            // Clearing drops entries added before a bad element, so a malformed file gives an
            // empty list rather than a partial one.
            wallpapers.clear();
            Log.e("FramesApplication", "Could not read wallpapers.json", e);
        }
    }

    public static final class Wallpaper {
        public final String name;
        public final String author;
        public final String url;

        Wallpaper(String name, String author, String url) {
            this.name = name;
            this.author = author;
            this.url = url;
        }
    }
}
