package com.jaltetro.ai.client.domain.versioninfo;

import lombok.Value;

@Value
public class VersionInfo {
    BuildInfo buildInfo;

    @Value
    public static class BuildInfo {
        String buildNumber;
    }
}
