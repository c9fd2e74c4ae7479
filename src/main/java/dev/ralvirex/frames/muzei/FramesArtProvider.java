/*
 * Gives Muzei one artwork per wallpaper that FramesApplication read at startup, using the name as
 * title, the author as byline and the URL as both token and persistent URI.
 */
package dev.ralvirex.frames.muzei;

import android.net.Uri;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.google.android.apps.muzei.api.provider.MuzeiArtProvider;

import dev.ralvirex.frames.ui.FramesApplication;
import dev.ralvirex.frames.ui.FramesApplication.Wallpaper;

public class FramesArtProvider extends MuzeiArtProvider {

    @Override
    protected void onLoadRequested(boolean initial) {
        // The cast assumes the app's Application class is FramesApplication; an empty wallpaper
        // list adds no artwork.
        FramesApplication app = (FramesApplication) getContext().getApplicationContext();
        for (Wallpaper wallpaper : app.wallpapers) {
            // The URL as token makes a repeated load update the artwork instead of adding it again.
            addArtwork(new Artwork.Builder().token(wallpaper.url).title(wallpaper.name)
                    .byline(wallpaper.author).persistentUri(Uri.parse(wallpaper.url)).build());
        }
    }
}
