package com.jaltetro.ai.client.domain.versioninfo;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.springframework.boot.info.BuildProperties;
import org.springframework.stereotype.Component;

/**
 * The agent's version from the jar's build info; empty when the program runs without it.
 */
@Component
@RequiredArgsConstructor
public class VersionInfoService {

    private final Optional<BuildProperties> buildProperties;

    public Optional<VersionInfo> getVersionInfo() {
        return buildProperties.map(properties -> new VersionInfo(new VersionInfo.BuildInfo(properties.getVersion())));
    }
}
