/*
 * Spring component, created only when app.platform is Windows, that checks how long the event pipe
 * has been silent. The first check runs after one minute and then every five minutes. Silent time
 * builds up in the static COUNTER.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
public class NamedPipeScheduler {
    private static final Logger log = LoggerFactory.getLogger(NamedPipeScheduler.class);
    private static final AtomicInteger COUNTER = new AtomicInteger(0);

    @Scheduled(initialDelay = 60000, fixedDelay = 300000, scheduler = "taskScheduler")
    public void printLastMsgFromPipe() {
        long lastTimestamp = NamedPipeServerEventRunnable.getLastTimestamp();
        Instant currentInstant = Instant.now();
        long differenceMinutes = ChronoUnit.MINUTES.between(Instant.ofEpochMilli(lastTimestamp), currentInstant);

        // Minutes are truncated, so a 4 min 59 s gap counts as 4 and resets the counter. Each
        // silent check adds 5, in step with the 300000 ms delay; for example, three silent checks
        // in a row log 15.
        if (differenceMinutes > 4) {
            COUNTER.addAndGet(5);
            log.debug("NamedPipe for Events No data for {} minutes", COUNTER);
        } else {
            COUNTER.set(0);
        }
    }
}
