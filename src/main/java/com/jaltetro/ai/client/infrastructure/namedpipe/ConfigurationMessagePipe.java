/*
 * Carries the configuration that is sent as a message over a named pipe, with app lists, a web-app
 * map, monitored-element and business-attribute events and a record window. Lombok @Data supplies
 * getters, equals, hashCode and toString. Every field is final, so there are no setters and the
 * object is fixed once built. The short constructor fills in defaults and turns task mining on.
 * The full constructor takes every value but still swaps a null business-attributes event for an
 * empty one.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import ai.kyp.qa.openapi.config.model.AgentMonitoredElementsEventDto;

import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public final class ConfigurationMessagePipe {
    private final String agentVersion;
    /**
     * Both constructors take a primitive boolean here, so this boxed field is never null.
     */
    private final Boolean enableRecordModeInExtension;
    private final AgentMonitoredElementsEventDto monitoredElementsEvent;
    private final BusinessAttributesEvent businessAttributesEvent;
    private final String userName;
    private final List<String> taskMiningRuleApps;
    private final List<String> taskMiningRecordApps;
    private final List<String> taskLevelEnabledApps;
    private final List<String> scrapeApps;
    private final Map<String, List<String>> webApps;
    private final Boolean taskMiningEnabled;
    private final String recordStart;
    private final String recordEnd;

    /**
     * Short form: monitored elements and business attributes start as new empty objects, task
     * mining is fixed to true, and both record bounds are empty strings. The argument order
     * differs from the field order: webApps comes before taskLevelEnabledApps and scrapeApps is
     * last, so callers must match it.
     */
    public ConfigurationMessagePipe(
            String agentVersion,
            boolean enableRecordModeInExtension,
            String userName,
            List<String> taskMiningRuleApps,
            List<String> taskMiningRecordApps,
            Map<String, List<String>> webApps,
            List<String> taskLevelEnabledApps,
            List<String> scrapeApps
    ) {
        this.agentVersion = agentVersion;
        this.enableRecordModeInExtension = enableRecordModeInExtension;
        this.monitoredElementsEvent = new AgentMonitoredElementsEventDto();

        this.businessAttributesEvent = new BusinessAttributesEvent();
        this.userName = userName;
        // The lists and the map are stored by reference as passed in.
        this.taskMiningRuleApps = taskMiningRuleApps;
        this.taskMiningRecordApps = taskMiningRecordApps;
        this.webApps = webApps;
        this.taskMiningEnabled = true;
        this.recordStart = "";
        this.recordEnd = "";
        this.taskLevelEnabledApps = taskLevelEnabledApps;
        this.scrapeApps = scrapeApps;
    }

    public ConfigurationMessagePipe(
            String agentVersion,
            boolean enableRecordModeInExtension,
            String userName,
            AgentMonitoredElementsEventDto monitoredElementsEvent,
            BusinessAttributesEvent businessAttributesEvent,
            List<String> taskMiningRuleApps,
            List<String> taskMiningRecordApps,
            Map<String, List<String>> webApps,
            List<String> taskLevelEnabledApps,
            Boolean taskMiningEnabled,
            String recordStart,
            String recordEnd,
            List<String> scrapeApps
    ) {
        this.agentVersion = agentVersion;
        this.enableRecordModeInExtension = enableRecordModeInExtension;
        this.userName = userName;
        this.monitoredElementsEvent = monitoredElementsEvent;
        // A null business-attributes event is replaced with an empty one, so its getter never
        // returns null. monitoredElementsEvent and the Boolean taskMiningEnabled get no such guard
        // and keep whatever is passed, including null.
        if (businessAttributesEvent != null) {
            this.businessAttributesEvent = businessAttributesEvent;
        } else {
            this.businessAttributesEvent = new BusinessAttributesEvent();
        }
        this.taskMiningRuleApps = taskMiningRuleApps;
        this.taskMiningRecordApps = taskMiningRecordApps;
        this.webApps = webApps;
        this.taskMiningEnabled = taskMiningEnabled;
        this.recordStart = recordStart;
        this.recordEnd = recordEnd;
        this.taskLevelEnabledApps = taskLevelEnabledApps;
        this.scrapeApps = scrapeApps;
    }

}
