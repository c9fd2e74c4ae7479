/*
 * Base activity that a concrete app subclasses to supply its themes, licence checker and feature
 * flags. onCreate picks one of four themes from night mode and API level, starts the licence
 * check, then shows the application's wallpapers as a two-line list. The options menu offers a
 * donation item only when billing is enabled, and choosing it runs a purchase and reports the
 * outcome in a toast.
 */
package dev.ralvirex.frames.ui.activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.BillingService;
import com.github.javiersantos.piracychecker.PiracyChecker;

import dev.ralvirex.frames.R;
import dev.ralvirex.frames.ui.FramesApplication;
import dev.ralvirex.frames.ui.FramesApplication.Wallpaper;

public abstract class FramesActivity extends Activity {

    /**
     * May return null, in which case onCreate skips the licence check.
     */
    public abstract PiracyChecker getLicenseChecker();

    public abstract String getLicKey();

    public abstract int amoledMaterialYouTheme();

    public abstract int amoledTheme();

    public abstract int defaultMaterialYouTheme();

    public abstract int defaultTheme();

    public abstract boolean amazonInstallsEnabled();

    public abstract boolean getBillingEnabled();

    public abstract boolean checkStores();

    public abstract boolean checkLPF();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        boolean materialYou = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        // The theme is set before super.onCreate and setContentView so the list is built with it;
        // for example night on API 28 takes amoledTheme(), and day on API 31 or later takes
        // defaultMaterialYouTheme().
        setTheme(night ? (materialYou ? amoledMaterialYouTheme() : amoledTheme())
                : (materialYou ? defaultMaterialYouTheme() : defaultTheme()));
        super.onCreate(savedInstanceState);
        PiracyChecker checker = getLicenseChecker();
        if (checker != null) {
            // finish is the refusal callback, so a refused licence closes the activity.
            checker.start(this::finish);
        }
        ListView list = new ListView(this);
        // The adapter is given the application's own list, so rows follow its order; getView
        // replaces the text1 the base class filled from toString with the name, and sets text2 to
        // the author.
        list.setAdapter(new ArrayAdapter<Wallpaper>(this, android.R.layout.simple_list_item_2,
                android.R.id.text1, ((FramesApplication) getApplication()).wallpapers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).name);
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).author);
                return row;
            }
        });
        setContentView(list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getBillingEnabled()) {
            menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.donate);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu.FIRST is the id onCreateOptionsMenu gave the donation item, so every other item
        // goes to the default handling.
        if (item.getItemId() != Menu.FIRST) {
            return super.onOptionsItemSelected(item);
        }
        // The purchase result is used at once: true shows donate_done, false shows donate_failed.
        boolean paid = BillingService.purchase(this, "donation");
        Toast.makeText(this, paid ? R.string.donate_done : R.string.donate_failed, Toast.LENGTH_LONG)
                .show();
        return true;
    }
}
