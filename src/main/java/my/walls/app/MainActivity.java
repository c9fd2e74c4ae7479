/*
 * Configures the FramesActivity base through overridden hooks. Four hooks return R.style resources
 * for the default and Amoled themes and their MaterialYou variants. The others return fixed
 * answers, so nothing here depends on runtime state.
 */
package my.walls.app;

import com.github.javiersantos.piracychecker.PiracyChecker;

import dev.ralvirex.frames.ui.activities.FramesActivity;

public final class MainActivity extends FramesActivity {

    /**
     * Both license hooks return null, so no checker instance or key is handed to the base class.
     */
    @Override
    public final PiracyChecker getLicenseChecker() {
        return null;
    }

    @Override
    public final String getLicKey() {
        return null;
    }

    @Override
    public final int amoledMaterialYouTheme() {
        return R.style.MyApp_Default_Amoled_MaterialYou;
    }

    @Override
    public final int amoledTheme() {
        return R.style.MyApp_Default_Amoled;
    }

    @Override
    public final int defaultMaterialYouTheme() {
        return R.style.MyApp_Default_MaterialYou;
    }

    @Override
    public final int defaultTheme() {
        return R.style.MyApp_Default;
    }

    @Override
    public final boolean amazonInstallsEnabled() {
        return false;
    }

    /**
     * This field is fixed at true and is read only through getBillingEnabled.
     */
    public final boolean billingEnabled = true;

    @Override
    public final boolean getBillingEnabled() {
        return billingEnabled;
    }

    @Override
    public final boolean checkStores() {
        return true;
    }

    @Override
    public final boolean checkLPF() {
        return true;
    }
}
