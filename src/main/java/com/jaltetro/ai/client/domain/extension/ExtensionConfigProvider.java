/*
 * Builds the JSON configuration string handed to the browser extension through
 * ConfigurationMessagePipe. An empty string is returned when the extension is disabled; otherwise
 * flags, user name and web app lists come from the current configuration and cached definitions.
 * When monitored elements are cached the message also carries them and the business attributes,
 * and a pending resend of monitored elements to the server is tried as a side effect. init fixes
 * the agent version once after construction.
 */
package com.jaltetro.ai.client.domain.extension;

import ai.kyp.qa.openapi.config.model.AgentExtensionRuleResponse;

import com.google.gson.Gson;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfo;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.namedpipe.ConfigurationMessagePipe;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class ExtensionConfigProvider {
    private static final Logger log = LoggerFactory.getLogger(ExtensionConfigProvider.class);
    private final OsParametersProvider osParametersProvider;
    private final ConfigurationProvider configurationProvider;
    private final ExtensionDefinitionsProvider extensionDefinitionsProvider;
    private final ExtensionDefinitionsSender extensionDefinitionsSender;
    private final ExtensionRepository extensionRepository;
    private final VersionInfoService versionInfoService;
    /**
     * Set once in init; read by every getConfig call.
     */
    String agentVersion;
    /**
     * Kept between calls: it is replaced only when a configuration is present, so without one the
     * previous call's list is sent.
     */
    List<String> scrapeApps = new ArrayList<>();


    public String getConfig() {

        boolean enableRecordModeInExtension = true;
        String userName = "";
        try {
            // With no configuration, orElseThrow throws and the catch below logs it; the defaults
            // (record mode on, empty user name) stay and the method goes on with empty lists.
            enableRecordModeInExtension = configurationProvider.getConfiguration().orElseThrow().getEnableRecordModeInExtension();
            if(configurationProvider.getConfiguration().orElseThrow().getEnableExtension()) {
                userName = osParametersProvider.get().getUserName();
            } else {
                return "";
            }
        } catch (Exception e){
            log.error("Unable to getEnableRecordModeInExtension flag or userName");
        }

        // Read again instead of reusing the earlier result, so the lists below reflect the
        // configuration at this moment.
        Optional<Configuration> configuration = configurationProvider.getConfiguration();
        List<String> taskMiningRulesWebApps = new ArrayList<>();
        List<String> taskMiningNowRecordingWebApps = new ArrayList<>();
        List<String> taskLevelEnabledUrls = new ArrayList<>();
        String recordStart = "";
        String recordEnd = "";
        boolean taskMiningEnable = false;

        if (configuration.isPresent()) {
            taskMiningRulesWebApps = configuration.get().listOfTaskMiningWebAppsUrls();
            taskMiningNowRecordingWebApps = configuration.get().listOfTaskMiningNowRecordingWebAppsUrls();
            taskMiningEnable = configuration.get().isTaskMiningEnabled();
            recordStart = configuration.get().getRecordStart();
            recordEnd = configuration.get().getRecordEnd();
            taskLevelEnabledUrls = configuration.get().listOfTaskMiningEnabledWebApps().stream().toList();
            scrapeApps = configuration.get().listOfScrapeApps().stream().toList();
        }

        final String config;
        Gson gson = new Gson();
        // The longer constructor is used only when monitored elements are cached; the other one
        // leaves out monitored elements, business attributes, the task mining flag and the record
        // window.
        if(extensionDefinitionsProvider.getMonitoredElementsEvent() != null){

            config = gson.toJson(new ConfigurationMessagePipe(agentVersion, enableRecordModeInExtension, userName, extensionDefinitionsProvider.getMonitoredElementsEvent(), extensionDefinitionsProvider.getBusinessAttributesEvent(), taskMiningRulesWebApps, taskMiningNowRecordingWebApps, extensionDefinitionsProvider.getWebApps(), taskLevelEnabledUrls, taskMiningEnable, recordStart, recordEnd, scrapeApps));
            // An absent flag inserts false, creating the record; a true flag triggers a resend
            // with hash code 0, and a false flag does nothing.
            Optional<Boolean> shouldResendToServer = extensionRepository.shouldResendToServer();
            if (shouldResendToServer.isPresent()) {
                if (shouldResendToServer.get()) {
                    AgentExtensionRuleResponse dto = new AgentExtensionRuleResponse();
                    dto.setMonitoredElementsEvent(extensionDefinitionsProvider.getMonitoredElementsEvent());
                    dto.setHashCode(0);
                    // The flag is stored as true whenever the send does not return OK, so the
                    // resend is tried again on each later call until one succeeds.
                    extensionRepository.update(!extensionDefinitionsSender.sendMonitoredElementsToServer(dto).equals(HttpStatus.OK));
                }
            } else {
                extensionRepository.insert(false);
            }
        }else{

            config = gson.toJson(new ConfigurationMessagePipe(agentVersion, enableRecordModeInExtension, userName, taskMiningRulesWebApps, taskMiningNowRecordingWebApps, extensionDefinitionsProvider.getWebApps(), taskLevelEnabledUrls, scrapeApps));
        }
        return config;
    }

    /**
     * Runs after injection; falls back to a fixed version string when the version info or its
     * build number is absent.
     */
    @PostConstruct
    public void init(){
        if(getBuildNumber().isPresent()){
            agentVersion = getBuildNumber().get();
        }else{
            agentVersion = "2024.12.0202";
        }
    }
    /**
     * Each step of the chain may be empty, and any empty step yields an empty result.
     */
    private Optional<String> getBuildNumber() {
        return versionInfoService.getVersionInfo()
                .map(VersionInfo::getBuildInfo)
                .map(VersionInfo.BuildInfo::getBuildNumber);
    }

    public ExtensionConfigProvider( final OsParametersProvider osParametersProvider, final ConfigurationProvider configurationProvider, final ExtensionDefinitionsProvider extensionDefinitionsProvider,
            final ExtensionDefinitionsSender extensionDefinitionsSender,
            final ExtensionRepository extensionRepository,
            final VersionInfoService versionInfoService) {
        this.osParametersProvider = osParametersProvider;
        this.configurationProvider = configurationProvider;
        this.extensionDefinitionsProvider = extensionDefinitionsProvider;
        this.extensionDefinitionsSender = extensionDefinitionsSender;
        this.extensionRepository = extensionRepository;
        this.versionInfoService = versionInfoService;
    }
}
