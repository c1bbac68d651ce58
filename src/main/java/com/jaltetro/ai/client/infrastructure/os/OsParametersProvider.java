/*
 * Gathers the host details on the first get() and returns that same object on later calls; a
 * non-empty app.hostname replaces the detected host name. reloadIpAddress refreshes only the IP
 * address of the cached object, so get() must have run before it.
 */
package com.jaltetro.ai.client.infrastructure.os;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class OsParametersProvider {

    private static final Logger log = LoggerFactory.getLogger(OsParametersProvider.class);

    private OsParameters osParameters;
    @Value("${app.hostname}")
    private String hostname;

    public OsParameters get() {
        if (null == osParameters) {
            osParameters = initialize();
            // An empty app.hostname keeps the name from the OS, which may itself be empty if the
            // lookup failed.
            if (!hostname.isEmpty()) {
                log.info("Override hostname with {}", hostname);
                osParameters.setHostname(hostname);
            }
        }
        return osParameters;
    }

    public void reloadIpAddress() {
        osParameters.setIpAddress(Hardware4Win.getIpAddress());
    }

    private static OsParameters initialize() {
        final OsParameters osParameters = new OsParameters();
        osParameters.setIpAddress(Hardware4Win.getIpAddress());
        osParameters.setMacAddress(Hardware4Win.getMacAddress());
        osParameters.setUserName(Hardware4Win.getUserName());
        osParameters.setHostname(Hardware4Win.getHostname());

        return osParameters;
    }

}
