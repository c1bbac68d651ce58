package com.jaltetro.ai.client.infrastructure.ipc.out;

import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.util.List;
import java.util.Set;

import lombok.Getter;

/**
 * What the recorder needs of the configuration: the native apps to record, the apps that take
 * screenshots on activity change, the record window and the recorder's switches.
 */
@Getter
public class ConfigurationMessage implements OutputMessage {
    private final String type = "CONFIGURATION";
    private final Set<String> nativeApps;
    private final List<String> activityChangeScreenshotApplications;
    private final String recordStart;
    private final String recordEnd;
    private final Long lowLevelMouseDelayMs;
    private final boolean enableClipboardContent;
    private final boolean desktopSapContextEnabled;
    private final boolean enableIeContext;
    private final List<String> agentConfiguredBrowsersOsProcesses;

    public ConfigurationMessage(final Configuration configuration) {
        this.nativeApps = configuration.listOfTaskMiningNativeApps();
        this.activityChangeScreenshotApplications = configuration.getActivityChangeScreenshotApplications();
        this.recordStart = configuration.getRecordStart();
        this.recordEnd = configuration.getRecordEnd();
        this.lowLevelMouseDelayMs = configuration.getLowLevelMouseDelayMs();
        this.enableClipboardContent = configuration.getEnableClipboardContent();
        this.desktopSapContextEnabled = configuration.getDesktopSapContextEnabled();
        this.enableIeContext = configuration.getEnableIeContext();
        this.agentConfiguredBrowsersOsProcesses = configuration.getAgentConfiguredBrowsersOsProcesses();
    }
}
