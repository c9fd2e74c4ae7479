/*
 * Robolectric tests that launch MainActivity and check its theme choice, its wallpaper rows and
 * its donation toast, and that also drive the application and the Muzei provider directly. The
 * expected rows in WALLPAPERS are shared by the list test and the Muzei test, so both depend on
 * the bundled wallpapers.json.
 */
package my.walls.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each entry is a name and an author joined by a bar, the form both the list test and the
     * Muzei test build from their rows.
     */
    private static final List<String> WALLPAPERS =
            List.of("Dunes|Ana Ruiz", "Harbour|Tom Berg", "Pines|Lea Voss");

    /**
     * setup drives the activity through create, start and resume; the not-finishing check holds
     * only if no licence refusal called finish.
     */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void dayOnAndroid15OpensOnMaterialYouTheme() {
        // Relies on the runner's default SDK being S or later with no night qualifier, which is
        // FramesActivity's day Material You branch.
        assertEquals(R.style.MyApp_Default_MaterialYou, launch().getThemeResId());
    }

    @Test
    @Config(sdk = 28, qualifiers = "night")
    public void nightOnAndroid9OpensOnAmoledTheme() {
        // API 28 is below S and the night qualifier sets UI_MODE_NIGHT_YES, so FramesActivity
        // picks amoledTheme().
        assertEquals(R.style.MyApp_Default_Amoled, launch().getThemeResId());
    }

    @Test
    public void listShowsTheWallpapersInOrder() {
        ViewGroup content = launch().findViewById(android.R.id.content);
        // setContentView made the ListView the only child of the content frame.
        ListView list = (ListView) content.getChildAt(0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, whose getView sets both text
            // lines.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + "|"
                    + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        assertEquals(WALLPAPERS, rows);
    }

    @Test
    public void missingWallpaperFileLeavesTheListEmpty() throws Exception {
        MyApplication app = new MyApplication();
        // attachBaseContext is protected, so reflection gives the application a base context whose
        // empty AssetManager cannot open wallpapers.json; onCreate's catch then leaves the list
        // empty.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return new AssetManager();
            }
        });
        app.onCreate();
        assertTrue(app.wallpapers.isEmpty());
    }

    @Test
    public void donateShowsThatThePurchaseDidNotGoThrough() {
        MainActivity activity = launch();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals("Donate", menu.getItem(0).getTitle().toString());
        assertTrue(shadowOf(activity).clickMenuItem(menu.getItem(0).getItemId()));
        // The billing stub always returns false, so the failure string is expected.
        assertEquals("The donation did not go through.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void muzeiServiceServesOneArtworkPerWallpaper() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://my.walls.app.muzei");
        // Asks the provider to load, which runs onLoadRequested and inserts the artworks the query
        // then reads.
        resolver.call(uri, "com.google.android.apps.muzei.api.REQUEST_LOAD", null, null);
        List<String> rows = new ArrayList<>();
        String[] columns = {"title", "byline", "persistent_uri"};
        // Ordering by _id returns artworks in insertion order, which follows the JSON order.
        try (Cursor cursor = resolver.query(uri, columns, null, null, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1));
                // Expects each persistent URI to be the lowercased title under a fixed base, which
                // ties the test to the asset's URLs.
                assertEquals("https://example.com/walls/" + cursor.getString(0).toLowerCase() + ".jpg",
                        cursor.getString(2));
            }
        }
        assertEquals(WALLPAPERS, rows);
    }

    @Test
    public void everyDrawableConstantNamesItsPlaceholder() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Every public field of both classes must hold a resource id whose entry name equals the
        // field name, whose type is drawable and which loads.
        for (Class<?> table : new Class<?>[] {d.Drawables.class, f1.Drawables.class}) {
            for (Field field : table.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                assertEquals("drawable", resources.getResourceTypeName(id));
                assertNotNull(resources.getDrawable(id, null));
            }
        }
    }
}
