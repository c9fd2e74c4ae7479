package com.github.javiersantos.piracychecker;

/**
 * Stand-in for the PiracyChecker licence library: no licence server is reached here, so every
 * check that is started is refused.
 */
public class PiracyChecker {

    /** Starts the check; {@code onRefused} runs when the licence is refused. */
    public void start(Runnable onRefused) {
        onRefused.run();
    }
}
