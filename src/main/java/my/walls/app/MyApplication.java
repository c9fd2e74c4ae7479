/*
 * Its onCreate only calls FramesApplication's onCreate and adds nothing.
 */
package my.walls.app;

import dev.ralvirex.frames.ui.FramesApplication;

public final class MyApplication extends FramesApplication {

    @Override
    public final void onCreate() {
        super.onCreate();
    }

}
