/*
 * Keeps one remembered key per handler, guarded by the handler's lock, so threads that share a
 * handler also share its suppression of repeats.
 */
package com.jaltetro.ai.client.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs an action, typically a log line, only when an exception differs from the previous one, so
 * a repeating failure is reported once.
 */
public class LazyExceptionHandler {

    private final Logger log;
    private String lastException;

    public LazyExceptionHandler(final Class<?> owner) {
        this.log = LoggerFactory.getLogger(owner);
    }

    public synchronized void runIfDifferentException(final Exception exception, final Runnable action) {
        // Two exceptions count as the same when class name and message both match. For example, an
        // IOException with a null message gives the key java.io.IOException: null.
        final String key = exception.getClass().getName() + ": " + exception.getMessage();
        if (key.equals(lastException)) {
            log.trace("Same exception again: {}", key);
            return;
        }
        lastException = key;
        action.run();
    }

    public synchronized void clear() {
        lastException = null;
    }
}
