/*
 * Keeps one Configuration for the current OS user and rebuilds it on request from the server's
 * functional configuration and agent parameters, plus application definitions, task-mining rules,
 * anonymization rules and record windows from their loaders. The reload methods are synchronized
 * and write the shared state, while the getters read it without the lock. A reload offers the held
 * hash so an unchanged server can answer with nothing, saves every new configuration to the local
 * file, and on failure falls back to that file or to an offline flag. Server time is fetched after
 * each full load and moved forward locally.
 */
package com.jaltetro.ai.client.domain.configuration;

import ai.kyp.qa.openapi.config.model.AgentFunctionalConfigurationDto;
import ai.kyp.qa.openapi.config.model.AgentFunctionalConfigurationResponse;
import ai.kyp.qa.openapi.config.model.AgentParametersDto;
import ai.kyp.qa.openapi.config.model.AgentServerTimeDto;
import ai.kyp.qa.openapi.config.model.SettingsDto;

import com.jaltetro.ai.client.domain.anonymization.AnonymizationRulesLoader;
import com.jaltetro.ai.client.domain.applicationdefinitions.ApplicationDefinitionsLoader;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.Dynamic;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.configuration.user.dataloader.UserDataLoader;
import com.jaltetro.ai.client.domain.tm.TaskMiningRulesLoader;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;
import com.jaltetro.ai.client.infrastructure.ipc.out.ConfigurationMessage;
import com.jaltetro.ai.client.infrastructure.recorder.RecorderMessageSender;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Holds the configuration of the OS user: loaded from the central server, saved locally, and
 * read back from the local file while the server cannot be reached.
 */
@Component
@RequiredArgsConstructor
public class CachedConfigurationProvider implements ConfigurationProvider {

    private static final Logger log = LoggerFactory.getLogger(CachedConfigurationProvider.class);

    private final UserDataLoader userDataLoader;
    private final RemoteConfigurationLoader remoteConfigurationLoader;
    private final LocalConfigurationLoader localConfigurationLoader;
    private final ApplicationDefinitionsLoader applicationDefinitionsLoader;
    private final TaskMiningRulesLoader taskMiningRulesLoader;
    private final AnonymizationRulesLoader anonymizationRulesLoader;
    private final TmRecordWindowsLoader tmRecordWindowsLoader;
    private final RecorderMessageSender recorderMessageSender;

    /**
     * Replaced whole under the lock and read without it, so readers see either the old or the new
     * configuration, never one half built.
     */
    private volatile Configuration configuration;
    private AgentParametersDto parameters;
    /**
     * Set before the member is loaded, so a later reloadForCachedUser can retry by name even when
     * that load failed.
     */
    private String userName;
    private UserData userData;
    /**
     * True after a failed server call or a fall back to the saved file; any server answer clears
     * it.
     */
    private volatile boolean offline;
    private volatile boolean dbDefragInProgress;
    /**
     * Paired with serverTimeReceivedAt, which getServerTimeUtc uses to move the server time
     * forward by the local time elapsed.
     */
    private AgentServerTimeDto serverTime;
    private Instant serverTimeReceivedAt;

    @Override
    public synchronized ConfigurationReloadResult reloadIfUserChanged(final String username) {
        // Same user as held: only the hash-aware reload is needed, with no new member lookup.
        if (userData != null && userData.getUserName().equals(username)) {
            return reloadForCachedUser();
        }
        this.userName = username;
        final Optional<UserData> loadedUser = userDataLoader.load(username);
        // Without member data no server request can be built, so the saved file is the only
        // source.
        if (loadedUser.isEmpty()) {
            return useLocalConfiguration();
        }
        this.userData = loadedUser.get();
        // Hash 0 sends no hashCode parameter, so the hash of any earlier configuration is not
        // offered for the new user.
        return loadFromServer(0);
    }

    @Override
    public synchronized ConfigurationReloadResult reloadForCachedUser() {
        if (userData == null) {
            // No member yet: FAILED when no name was ever given; otherwise the retry goes through
            // reloadIfUserChanged, which with userData null always looks the member up, and the
            // reentrant lock allows the nested call.
            return userName == null ? ConfigurationReloadResult.FAILED : reloadIfUserChanged(userName);
        }
        // Offers the held hash only for a server-loaded configuration; for example a held hash of
        // 42 sends ?hashCode=42 and a matching server answers null, giving NOT_CHANGED, while a
        // configuration from the saved file sends 0.
        return loadFromServer(holdsServerConfiguration() ? configuration.getHashCode() : 0);
    }

    @Override
    public synchronized ConfigurationReloadResult reloadVolatileForCachedUser() {
        // Both are needed: the loaders need the member, and the results are written into the held
        // object.
        if (configuration == null || userData == null) {
            return ConfigurationReloadResult.FAILED;
        }
        // The four part hashes before and after decide the result; for example only the
        // anonymization rules' hash changing makes the lists differ and the file is rewritten.
        final List<Integer> before = volatileHashCodes(configuration);
        // Updates the held object in place, so the new parts are visible to readers at once,
        // before the comparison and save.
        reloadVolatile(configuration);
        if (before.equals(volatileHashCodes(configuration))) {
            return ConfigurationReloadResult.NOT_CHANGED;
        }
        localConfigurationLoader.saveConfiguration(configuration);
        return ConfigurationReloadResult.RELOADED;
    }

    private ConfigurationReloadResult loadFromServer(final int knownHashCode) {
        try {
            final AgentFunctionalConfigurationResponse functional =
                    remoteConfigurationLoader.loadFunctionalConfiguration(userData, knownHashCode);
            // Any answer, including the null meaning unchanged, shows the server is reachable.
            offline = false;
            if (functional == null) {
                return ConfigurationReloadResult.NOT_CHANGED;
            }
            final AgentParametersDto loadedParameters = remoteConfigurationLoader.loadParameters(userData);
            // Built in a fresh object and filled with the volatile parts before it is published,
            // so readers never see it without them.
            final Configuration loaded = assemble(functional, loadedParameters);
            reloadVolatile(loaded);
            // Computed before the assignment below, which would otherwise make every load look
            // like a reload.
            final boolean first = !holdsServerConfiguration();
            this.parameters = loadedParameters;
            this.configuration = loaded;
            // saveConfiguration and loadServerTime log their own failures, so neither can turn a
            // finished load into the catch branch.
            localConfigurationLoader.saveConfiguration(loaded);
            loadServerTime();
            return first ? ConfigurationReloadResult.INITIALIZED : ConfigurationReloadResult.RELOADED;
        } catch (Exception e) {
            log.warn("Configuration not loaded from the server: {}", e.getMessage());
            return holdsServerConfiguration() ? markOffline() : useLocalConfiguration();
        }
    }

    /**
     * False before the first load from the server, and while only the saved configuration is held.
     */
    private boolean holdsServerConfiguration() {
        return configuration != null && configuration.isFromRemote();
    }

    private ConfigurationReloadResult useLocalConfiguration() {
        // Returns FAILED, leaving the held configuration and the offline flag as they were, when
        // the file is missing or unreadable.
        final Optional<Configuration> local = localConfigurationLoader.loadConfiguration();
        if (local.isEmpty()) {
            log.warn("No configuration from the server and none saved locally");
            return ConfigurationReloadResult.FAILED;
        }
        this.configuration = local.get();
        return markOffline();
    }

    private ConfigurationReloadResult markOffline() {
        offline = true;
        return ConfigurationReloadResult.OFFLINE;
    }

    /**
     * A null functional DTO leaves only user, origin and hash set; null parameters skip the
     * parameter fields and the dynamic settings.
     */
    private Configuration assemble(final AgentFunctionalConfigurationResponse functional, final AgentParametersDto parameters) {
        final Configuration loaded = new Configuration();
        loaded.setUser(userData);
        loaded.setFromRemote(true);
        loaded.setHashCode(functional.getHashCode());
        final AgentFunctionalConfigurationDto dto = functional.getAgentFunctionalConfigurationDto();
        if (dto != null) {
            loaded.setScreenshotsDisabled(dto.getScreenshotsDisabled());
            loaded.setFunctionSendingDisabled(dto.getFunctionSendingDisabled());
            loaded.setEnableAgentImageRecognition(dto.getEnableAgentImageRecognition());
            loaded.setEnableAllScreenshotsCollection(dto.getEnableAllScreenshotsCollection());
            loaded.setEnableRepresentativesScreenshotsCollection(dto.getEnableRepresentativesScreenshotsCollection());
            loaded.setEnablePageLoadingTimeTracking(dto.getEnablePageLoadingTimeTracking());
            loaded.setEnableRecordModeInExtension(dto.getEnableRecordModeInExtension());
            loaded.setProcessDiscoveryEnabled(dto.getProcessDiscoveryEnabled());
            loaded.setTaskMiningEnabled(dto.getTaskMiningEnabled());
            loaded.setScreenshotsGreyscaleEnabled(dto.getScreenshotsGreyscaleEnabled());
            loaded.setAnonymizationLevel(dto.getAnonymizationLevel());
            loaded.setMouseScreenshotDimensions(dto.getMouseScreenshotDimensions());
            // Here and for the mouse delay and log level below, a null keeps the value a new
            // Configuration starts with.
            if (dto.getNumberOfScreenshots() != null) {
                loaded.setNumberOfScreenshots(dto.getNumberOfScreenshots());
            }
            loaded.setSamplingConfiguration(dto.getSamplingConfiguration());
            loaded.setEndpoints(dto.getEndpoints());
            loaded.setScreenshotRepresentativesNumber(dto.getScreenshotRepresentativesNumber());
            loaded.setScreenshotRepresentativesRefreshDays(dto.getScreenshotRepresentativesRefreshDays());
            loaded.setIncludeActivityChangeInPassiveTimeCalculation(dto.getIncludeActivityChangeInPassiveTimeCalculations());
        }
        if (parameters != null) {
            loaded.setEnableImageToText(parameters.getEnableImageToText());
            loaded.setEnableIeContext(parameters.getEnableIeContext());
            loaded.setEnableClipboardContent(parameters.getEnableClipboardContent());
            loaded.setDesktopSapContextEnabled(parameters.getDesktopSapContextEnabled());
            loaded.setEnableAgentExtension(parameters.getEnableExtension());
            loaded.setManageBusinessAttributesInNativeApps(parameters.getManageBusinessAttributesInNativeApps());
            loaded.setEnableDataPrivacyNeutralApps(parameters.getEnableDataPrivacyNeutralApps());
            loaded.setAgentConfiguredBrowsersOsProcesses(parameters.getAgentConfiguredBrowsersOsProcesses());
            if (parameters.getLowLevelMouseDelayMs() != null) {
                loaded.setLowLevelMouseDelayMs(parameters.getLowLevelMouseDelayMs());
            }
            if (parameters.getLogLevel() != null) {
                loaded.setLogLevel(parameters.getLogLevel().toString());
            }
            // Applied after the fixed fields, so a @Dynamic field also set above ends with the
            // setting's value.
            applyDynamicSettings(loaded, parameters.getDynamicSettings());
        }
        return loaded;
    }

    /**
     * Each @Dynamic field takes the value of the setting with the field's name, when there is one.
     */
    static void applyDynamicSettings(final Configuration configuration, final List<SettingsDto> settings) {
        if (settings == null) {
            return;
        }
        // Only fields declared in Configuration itself are scanned, not inherited ones; for each,
        // the first setting whose key equals the field name wins, and its value is assigned
        // without conversion.
        for (Field field : Configuration.class.getDeclaredFields()) {
            if (!field.isAnnotationPresent(Dynamic.class)) {
                continue;
            }
            settings.stream().filter(setting -> field.getName().equals(setting.getKey())).findFirst().ifPresent(setting -> {
                try {
                    field.setAccessible(true);
                    field.set(configuration, setting.getValue());
                } catch (IllegalAccessException e) {
                    log.warn("Cannot set dynamic setting {}: {}", field.getName(), e.getMessage());
                }
            });
        }
    }

    private void reloadVolatile(final Configuration target) {
        // Each loader is handed the current member before its reload, since the user can change
        // between reloads.
        applicationDefinitionsLoader.setUserData(userData);
        // An empty result keeps the target's previous definitions and hash; the other parts are
        // always copied from their loaders after reload.
        applicationDefinitionsLoader.reload().ifPresent(definitions -> {
            target.setApplicationDefinitions(definitions.getApplicationDefinitionDtoList());
            target.setApplicationDefinitionHashCode(definitions.getHashCode());
        });
        taskMiningRulesLoader.setUserData(userData);
        taskMiningRulesLoader.reload();
        target.setTaskMiningRules(taskMiningRulesLoader.getTaskMiningRules().getTaskMiningElements());
        target.setTaskMiningRulesHashCode(taskMiningRulesLoader.getTaskMiningRules().getHashCode());
        anonymizationRulesLoader.setUserData(userData);
        anonymizationRulesLoader.reload();
        target.setAnonymizationRules(anonymizationRulesLoader.getAnonymizationRules().getAnonymizationRuleConfigDtoList());
        target.setAnonymizationRulesHashCode(anonymizationRulesLoader.getAnonymizationRules().getHashCode());
        tmRecordWindowsLoader.setUserData(userData);
        // The record-windows loader receives the target itself instead of being read back.
        tmRecordWindowsLoader.reload(target);
    }

    private static List<Integer> volatileHashCodes(final Configuration configuration) {
        // Fixed order, so list equality compares each part's hash with its own earlier value.
        return List.of(configuration.getApplicationDefinitionHashCode(), configuration.getTaskMiningRulesHashCode(),
                configuration.getAnonymizationRulesHashCode(), configuration.getTaskMiningRecordWindowsHashCode());
    }

    private void loadServerTime() {
        try {
            final AgentServerTimeDto loaded = remoteConfigurationLoader.loadServerTime();
            // An answer without a time leaves the previous server time and its receipt instant in
            // place.
            if (loaded != null && loaded.getServerTimeUtc() != null) {
                serverTime = loaded;
                serverTimeReceivedAt = Instant.now();
            }
        } catch (Exception e) {
            log.warn("Server time not loaded: {}", e.getMessage());
        }
    }

    @Override
    public Optional<Configuration> getConfiguration() {
        return Optional.ofNullable(configuration);
    }

    @Override
    public boolean isInitialized() {
        // True also when only the saved file is held.
        return configuration != null;
    }

    @Override
    public boolean isOffline() {
        return offline;
    }

    @Override
    public Optional<AgentParametersDto> getParameters() {
        return Optional.ofNullable(parameters);
    }

    /**
     * True when the local clock is ahead of the server's by more than the allowed difference.
     */
    @Override
    public boolean isLocalTimeExceedServerTime() {
        // For example, with the local clock 90 seconds ahead and a threshold of 60, 90 > 60 gives
        // true; a local clock behind gives a negative difference and false.
        return serverTime != null
                && Duration.between(getServerTimeUtc(), Instant.now()).getSeconds() > serverTime.getAgentTimeDiffThresholdSec();
    }

    /**
     * The server's clock when the local one runs ahead of it; the local clock otherwise.
     */
    @Override
    public Instant getNow() {
        return isLocalTimeExceedServerTime() ? getServerTimeUtc() : Instant.now();
    }

    /**
     * The last server time received, moved on by the time passed since; the local clock before any.
     */
    @Override
    public Instant getServerTimeUtc() {
        if (serverTime == null) {
            return Instant.now();
        }
        // For example, a server time received 30 seconds ago returns that time plus 30 seconds.
        return serverTime.getServerTimeUtc().plus(Duration.between(serverTimeReceivedAt, Instant.now()));
    }

    @Override
    public boolean isDbDefragInProgress() {
        return dbDefragInProgress;
    }

    @Override
    public void setDbDefragInProgress(final boolean dbDefragInProgress) {
        this.dbDefragInProgress = dbDefragInProgress;
    }

    @Override
    public void sendCachedConfigToLowLevel() {
        // Nothing is published while no configuration is held.
        getConfiguration().ifPresent(held -> recorderMessageSender.publish(new ConfigurationMessage(held)));
    }

    @Override
    public void clearLastHashCode() {
        // Read once into a local so the null check and the write use the same object even if a
        // reload replaces it; hash 0 makes the next reloadForCachedUser send no hashCode
        // parameter.
        final Configuration held = configuration;
        if (Objects.nonNull(held)) {
            held.setHashCode(0);
        }
    }
}
