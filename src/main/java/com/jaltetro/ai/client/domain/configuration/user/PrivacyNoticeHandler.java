/*
 * Periodically reads the current configuration's user and, when the privacy notice is explicitly
 * marked as not acknowledged, opens a per-member notice URL through the recorder notifier. The
 * scheduled method maps configuration to user data, filters it with shouldAcknowledge and passes
 * it to acknowledge. acknowledge sets the user's flag and an in-memory latch, so later runs in
 * this instance skip the notice.
 */
package com.jaltetro.ai.client.domain.configuration.user;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.infrastructure.recorder.RecorderNotifier;

import java.util.UUID;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class PrivacyNoticeHandler {

    private static final Logger log = LoggerFactory.getLogger(PrivacyNoticeHandler.class);
    private final RecorderNotifier recorderNotifier;
    private final EndpointsProvider endpointsProvider;
    private final ConfigurationProvider configurationProvider;

    /**
     * Held only in memory, so it starts as false again whenever a new instance is created.
     */
    private boolean privacyNoticeShown = false;

    /**
     * 100000 ms is 100 s between the end of one run and the start of the next, on the scheduler
     * bean named taskScheduler.
     */
    @Scheduled(fixedDelay = 100000, scheduler = "taskScheduler")
    public void checkAcknowledgementPeriodically() {
        configurationProvider.getConfiguration()
                .map(Configuration::getUser)
                .filter(this::shouldAcknowledge)
                .ifPresent(this::acknowledge);
    }

    private boolean shouldAcknowledge(UserData userData) {
        Boolean privacyNoticeAcknowledged = userData.getPrivacyNoticeAcknowledged();
        // Only an explicit FALSE triggers the notice; a null flag is treated as nothing to show.
        return Boolean.FALSE.equals(privacyNoticeAcknowledged) && !privacyNoticeShown;
    }

    private void acknowledge(UserData userData) {
        var memberUuid = userData.getMemberUuid();
        var url = getBrowserUrl(memberUuid);
        openInBrowser(url);
        userData.setPrivacyNoticeAcknowledged(true);
        privacyNoticeShown = true;
    }

    private String getBrowserUrl(UUID memberUuid) {
        return endpointsProvider.getPrivacyNoticeEndpoint() + "/" + memberUuid.toString();
    }

    private void openInBrowser(String url) {
        recorderNotifier.openUrl(url);
    }

}
