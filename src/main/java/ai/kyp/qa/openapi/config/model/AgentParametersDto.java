/*
 * Holds one agent's configuration as a mutable JSON transfer object: two identifiers, three
 * version strings, two enum-valued modes, a pair of instants, many independent boolean switches, a
 * few numeric settings, and two lists. Jackson writes each property through its annotated getX
 * method and reads it back through the matching setX method, while the @Schema annotations mark
 * every property as optional in the OpenAPI model. Code can also build an instance by chaining the
 * fluent methods named after each field, each of which assigns the field and returns the same
 * object. equals, hashCode and toString all cover the same complete field list in declaration
 * order, so a field added to the class must be added to all three. The two nested enums convert
 * between their constants and fixed upper-case strings used on the wire.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.validation.Valid;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * A plain mutable bean. No constructor is declared, so the compiler supplies a public no-argument
 * one, which lets Jackson create an instance and then fill it through the setters. No field is
 * final and nothing is synchronised, so any value can be replaced at any time; an instance being
 * filled on one thread should not be read on another without outside coordination. Defaults come
 * only from the field declarations: null for object fields, false for booleans, 0 for ints, and
 * empty ArrayLists for the two lists.
 */
public class AgentParametersDto {

    /**
     * The identifier fields are nullable and start as null, and neither setter rejects null, so
     * consumers must allow for a missing member or agent identifier. Both take part in equals and
     * hashCode, so two objects holding identical settings for different agents compare unequal.
     */
    private UUID memberUuid;

    private UUID agentUuid;

    /**
     * The version strings are stored verbatim. Nothing here parses, trims or compares them, so an
     * empty string and null stay distinct values for equals and for JSON output.
     */
    private String version;

    private String userVersion;

    private String adminVersion;

    /**
     * The enum-typed settings start as null rather than as a default constant, so a freshly
     * constructed object serialises them as JSON null unless a value is set. When read from JSON,
     * the text must match one of the constant strings exactly, as fromValue in each nested enum
     * shows.
     */
    private LogLevelEnum logLevel;

    private WorkingModeEnum workingMode;

    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private Instant tracingModeStart;

    /**
     * The stop instant is held independently of the start. Nothing in this class relates the two,
     * so any ordering or range check belongs to the code that reads them.
     */
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private Instant tracingModeStop;

    /**
     * The boolean switches are primitive, so each starts as false and can never be null. A JSON
     * document that omits a key never calls its setter and leaves that switch false, so an absent
     * key and an explicit false cannot be told apart once the object is built.
     */
    private boolean disableAutoUpdate;

    private boolean disableScreenshots;

    private boolean hideTrayIcon;

    private boolean stopAgent;

    private boolean disableFunctionSending;

    private boolean disableLogSending;

    private boolean enableEventLogSending;

    private boolean enableAdminRecorder;

    private boolean enableHodMonitoring;

    private boolean enableAgentImageRecognition;

    private boolean enableAllScreenshotsCollection;

    private boolean enablePageLoadingTimeTracking;

    private boolean enableRepresentativesScreenshotsCollection;

    private boolean enableNetworkLatencyTest;

    /**
     * A free-form string stored exactly as given, with no normalisation or existence check; its
     * initial value is null.
     */
    private String promtailPath;

    private boolean enableIeContext;

    private boolean enableClipboardContent;

    private boolean enableNotification;

    private boolean allowUserToDisableAgent;

    /**
     * The enableHm... switches are separate fields with no coupling in this class. Turning one on
     * changes no other switch, and no combined flag is derived from them. Each one keeps the same
     * position in equals, hashCode and toString as in this declaration list.
     */
    private boolean enableHmCpuUsagePercent;

    private boolean enableHmCpuUsagePercentKypProcess;

    private boolean enableHmCpuUsagePercentTop;

    private boolean enableHmMemoryUsagePercent;

    private boolean enableHmMemoryUsageGb;

    private boolean enableHmMemoryUsagePercentKypProcess;

    private boolean enableHmMemoryUsageTop;

    private boolean enableHmNetworkUsage;

    private boolean enableHmNetworkUsageTotal;

    private boolean enableHmNetworkUsageTotalTopProcesses;

    private boolean enableHmNetworkUsageKypProcess;

    private boolean enableHmNetworkUsageRound;

    private boolean enableHmNetworkUsageTopProcesses;

    private boolean enableHmDiskUsagePercent;

    private boolean enableHmDiskUsageTop;

    private boolean enableHmDiskUsageTopKypProcess;

    private boolean enableExtension;

    private boolean enableExtensionRecorder;

    private boolean enableImageToText;

    private boolean enableDataPrivacyNeutralApps;

    private boolean individualDashboardEnabled;

    /**
     * A single String rather than a collection. This class neither splits nor validates it, and it
     * starts as null.
     */
    private String hostsToExcludeFromUpdate;

    private boolean screenshotsGreyscaleEnabled;

    /**
     * Starts as an empty ArrayList, so a new instance serialises it as [] rather than null, and
     * addAgentConfiguredBrowsersOsProcessesItem can append on first use without building a list.
     * The setter and the fluent method can still replace it with null or with a list owned by the
     * caller.
     */
    @Valid
    private List<String> agentConfiguredBrowsersOsProcesses = new ArrayList<>();

    /**
     * Stored as one String with no parsing; any structure inside it is left to the code that reads
     * it.
     */
    private String networkLatencyTestToolsAddresses;

    /**
     * A boxed Long, so null can mean "not set" and stay distinct from 0. No unit conversion or
     * range check happens here, and negative values are accepted.
     */
    private Long networkLatencyTestToolsIntervalMin;

    private boolean desktopSapContextEnabled;

    /**
     * The two notification timing values are nullable Longs, independent of the enableNotification
     * switch: setting one does not require or change the others in this class.
     */
    private Long notificationDisplayTime;

    private Long notificationRequestTime;

    private boolean notificationSnoozeOptions;

    /**
     * The two shipping intervals are primitive int, unlike the neighbouring Long fields. They
     * default to 0 and cannot be null, so an omitted value and an explicit 0 look the same once
     * the object is built.
     */
    private int cpuMetricsAgentDataShippingIntervalSeconds;

    private int hmMetricsAgentDataShippingIntervalSeconds;

    /**
     * A Long, unlike the two int shipping intervals above it, so this interval can be null when
     * unset.
     */
    private Long hmMetricsAgentDataSamplingIntervalSeconds;

    private boolean enableDevTools;

    private boolean activateDisabledAgentAfterPcRestart;

    /**
     * A nullable Long with no range check; 0, negative values and null are all stored as given.
     */
    private Long lowLevelMouseDelayMs;

    private boolean unpackUserSpace;

    @Valid
    private List<@Valid SettingsDto> dynamicSettings = new ArrayList<>();

    private boolean manageBusinessAttributesInNativeApps;

    private boolean enableMetricsCollection;

    private boolean networkProcessesMonitorEnabled;

    /**
     * Fluent form of setMemberUuid. It assigns the same field and returns this same instance
     * rather than a copy, so calls chain, for example new
     * AgentParametersDto().memberUuid(m).agentUuid(a).version(v). Every fluent method in this
     * class follows this pattern and mutates the receiver.
     */
    public AgentParametersDto memberUuid(UUID memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    /**
     * Get memberUuid
     *
     * @return memberUuid
     */
    @Valid
    @Schema(name = "memberUuid", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("memberUuid")
    public UUID getMemberUuid() {
        // Returns the stored reference. The JSON key comes from the @JsonProperty value, not from
        // the method name, so renaming this method leaves the wire format unchanged, while editing
        // the annotation value changes it. The @Schema annotation affects only the generated API
        // description.
        return memberUuid;
    }

    /**
     * Plain JavaBeans setter that Jackson uses when reading JSON. It accepts null and performs no
     * validation, so an incoming UUID is stored as is.
     */
    public void setMemberUuid(UUID memberUuid) {
        this.memberUuid = memberUuid;
    }

    public AgentParametersDto agentUuid(UUID agentUuid) {
        this.agentUuid = agentUuid;
        return this;
    }

    /**
     * Get agentUuid
     *
     * @return agentUuid
     */
    @Valid
    @Schema(name = "agentUuid", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("agentUuid")
    public UUID getAgentUuid() {
        // May return null when no agent identifier was set or read.
        return agentUuid;
    }

    /**
     * Replaces the identifier without any check. Because equals and hashCode include it, calling
     * this on an instance already used as a key in a hash-based collection changes that key's
     * hash.
     */
    public void setAgentUuid(UUID agentUuid) {
        this.agentUuid = agentUuid;
    }

    public AgentParametersDto version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Get version
     *
     * @return version
     */

    @Schema(name = "version", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("version")
    public String getVersion() {
        // A null version is written as JSON null, because no @JsonInclude on this class filters
        // out nulls.
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Independent of version and adminVersion; setting one string leaves the other two untouched.
     */
    public AgentParametersDto userVersion(String userVersion) {
        this.userVersion = userVersion;
        return this;
    }

    /**
     * Get userVersion
     *
     * @return userVersion
     */

    @Schema(name = "userVersion", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("userVersion")
    public String getUserVersion() {
        return userVersion;
    }

    public void setUserVersion(String userVersion) {
        this.userVersion = userVersion;
    }

    public AgentParametersDto adminVersion(String adminVersion) {
        this.adminVersion = adminVersion;
        return this;
    }

    /**
     * Get adminVersion
     *
     * @return adminVersion
     */

    @Schema(name = "adminVersion", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("adminVersion")
    public String getAdminVersion() {
        return adminVersion;
    }

    public void setAdminVersion(String adminVersion) {
        this.adminVersion = adminVersion;
    }

    /**
     * Passing null is allowed and clears the level back to its initial state.
     */
    public AgentParametersDto logLevel(LogLevelEnum logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    /**
     * Agent Logging Level
     *
     * @return logLevel
     */

    @Schema(name = "logLevel", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("logLevel")
    public LogLevelEnum getLogLevel() {
        // Jackson writes the enum through LogLevelEnum.getValue because of its @JsonValue, so the
        // JSON carries a string such as "WARN" rather than an ordinal.
        return logLevel;
    }

    public void setLogLevel(LogLevelEnum logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * Stores the mode only. Setting DISABLED or TRACE here changes no other field, such as the two
     * instants or stopAgent.
     */
    public AgentParametersDto workingMode(WorkingModeEnum workingMode) {
        this.workingMode = workingMode;
        return this;
    }

    /**
     * Get workingMode
     *
     * @return workingMode
     */

    @Schema(name = "workingMode", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("workingMode")
    public WorkingModeEnum getWorkingMode() {
        // Serialised through WorkingModeEnum.getValue, for example as "HMONLY"; a null mode is
        // written as JSON null.
        return workingMode;
    }

    public void setWorkingMode(WorkingModeEnum workingMode) {
        this.workingMode = workingMode;
    }

    /**
     * Accepts any Instant or null, with no check against tracingModeStop.
     */
    public AgentParametersDto tracingModeStart(Instant tracingModeStart) {
        this.tracingModeStart = tracingModeStart;
        return this;
    }

    /**
     * Tracing mode start date
     *
     * @return tracingModeStart
     */
    @Valid
    @Schema(name = "tracingModeStart", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("tracingModeStart")
    public Instant getTracingModeStart() {
        // How Jackson writes this Instant in JSON depends on the ObjectMapper's Java time support
        // and settings, not on the @DateTimeFormat on the field.
        return tracingModeStart;
    }

    public void setTracingModeStart(Instant tracingModeStart) {
        this.tracingModeStart = tracingModeStart;
    }

    public AgentParametersDto tracingModeStop(Instant tracingModeStop) {
        this.tracingModeStop = tracingModeStop;
        return this;
    }

    /**
     * Tracing mode stop date
     *
     * @return tracingModeStop
     */
    @Valid
    @Schema(name = "tracingModeStop", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("tracingModeStop")
    public Instant getTracingModeStop() {
        // May return null. Callers comparing it with tracingModeStart must check both values for
        // null first.
        return tracingModeStop;
    }

    public void setTracingModeStop(Instant tracingModeStop) {
        this.tracingModeStop = tracingModeStop;
    }

    /**
     * Chains like the other fluent methods. Calling it with false has the same effect on the
     * object as never calling it, because false is the primitive default, and both cases serialise
     * as false.
     */
    public AgentParametersDto disableAutoUpdate(boolean disableAutoUpdate) {
        this.disableAutoUpdate = disableAutoUpdate;
        return this;
    }

    /**
     * Get disableAutoUpdate
     *
     * @return disableAutoUpdate
     */

    @Schema(name = "disableAutoUpdate", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("disableAutoUpdate")
    public boolean getDisableAutoUpdate() {
        // Named getDisableAutoUpdate rather than isDisableAutoUpdate. JavaBeans introspection
        // accepts either prefix for a primitive boolean, and the explicit @JsonProperty fixes the
        // key either way. Every boolean getter in this class uses the get prefix.
        return disableAutoUpdate;
    }

    public void setDisableAutoUpdate(boolean disableAutoUpdate) {
        this.disableAutoUpdate = disableAutoUpdate;
    }

    public AgentParametersDto disableScreenshots(boolean disableScreenshots) {
        this.disableScreenshots = disableScreenshots;
        return this;
    }

    /**
     * Get disableScreenshots
     *
     * @return disableScreenshots
     */

    @Schema(name = "disableScreenshots", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("disableScreenshots")
    public boolean getDisableScreenshots() {
        return disableScreenshots;
    }

    public void setDisableScreenshots(boolean disableScreenshots) {
        this.disableScreenshots = disableScreenshots;
    }

    public AgentParametersDto hideTrayIcon(boolean hideTrayIcon) {
        this.hideTrayIcon = hideTrayIcon;
        return this;
    }

    /**
     * Get hideTrayIcon
     *
     * @return hideTrayIcon
     */

    @Schema(name = "hideTrayIcon", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("hideTrayIcon")
    public boolean getHideTrayIcon() {
        return hideTrayIcon;
    }

    public void setHideTrayIcon(boolean hideTrayIcon) {
        this.hideTrayIcon = hideTrayIcon;
    }

    /**
     * Stores the flag only. Setting it has no side effect here and leaves every other field
     * untouched.
     */
    public AgentParametersDto stopAgent(boolean stopAgent) {
        this.stopAgent = stopAgent;
        return this;
    }

    /**
     * Get stopAgent
     *
     * @return stopAgent
     */

    @Schema(name = "stopAgent", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("stopAgent")
    public boolean getStopAgent() {
        // Returns false when the value was never set or was absent from the incoming JSON.
        return stopAgent;
    }

    public void setStopAgent(boolean stopAgent) {
        this.stopAgent = stopAgent;
    }

    public AgentParametersDto disableFunctionSending(boolean disableFunctionSending) {
        this.disableFunctionSending = disableFunctionSending;
        return this;
    }

    /**
     * Get disableFunctionSending
     *
     * @return disableFunctionSending
     */

    @Schema(name = "disableFunctionSending", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("disableFunctionSending")
    public boolean getDisableFunctionSending() {
        return disableFunctionSending;
    }

    public void setDisableFunctionSending(boolean disableFunctionSending) {
        this.disableFunctionSending = disableFunctionSending;
    }

    public AgentParametersDto disableLogSending(boolean disableLogSending) {
        this.disableLogSending = disableLogSending;
        return this;
    }

    /**
     * Get disableLogSending
     *
     * @return disableLogSending
     */

    @Schema(name = "disableLogSending", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("disableLogSending")
    public boolean getDisableLogSending() {
        return disableLogSending;
    }

    public void setDisableLogSending(boolean disableLogSending) {
        this.disableLogSending = disableLogSending;
    }

    /**
     * Independent of disableLogSending. Both flags can be true at once, and this class does not
     * reconcile them.
     */
    public AgentParametersDto enableEventLogSending(boolean enableEventLogSending) {
        this.enableEventLogSending = enableEventLogSending;
        return this;
    }

    /**
     * Get enableEventLogSending
     *
     * @return enableEventLogSending
     */

    @Schema(name = "enableEventLogSending", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableEventLogSending")
    public boolean getEnableEventLogSending() {
        return enableEventLogSending;
    }

    public void setEnableEventLogSending(boolean enableEventLogSending) {
        this.enableEventLogSending = enableEventLogSending;
    }

    public AgentParametersDto enableAdminRecorder(boolean enableAdminRecorder) {
        this.enableAdminRecorder = enableAdminRecorder;
        return this;
    }

    /**
     * Enable recording of admin actions
     *
     * @return enableAdminRecorder
     */

    @Schema(name = "enableAdminRecorder", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableAdminRecorder")
    public boolean getEnableAdminRecorder() {
        return enableAdminRecorder;
    }

    public void setEnableAdminRecorder(boolean enableAdminRecorder) {
        this.enableAdminRecorder = enableAdminRecorder;
    }

    public AgentParametersDto enableHodMonitoring(boolean enableHodMonitoring) {
        this.enableHodMonitoring = enableHodMonitoring;
        return this;
    }

    /**
     * Get enableHodMonitoring
     *
     * @return enableHodMonitoring
     */

    @Schema(name = "enableHodMonitoring", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHodMonitoring")
    public boolean getEnableHodMonitoring() {
        return enableHodMonitoring;
    }

    public void setEnableHodMonitoring(boolean enableHodMonitoring) {
        this.enableHodMonitoring = enableHodMonitoring;
    }

    public AgentParametersDto enableAgentImageRecognition(boolean enableAgentImageRecognition) {
        this.enableAgentImageRecognition = enableAgentImageRecognition;
        return this;
    }

    /**
     * Get enableAgentImageRecognition
     *
     * @return enableAgentImageRecognition
     */

    @Schema(name = "enableAgentImageRecognition", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableAgentImageRecognition")
    public boolean getEnableAgentImageRecognition() {
        return enableAgentImageRecognition;
    }

    public void setEnableAgentImageRecognition(boolean enableAgentImageRecognition) {
        this.enableAgentImageRecognition = enableAgentImageRecognition;
    }

    /**
     * Independent of disableScreenshots and enableRepresentativesScreenshotsCollection. No
     * combination of the screenshot-related flags is rejected or normalised here.
     */
    public AgentParametersDto enableAllScreenshotsCollection(boolean enableAllScreenshotsCollection) {
        this.enableAllScreenshotsCollection = enableAllScreenshotsCollection;
        return this;
    }

    /**
     * Get enableAllScreenshotsCollection
     *
     * @return enableAllScreenshotsCollection
     */

    @Schema(name = "enableAllScreenshotsCollection", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableAllScreenshotsCollection")
    public boolean getEnableAllScreenshotsCollection() {
        return enableAllScreenshotsCollection;
    }

    public void setEnableAllScreenshotsCollection(boolean enableAllScreenshotsCollection) {
        this.enableAllScreenshotsCollection = enableAllScreenshotsCollection;
    }

    public AgentParametersDto enablePageLoadingTimeTracking(boolean enablePageLoadingTimeTracking) {
        this.enablePageLoadingTimeTracking = enablePageLoadingTimeTracking;
        return this;
    }

    /**
     * Get enablePageLoadingTimeTracking
     *
     * @return enablePageLoadingTimeTracking
     */

    @Schema(name = "enablePageLoadingTimeTracking", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enablePageLoadingTimeTracking")
    public boolean getEnablePageLoadingTimeTracking() {
        return enablePageLoadingTimeTracking;
    }

    public void setEnablePageLoadingTimeTracking(boolean enablePageLoadingTimeTracking) {
        this.enablePageLoadingTimeTracking = enablePageLoadingTimeTracking;
    }

    public AgentParametersDto enableRepresentativesScreenshotsCollection(
            boolean enableRepresentativesScreenshotsCollection) {
        this.enableRepresentativesScreenshotsCollection = enableRepresentativesScreenshotsCollection;
        return this;
    }

    /**
     * Get enableRepresentativesScreenshotsCollection
     *
     * @return enableRepresentativesScreenshotsCollection
     */

    @Schema(name = "enableRepresentativesScreenshotsCollection", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableRepresentativesScreenshotsCollection")
    public boolean getEnableRepresentativesScreenshotsCollection() {
        return enableRepresentativesScreenshotsCollection;
    }

    public void setEnableRepresentativesScreenshotsCollection(boolean enableRepresentativesScreenshotsCollection) {
        this.enableRepresentativesScreenshotsCollection = enableRepresentativesScreenshotsCollection;
    }

    /**
     * This switch and the two networkLatencyTestTools fields are independent. Setting the switch
     * neither requires nor fills in an address or an interval.
     */
    public AgentParametersDto enableNetworkLatencyTest(boolean enableNetworkLatencyTest) {
        this.enableNetworkLatencyTest = enableNetworkLatencyTest;
        return this;
    }

    /**
     * Allow agent to determine network latency
     *
     * @return enableNetworkLatencyTest
     */

    @Schema(name = "enableNetworkLatencyTest", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableNetworkLatencyTest")
    public boolean getEnableNetworkLatencyTest() {
        return enableNetworkLatencyTest;
    }

    public void setEnableNetworkLatencyTest(boolean enableNetworkLatencyTest) {
        this.enableNetworkLatencyTest = enableNetworkLatencyTest;
    }

    /**
     * Accepts null or any text, and toString prints the value verbatim.
     */
    public AgentParametersDto promtailPath(String promtailPath) {
        this.promtailPath = promtailPath;
        return this;
    }

    /**
     * Get promtailPath
     *
     * @return promtailPath
     */

    @Schema(name = "promtailPath", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("promtailPath")
    public String getPromtailPath() {
        return promtailPath;
    }

    public void setPromtailPath(String promtailPath) {
        this.promtailPath = promtailPath;
    }

    public AgentParametersDto enableIeContext(boolean enableIeContext) {
        this.enableIeContext = enableIeContext;
        return this;
    }

    /**
     * Get enableIeContext
     *
     * @return enableIeContext
     */

    @Schema(name = "enableIeContext", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableIeContext")
    public boolean getEnableIeContext() {
        return enableIeContext;
    }

    public void setEnableIeContext(boolean enableIeContext) {
        this.enableIeContext = enableIeContext;
    }

    public AgentParametersDto enableClipboardContent(boolean enableClipboardContent) {
        this.enableClipboardContent = enableClipboardContent;
        return this;
    }

    /**
     * Get enableClipboardContent
     *
     * @return enableClipboardContent
     */

    @Schema(name = "enableClipboardContent", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableClipboardContent")
    public boolean getEnableClipboardContent() {
        return enableClipboardContent;
    }

    public void setEnableClipboardContent(boolean enableClipboardContent) {
        this.enableClipboardContent = enableClipboardContent;
    }

    public AgentParametersDto enableNotification(boolean enableNotification) {
        this.enableNotification = enableNotification;
        return this;
    }

    /**
     * Get enableNotification
     *
     * @return enableNotification
     */

    @Schema(name = "enableNotification", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableNotification")
    public boolean getEnableNotification() {
        return enableNotification;
    }

    public void setEnableNotification(boolean enableNotification) {
        this.enableNotification = enableNotification;
    }

    public AgentParametersDto allowUserToDisableAgent(boolean allowUserToDisableAgent) {
        this.allowUserToDisableAgent = allowUserToDisableAgent;
        return this;
    }

    /**
     * Get allowUserToDisableAgent
     *
     * @return allowUserToDisableAgent
     */

    @Schema(name = "allowUserToDisableAgent", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("allowUserToDisableAgent")
    public boolean getAllowUserToDisableAgent() {
        return allowUserToDisableAgent;
    }

    public void setAllowUserToDisableAgent(boolean allowUserToDisableAgent) {
        this.allowUserToDisableAgent = allowUserToDisableAgent;
    }

    /**
     * Sets one switch of the enableHm... group; the related CPU, memory, network and disk switches
     * are unaffected.
     */
    public AgentParametersDto enableHmCpuUsagePercent(boolean enableHmCpuUsagePercent) {
        this.enableHmCpuUsagePercent = enableHmCpuUsagePercent;
        return this;
    }

    /**
     * Get enableHmCpuUsagePercent
     *
     * @return enableHmCpuUsagePercent
     */

    @Schema(name = "enableHmCpuUsagePercent", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmCpuUsagePercent")
    public boolean getEnableHmCpuUsagePercent() {
        return enableHmCpuUsagePercent;
    }

    public void setEnableHmCpuUsagePercent(boolean enableHmCpuUsagePercent) {
        this.enableHmCpuUsagePercent = enableHmCpuUsagePercent;
    }

    public AgentParametersDto enableHmCpuUsagePercentKypProcess(boolean enableHmCpuUsagePercentKypProcess) {
        this.enableHmCpuUsagePercentKypProcess = enableHmCpuUsagePercentKypProcess;
        return this;
    }

    /**
     * Get enableHmCpuUsagePercentKypProcess
     *
     * @return enableHmCpuUsagePercentKypProcess
     */

    @Schema(name = "enableHmCpuUsagePercentKypProcess", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmCpuUsagePercentKypProcess")
    public boolean getEnableHmCpuUsagePercentKypProcess() {
        return enableHmCpuUsagePercentKypProcess;
    }

    public void setEnableHmCpuUsagePercentKypProcess(boolean enableHmCpuUsagePercentKypProcess) {
        this.enableHmCpuUsagePercentKypProcess = enableHmCpuUsagePercentKypProcess;
    }

    public AgentParametersDto enableHmCpuUsagePercentTop(boolean enableHmCpuUsagePercentTop) {
        this.enableHmCpuUsagePercentTop = enableHmCpuUsagePercentTop;
        return this;
    }

    /**
     * Get enableHmCpuUsagePercentTop
     *
     * @return enableHmCpuUsagePercentTop
     */

    @Schema(name = "enableHmCpuUsagePercentTop", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmCpuUsagePercentTop")
    public boolean getEnableHmCpuUsagePercentTop() {
        return enableHmCpuUsagePercentTop;
    }

    public void setEnableHmCpuUsagePercentTop(boolean enableHmCpuUsagePercentTop) {
        this.enableHmCpuUsagePercentTop = enableHmCpuUsagePercentTop;
    }

    public AgentParametersDto enableHmMemoryUsagePercent(boolean enableHmMemoryUsagePercent) {
        this.enableHmMemoryUsagePercent = enableHmMemoryUsagePercent;
        return this;
    }

    /**
     * Get enableHmMemoryUsagePercent
     *
     * @return enableHmMemoryUsagePercent
     */

    @Schema(name = "enableHmMemoryUsagePercent", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmMemoryUsagePercent")
    public boolean getEnableHmMemoryUsagePercent() {
        return enableHmMemoryUsagePercent;
    }

    public void setEnableHmMemoryUsagePercent(boolean enableHmMemoryUsagePercent) {
        this.enableHmMemoryUsagePercent = enableHmMemoryUsagePercent;
    }

    public AgentParametersDto enableHmMemoryUsageGb(boolean enableHmMemoryUsageGb) {
        this.enableHmMemoryUsageGb = enableHmMemoryUsageGb;
        return this;
    }

    /**
     * Get enableHmMemoryUsageGb
     *
     * @return enableHmMemoryUsageGb
     */

    @Schema(name = "enableHmMemoryUsageGb", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmMemoryUsageGb")
    public boolean getEnableHmMemoryUsageGb() {
        return enableHmMemoryUsageGb;
    }

    public void setEnableHmMemoryUsageGb(boolean enableHmMemoryUsageGb) {
        this.enableHmMemoryUsageGb = enableHmMemoryUsageGb;
    }

    public AgentParametersDto enableHmMemoryUsagePercentKypProcess(boolean enableHmMemoryUsagePercentKypProcess) {
        this.enableHmMemoryUsagePercentKypProcess = enableHmMemoryUsagePercentKypProcess;
        return this;
    }

    /**
     * Get enableHmMemoryUsagePercentKypProcess
     *
     * @return enableHmMemoryUsagePercentKypProcess
     */

    @Schema(name = "enableHmMemoryUsagePercentKypProcess", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmMemoryUsagePercentKypProcess")
    public boolean getEnableHmMemoryUsagePercentKypProcess() {
        return enableHmMemoryUsagePercentKypProcess;
    }

    public void setEnableHmMemoryUsagePercentKypProcess(boolean enableHmMemoryUsagePercentKypProcess) {
        this.enableHmMemoryUsagePercentKypProcess = enableHmMemoryUsagePercentKypProcess;
    }

    public AgentParametersDto enableHmMemoryUsageTop(boolean enableHmMemoryUsageTop) {
        this.enableHmMemoryUsageTop = enableHmMemoryUsageTop;
        return this;
    }

    /**
     * Get enableHmMemoryUsageTop
     *
     * @return enableHmMemoryUsageTop
     */

    @Schema(name = "enableHmMemoryUsageTop", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmMemoryUsageTop")
    public boolean getEnableHmMemoryUsageTop() {
        return enableHmMemoryUsageTop;
    }

    public void setEnableHmMemoryUsageTop(boolean enableHmMemoryUsageTop) {
        this.enableHmMemoryUsageTop = enableHmMemoryUsageTop;
    }

    /**
     * enableHmNetworkUsage is not tied to the more specific network switches that follow it; each
     * keeps its own value.
     */
    public AgentParametersDto enableHmNetworkUsage(boolean enableHmNetworkUsage) {
        this.enableHmNetworkUsage = enableHmNetworkUsage;
        return this;
    }

    /**
     * Get enableHmNetworkUsage
     *
     * @return enableHmNetworkUsage
     */

    @Schema(name = "enableHmNetworkUsage", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmNetworkUsage")
    public boolean getEnableHmNetworkUsage() {
        return enableHmNetworkUsage;
    }

    public void setEnableHmNetworkUsage(boolean enableHmNetworkUsage) {
        this.enableHmNetworkUsage = enableHmNetworkUsage;
    }

    public AgentParametersDto enableHmNetworkUsageTotal(boolean enableHmNetworkUsageTotal) {
        this.enableHmNetworkUsageTotal = enableHmNetworkUsageTotal;
        return this;
    }

    /**
     * Get enableHmNetworkUsageTotal
     *
     * @return enableHmNetworkUsageTotal
     */

    @Schema(name = "enableHmNetworkUsageTotal", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmNetworkUsageTotal")
    public boolean getEnableHmNetworkUsageTotal() {
        return enableHmNetworkUsageTotal;
    }

    public void setEnableHmNetworkUsageTotal(boolean enableHmNetworkUsageTotal) {
        this.enableHmNetworkUsageTotal = enableHmNetworkUsageTotal;
    }

    public AgentParametersDto enableHmNetworkUsageTotalTopProcesses(boolean enableHmNetworkUsageTotalTopProcesses) {
        this.enableHmNetworkUsageTotalTopProcesses = enableHmNetworkUsageTotalTopProcesses;
        return this;
    }

    /**
     * Get enableHmNetworkUsageTotalTopProcesses
     *
     * @return enableHmNetworkUsageTotalTopProcesses
     */

    @Schema(name = "enableHmNetworkUsageTotalTopProcesses", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmNetworkUsageTotalTopProcesses")
    public boolean getEnableHmNetworkUsageTotalTopProcesses() {
        return enableHmNetworkUsageTotalTopProcesses;
    }

    public void setEnableHmNetworkUsageTotalTopProcesses(boolean enableHmNetworkUsageTotalTopProcesses) {
        this.enableHmNetworkUsageTotalTopProcesses = enableHmNetworkUsageTotalTopProcesses;
    }

    public AgentParametersDto enableHmNetworkUsageKypProcess(boolean enableHmNetworkUsageKypProcess) {
        this.enableHmNetworkUsageKypProcess = enableHmNetworkUsageKypProcess;
        return this;
    }

    /**
     * Get enableHmNetworkUsageKypProcess
     *
     * @return enableHmNetworkUsageKypProcess
     */

    @Schema(name = "enableHmNetworkUsageKypProcess", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmNetworkUsageKypProcess")
    public boolean getEnableHmNetworkUsageKypProcess() {
        return enableHmNetworkUsageKypProcess;
    }

    public void setEnableHmNetworkUsageKypProcess(boolean enableHmNetworkUsageKypProcess) {
        this.enableHmNetworkUsageKypProcess = enableHmNetworkUsageKypProcess;
    }

    public AgentParametersDto enableHmNetworkUsageRound(boolean enableHmNetworkUsageRound) {
        this.enableHmNetworkUsageRound = enableHmNetworkUsageRound;
        return this;
    }

    /**
     * Get enableHmNetworkUsageRound
     *
     * @return enableHmNetworkUsageRound
     */

    @Schema(name = "enableHmNetworkUsageRound", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmNetworkUsageRound")
    public boolean getEnableHmNetworkUsageRound() {
        return enableHmNetworkUsageRound;
    }

    public void setEnableHmNetworkUsageRound(boolean enableHmNetworkUsageRound) {
        this.enableHmNetworkUsageRound = enableHmNetworkUsageRound;
    }

    public AgentParametersDto enableHmNetworkUsageTopProcesses(boolean enableHmNetworkUsageTopProcesses) {
        this.enableHmNetworkUsageTopProcesses = enableHmNetworkUsageTopProcesses;
        return this;
    }

    /**
     * Get enableHmNetworkUsageTopProcesses
     *
     * @return enableHmNetworkUsageTopProcesses
     */

    @Schema(name = "enableHmNetworkUsageTopProcesses", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmNetworkUsageTopProcesses")
    public boolean getEnableHmNetworkUsageTopProcesses() {
        return enableHmNetworkUsageTopProcesses;
    }

    public void setEnableHmNetworkUsageTopProcesses(boolean enableHmNetworkUsageTopProcesses) {
        this.enableHmNetworkUsageTopProcesses = enableHmNetworkUsageTopProcesses;
    }

    public AgentParametersDto enableHmDiskUsagePercent(boolean enableHmDiskUsagePercent) {
        this.enableHmDiskUsagePercent = enableHmDiskUsagePercent;
        return this;
    }

    /**
     * Get enableHmDiskUsagePercent
     *
     * @return enableHmDiskUsagePercent
     */

    @Schema(name = "enableHmDiskUsagePercent", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmDiskUsagePercent")
    public boolean getEnableHmDiskUsagePercent() {
        return enableHmDiskUsagePercent;
    }

    public void setEnableHmDiskUsagePercent(boolean enableHmDiskUsagePercent) {
        this.enableHmDiskUsagePercent = enableHmDiskUsagePercent;
    }

    public AgentParametersDto enableHmDiskUsageTop(boolean enableHmDiskUsageTop) {
        this.enableHmDiskUsageTop = enableHmDiskUsageTop;
        return this;
    }

    /**
     * Get enableHmDiskUsageTop
     *
     * @return enableHmDiskUsageTop
     */

    @Schema(name = "enableHmDiskUsageTop", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmDiskUsageTop")
    public boolean getEnableHmDiskUsageTop() {
        return enableHmDiskUsageTop;
    }

    public void setEnableHmDiskUsageTop(boolean enableHmDiskUsageTop) {
        this.enableHmDiskUsageTop = enableHmDiskUsageTop;
    }

    public AgentParametersDto enableHmDiskUsageTopKypProcess(boolean enableHmDiskUsageTopKypProcess) {
        this.enableHmDiskUsageTopKypProcess = enableHmDiskUsageTopKypProcess;
        return this;
    }

    /**
     * Get enableHmDiskUsageTopKypProcess
     *
     * @return enableHmDiskUsageTopKypProcess
     */

    @Schema(name = "enableHmDiskUsageTopKypProcess", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableHmDiskUsageTopKypProcess")
    public boolean getEnableHmDiskUsageTopKypProcess() {
        return enableHmDiskUsageTopKypProcess;
    }

    public void setEnableHmDiskUsageTopKypProcess(boolean enableHmDiskUsageTopKypProcess) {
        this.enableHmDiskUsageTopKypProcess = enableHmDiskUsageTopKypProcess;
    }

    /**
     * enableExtension and enableExtensionRecorder are separate fields, so either can be true while
     * the other is false.
     */
    public AgentParametersDto enableExtension(boolean enableExtension) {
        this.enableExtension = enableExtension;
        return this;
    }

    /**
     * Get enableExtension
     *
     * @return enableExtension
     */

    @Schema(name = "enableExtension", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableExtension")
    public boolean getEnableExtension() {
        return enableExtension;
    }

    public void setEnableExtension(boolean enableExtension) {
        this.enableExtension = enableExtension;
    }

    public AgentParametersDto enableExtensionRecorder(boolean enableExtensionRecorder) {
        this.enableExtensionRecorder = enableExtensionRecorder;
        return this;
    }

    /**
     * Get enableExtensionRecorder
     *
     * @return enableExtensionRecorder
     */

    @Schema(name = "enableExtensionRecorder", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableExtensionRecorder")
    public boolean getEnableExtensionRecorder() {
        return enableExtensionRecorder;
    }

    public void setEnableExtensionRecorder(boolean enableExtensionRecorder) {
        this.enableExtensionRecorder = enableExtensionRecorder;
    }

    public AgentParametersDto enableImageToText(boolean enableImageToText) {
        this.enableImageToText = enableImageToText;
        return this;
    }

    /**
     * Get enableImageToText
     *
     * @return enableImageToText
     */

    @Schema(name = "enableImageToText", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableImageToText")
    public boolean getEnableImageToText() {
        return enableImageToText;
    }

    public void setEnableImageToText(boolean enableImageToText) {
        this.enableImageToText = enableImageToText;
    }

    public AgentParametersDto enableDataPrivacyNeutralApps(boolean enableDataPrivacyNeutralApps) {
        this.enableDataPrivacyNeutralApps = enableDataPrivacyNeutralApps;
        return this;
    }

    /**
     * Get enableDataPrivacyNeutralApps
     *
     * @return enableDataPrivacyNeutralApps
     */

    @Schema(name = "enableDataPrivacyNeutralApps", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableDataPrivacyNeutralApps")
    public boolean getEnableDataPrivacyNeutralApps() {
        return enableDataPrivacyNeutralApps;
    }

    public void setEnableDataPrivacyNeutralApps(boolean enableDataPrivacyNeutralApps) {
        this.enableDataPrivacyNeutralApps = enableDataPrivacyNeutralApps;
    }

    public AgentParametersDto individualDashboardEnabled(boolean individualDashboardEnabled) {
        this.individualDashboardEnabled = individualDashboardEnabled;
        return this;
    }

    /**
     * Get individualDashboardEnabled
     *
     * @return individualDashboardEnabled
     */

    @Schema(name = "individualDashboardEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("individualDashboardEnabled")
    public boolean getIndividualDashboardEnabled() {
        return individualDashboardEnabled;
    }

    public void setIndividualDashboardEnabled(boolean individualDashboardEnabled) {
        this.individualDashboardEnabled = individualDashboardEnabled;
    }

    /**
     * Stores the whole string as given, and null clears it.
     */
    public AgentParametersDto hostsToExcludeFromUpdate(String hostsToExcludeFromUpdate) {
        this.hostsToExcludeFromUpdate = hostsToExcludeFromUpdate;
        return this;
    }

    /**
     * Get hostsToExcludeFromUpdate
     *
     * @return hostsToExcludeFromUpdate
     */

    @Schema(name = "hostsToExcludeFromUpdate", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("hostsToExcludeFromUpdate")
    public String getHostsToExcludeFromUpdate() {
        return hostsToExcludeFromUpdate;
    }

    public void setHostsToExcludeFromUpdate(String hostsToExcludeFromUpdate) {
        this.hostsToExcludeFromUpdate = hostsToExcludeFromUpdate;
    }

    public AgentParametersDto screenshotsGreyscaleEnabled(boolean screenshotsGreyscaleEnabled) {
        this.screenshotsGreyscaleEnabled = screenshotsGreyscaleEnabled;
        return this;
    }

    /**
     * Get screenshotsGreyscaleEnabled
     *
     * @return screenshotsGreyscaleEnabled
     */

    @Schema(name = "screenshotsGreyscaleEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("screenshotsGreyscaleEnabled")
    public boolean getScreenshotsGreyscaleEnabled() {
        return screenshotsGreyscaleEnabled;
    }

    public void setScreenshotsGreyscaleEnabled(boolean screenshotsGreyscaleEnabled) {
        this.screenshotsGreyscaleEnabled = screenshotsGreyscaleEnabled;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes the caller makes to
     * that list show up in this object, in equals and in hashCode. Passing null is accepted and
     * makes the getter return null until addAgentConfiguredBrowsersOsProcessesItem builds a new
     * list.
     */
    public AgentParametersDto agentConfiguredBrowsersOsProcesses(List<String> agentConfiguredBrowsersOsProcesses) {
        this.agentConfiguredBrowsersOsProcesses = agentConfiguredBrowsersOsProcesses;
        return this;
    }

    public AgentParametersDto addAgentConfiguredBrowsersOsProcessesItem(String agentConfiguredBrowsersOsProcessesItem) {
        // The list can be null only after a setter or fluent call passed null, since the field
        // starts as an empty list. This check builds a fresh ArrayList so that the add below
        // cannot throw NullPointerException.
        if (this.agentConfiguredBrowsersOsProcesses == null) {
            this.agentConfiguredBrowsersOsProcesses = new ArrayList<>();
        }
        // Appends without checking for duplicates or null items, so adding "x" twice leaves two
        // entries, and the result differs under equals from a list holding "x" once. If the stored
        // list came from a caller and does not support add, such as one made by List.of, this call
        // throws UnsupportedOperationException.
        this.agentConfiguredBrowsersOsProcesses.add(agentConfiguredBrowsersOsProcessesItem);
        return this;
    }

    /**
     * Get agentConfiguredBrowsersOsProcesses
     *
     * @return agentConfiguredBrowsersOsProcesses
     */

    @Schema(name = "agentConfiguredBrowsersOsProcesses", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("agentConfiguredBrowsersOsProcesses")
    public List<String> getAgentConfiguredBrowsersOsProcesses() {
        // Returns the live list, so a caller that adds to or clears the returned list changes this
        // object directly.
        return agentConfiguredBrowsersOsProcesses;
    }

    /**
     * The same reference rules apply as for the fluent form: no copy is made, and null is stored
     * as null.
     */
    public void setAgentConfiguredBrowsersOsProcesses(List<String> agentConfiguredBrowsersOsProcesses) {
        this.agentConfiguredBrowsersOsProcesses = agentConfiguredBrowsersOsProcesses;
    }

    /**
     * Stored verbatim, with no link to enableNetworkLatencyTest.
     */
    public AgentParametersDto networkLatencyTestToolsAddresses(String networkLatencyTestToolsAddresses) {
        this.networkLatencyTestToolsAddresses = networkLatencyTestToolsAddresses;
        return this;
    }

    /**
     * Get networkLatencyTestToolsAddresses
     *
     * @return networkLatencyTestToolsAddresses
     */

    @Schema(name = "networkLatencyTestToolsAddresses", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("networkLatencyTestToolsAddresses")
    public String getNetworkLatencyTestToolsAddresses() {
        return networkLatencyTestToolsAddresses;
    }

    public void setNetworkLatencyTestToolsAddresses(String networkLatencyTestToolsAddresses) {
        this.networkLatencyTestToolsAddresses = networkLatencyTestToolsAddresses;
    }

    /**
     * A boxed Long parameter, so passing null clears the setting. The int-based methods, such as
     * cpuMetricsAgentDataShippingIntervalSeconds, cannot clear their values this way.
     */
    public AgentParametersDto networkLatencyTestToolsIntervalMin(Long networkLatencyTestToolsIntervalMin) {
        this.networkLatencyTestToolsIntervalMin = networkLatencyTestToolsIntervalMin;
        return this;
    }

    /**
     * Get networkLatencyTestToolsIntervalMin
     *
     * @return networkLatencyTestToolsIntervalMin
     */

    @Schema(name = "networkLatencyTestToolsIntervalMin", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("networkLatencyTestToolsIntervalMin")
    public Long getNetworkLatencyTestToolsIntervalMin() {
        // May return null. Unboxing it to long without a check throws NullPointerException.
        return networkLatencyTestToolsIntervalMin;
    }

    public void setNetworkLatencyTestToolsIntervalMin(Long networkLatencyTestToolsIntervalMin) {
        this.networkLatencyTestToolsIntervalMin = networkLatencyTestToolsIntervalMin;
    }

    public AgentParametersDto desktopSapContextEnabled(boolean desktopSapContextEnabled) {
        this.desktopSapContextEnabled = desktopSapContextEnabled;
        return this;
    }

    /**
     * Get desktopSapContextEnabled
     *
     * @return desktopSapContextEnabled
     */

    @Schema(name = "desktopSapContextEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("desktopSapContextEnabled")
    public boolean getDesktopSapContextEnabled() {
        return desktopSapContextEnabled;
    }

    public void setDesktopSapContextEnabled(boolean desktopSapContextEnabled) {
        this.desktopSapContextEnabled = desktopSapContextEnabled;
    }

    /**
     * Nullable Long; no unit conversion or range check is applied.
     */
    public AgentParametersDto notificationDisplayTime(Long notificationDisplayTime) {
        this.notificationDisplayTime = notificationDisplayTime;
        return this;
    }

    /**
     * Get notificationDisplayTime
     *
     * @return notificationDisplayTime
     */

    @Schema(name = "notificationDisplayTime", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("notificationDisplayTime")
    public Long getNotificationDisplayTime() {
        // May return null when unset. Check it before doing arithmetic with it.
        return notificationDisplayTime;
    }

    public void setNotificationDisplayTime(Long notificationDisplayTime) {
        this.notificationDisplayTime = notificationDisplayTime;
    }

    public AgentParametersDto notificationRequestTime(Long notificationRequestTime) {
        this.notificationRequestTime = notificationRequestTime;
        return this;
    }

    /**
     * Get notificationRequestTime
     *
     * @return notificationRequestTime
     */

    @Schema(name = "notificationRequestTime", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("notificationRequestTime")
    public Long getNotificationRequestTime() {
        return notificationRequestTime;
    }

    public void setNotificationRequestTime(Long notificationRequestTime) {
        this.notificationRequestTime = notificationRequestTime;
    }

    /**
     * Despite the plural name, this is a single boolean switch, not a collection of options.
     */
    public AgentParametersDto notificationSnoozeOptions(boolean notificationSnoozeOptions) {
        this.notificationSnoozeOptions = notificationSnoozeOptions;
        return this;
    }

    /**
     * Get notificationSnoozeOptions
     *
     * @return notificationSnoozeOptions
     */

    @Schema(name = "notificationSnoozeOptions", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("notificationSnoozeOptions")
    public boolean getNotificationSnoozeOptions() {
        return notificationSnoozeOptions;
    }

    public void setNotificationSnoozeOptions(boolean notificationSnoozeOptions) {
        this.notificationSnoozeOptions = notificationSnoozeOptions;
    }

    /**
     * Takes a primitive int, so this method cannot clear the value; the closest it can get is 0,
     * the default.
     */
    public AgentParametersDto cpuMetricsAgentDataShippingIntervalSeconds(int cpuMetricsAgentDataShippingIntervalSeconds) {
        this.cpuMetricsAgentDataShippingIntervalSeconds = cpuMetricsAgentDataShippingIntervalSeconds;
        return this;
    }

    /**
     * Get cpuMetricsAgentDataShippingIntervalSeconds
     *
     * @return cpuMetricsAgentDataShippingIntervalSeconds
     */
    @Valid
    @Schema(name = "cpuMetricsAgentDataShippingIntervalSeconds", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("cpuMetricsAgentDataShippingIntervalSeconds")
    public int getCpuMetricsAgentDataShippingIntervalSeconds() {
        // Never null. It returns 0 when nothing was set or the key was missing from the incoming
        // JSON.
        return cpuMetricsAgentDataShippingIntervalSeconds;
    }

    public void setCpuMetricsAgentDataShippingIntervalSeconds(int cpuMetricsAgentDataShippingIntervalSeconds) {
        this.cpuMetricsAgentDataShippingIntervalSeconds = cpuMetricsAgentDataShippingIntervalSeconds;
    }

    /**
     * Independent of hmMetricsAgentDataSamplingIntervalSeconds. The shipping interval is not
     * checked against the sampling interval here.
     */
    public AgentParametersDto hmMetricsAgentDataShippingIntervalSeconds(int hmMetricsAgentDataShippingIntervalSeconds) {
        this.hmMetricsAgentDataShippingIntervalSeconds = hmMetricsAgentDataShippingIntervalSeconds;
        return this;
    }

    /**
     * Get hmMetricsAgentDataShippingIntervalSeconds
     *
     * @return hmMetricsAgentDataShippingIntervalSeconds
     */
    @Valid
    @Schema(name = "hmMetricsAgentDataShippingIntervalSeconds", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("hmMetricsAgentDataShippingIntervalSeconds")
    public int getHmMetricsAgentDataShippingIntervalSeconds() {
        // Primitive int, so 0 is returned when unset.
        return hmMetricsAgentDataShippingIntervalSeconds;
    }

    public void setHmMetricsAgentDataShippingIntervalSeconds(int hmMetricsAgentDataShippingIntervalSeconds) {
        this.hmMetricsAgentDataShippingIntervalSeconds = hmMetricsAgentDataShippingIntervalSeconds;
    }

    /**
     * Boxed Long, so null is allowed, unlike the int shipping interval just above it.
     */
    public AgentParametersDto hmMetricsAgentDataSamplingIntervalSeconds(Long hmMetricsAgentDataSamplingIntervalSeconds) {
        this.hmMetricsAgentDataSamplingIntervalSeconds = hmMetricsAgentDataSamplingIntervalSeconds;
        return this;
    }

    /**
     * Get hmMetricsAgentDataSamplingIntervalSeconds
     *
     * @return hmMetricsAgentDataSamplingIntervalSeconds
     */

    @Schema(name = "hmMetricsAgentDataSamplingIntervalSeconds", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("hmMetricsAgentDataSamplingIntervalSeconds")
    public Long getHmMetricsAgentDataSamplingIntervalSeconds() {
        // May return null. Check it before unboxing.
        return hmMetricsAgentDataSamplingIntervalSeconds;
    }

    public void setHmMetricsAgentDataSamplingIntervalSeconds(Long hmMetricsAgentDataSamplingIntervalSeconds) {
        this.hmMetricsAgentDataSamplingIntervalSeconds = hmMetricsAgentDataSamplingIntervalSeconds;
    }

    public AgentParametersDto enableDevTools(boolean enableDevTools) {
        this.enableDevTools = enableDevTools;
        return this;
    }

    /**
     * Get enableDevTools
     *
     * @return enableDevTools
     */

    @Schema(name = "enableDevTools", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableDevTools")
    public boolean getEnableDevTools() {
        return enableDevTools;
    }

    public void setEnableDevTools(boolean enableDevTools) {
        this.enableDevTools = enableDevTools;
    }

    public AgentParametersDto activateDisabledAgentAfterPcRestart(boolean activateDisabledAgentAfterPcRestart) {
        this.activateDisabledAgentAfterPcRestart = activateDisabledAgentAfterPcRestart;
        return this;
    }

    /**
     * Get activateDisabledAgentAfterPcRestart
     *
     * @return activateDisabledAgentAfterPcRestart
     */

    @Schema(name = "activateDisabledAgentAfterPcRestart", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("activateDisabledAgentAfterPcRestart")
    public boolean getActivateDisabledAgentAfterPcRestart() {
        return activateDisabledAgentAfterPcRestart;
    }

    public void setActivateDisabledAgentAfterPcRestart(boolean activateDisabledAgentAfterPcRestart) {
        this.activateDisabledAgentAfterPcRestart = activateDisabledAgentAfterPcRestart;
    }

    /**
     * Nullable Long with no range check; null, 0 and negative values are all stored.
     */
    public AgentParametersDto lowLevelMouseDelayMs(Long lowLevelMouseDelayMs) {
        this.lowLevelMouseDelayMs = lowLevelMouseDelayMs;
        return this;
    }

    /**
     * Get lowLevelMouseDelayMs
     *
     * @return lowLevelMouseDelayMs
     */

    @Schema(name = "lowLevelMouseDelayMs", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("lowLevelMouseDelayMs")
    public Long getLowLevelMouseDelayMs() {
        // May return null when unset. Unboxing it without a check throws NullPointerException.
        return lowLevelMouseDelayMs;
    }

    public void setLowLevelMouseDelayMs(Long lowLevelMouseDelayMs) {
        this.lowLevelMouseDelayMs = lowLevelMouseDelayMs;
    }

    public AgentParametersDto unpackUserSpace(boolean unpackUserSpace) {
        this.unpackUserSpace = unpackUserSpace;
        return this;
    }

    /**
     * Get unpackUserSpace
     *
     * @return unpackUserSpace
     */

    @Schema(name = "unpackUserSpace", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("unpackUserSpace")
    public boolean getUnpackUserSpace() {
        return unpackUserSpace;
    }

    public void setUnpackUserSpace(boolean unpackUserSpace) {
        this.unpackUserSpace = unpackUserSpace;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are visible here.
     * Passing null is allowed, and addDynamicSettingsItem rebuilds a list in that case.
     */
    public AgentParametersDto dynamicSettings(List<@Valid SettingsDto> dynamicSettings) {
        this.dynamicSettings = dynamicSettings;
        return this;
    }

    public AgentParametersDto addDynamicSettingsItem(SettingsDto dynamicSettingsItem) {
        // Rebuilds the list only when an earlier setter or fluent call stored null; otherwise it
        // appends to the existing list, whether that is the initial ArrayList or one supplied by a
        // caller.
        if (this.dynamicSettings == null) {
            this.dynamicSettings = new ArrayList<>();
        }
        // Appends in call order with no duplicate check and no null check. Order matters later,
        // because List.equals compares elements position by position.
        this.dynamicSettings.add(dynamicSettingsItem);
        return this;
    }

    /**
     * Get dynamicSettings
     *
     * @return dynamicSettings
     */
    @Valid
    @Schema(name = "dynamicSettings", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("dynamicSettings")
    public List<@Valid SettingsDto> getDynamicSettings() {
        // Returns the live list. Elements added through this reference are still validated only
        // when Bean Validation is run against the whole object.
        return dynamicSettings;
    }

    public void setDynamicSettings(List<@Valid SettingsDto> dynamicSettings) {
        this.dynamicSettings = dynamicSettings;
    }

    public AgentParametersDto manageBusinessAttributesInNativeApps(boolean manageBusinessAttributesInNativeApps) {
        this.manageBusinessAttributesInNativeApps = manageBusinessAttributesInNativeApps;
        return this;
    }

    /**
     * Get manageBusinessAttributesInNativeApps
     *
     * @return manageBusinessAttributesInNativeApps
     */

    @Schema(name = "manageBusinessAttributesInNativeApps", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("manageBusinessAttributesInNativeApps")
    public boolean getManageBusinessAttributesInNativeApps() {
        return manageBusinessAttributesInNativeApps;
    }

    public void setManageBusinessAttributesInNativeApps(boolean manageBusinessAttributesInNativeApps) {
        this.manageBusinessAttributesInNativeApps = manageBusinessAttributesInNativeApps;
    }

    /**
     * Independent of the enableHm... switches and the metric interval fields; setting it changes
     * none of them.
     */
    public AgentParametersDto enableMetricsCollection(boolean enableMetricsCollection) {
        this.enableMetricsCollection = enableMetricsCollection;
        return this;
    }

    /**
     * Get enableMetricsCollection
     *
     * @return enableMetricsCollection
     */

    @Schema(name = "enableMetricsCollection", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableMetricsCollection")
    public boolean getEnableMetricsCollection() {
        return enableMetricsCollection;
    }

    public void setEnableMetricsCollection(boolean enableMetricsCollection) {
        this.enableMetricsCollection = enableMetricsCollection;
    }

    public AgentParametersDto networkProcessesMonitorEnabled(boolean networkProcessesMonitorEnabled) {
        this.networkProcessesMonitorEnabled = networkProcessesMonitorEnabled;
        return this;
    }

    /**
     * Get networkProcessesMonitorEnabled
     *
     * @return networkProcessesMonitorEnabled
     */

    @Schema(name = "networkProcessesMonitorEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("networkProcessesMonitorEnabled")
    public boolean getNetworkProcessesMonitorEnabled() {
        return networkProcessesMonitorEnabled;
    }

    public void setNetworkProcessesMonitorEnabled(boolean networkProcessesMonitorEnabled) {
        this.networkProcessesMonitorEnabled = networkProcessesMonitorEnabled;
    }

    /**
     * Value equality over every field. The getClass check means a subclass instance never equals
     * an instance of this class, even with identical values, which keeps equals symmetric. Lists
     * compare element by element in order, so ["a","b"] differs from ["b","a"], and an empty list
     * differs from null.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same reference is equal without comparing any fields.
        if (this == o) {
            return true;
        }
        // Rejects null and any object whose runtime class is not exactly this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast is safe here because the class check above has passed.
        AgentParametersDto agentParametersDto = (AgentParametersDto) o;
        // Objects.equals handles null on both sides: two null UUIDs are equal, while null against
        // a value is not. Primitive fields are autoboxed for the call, which gives the same result
        // as == for boolean and int. The && chain stops at the first field that differs, so the
        // order of the terms affects only speed, not the result.
        return Objects.equals(this.memberUuid, agentParametersDto.memberUuid) &&
                Objects.equals(this.agentUuid, agentParametersDto.agentUuid) &&
                Objects.equals(this.version, agentParametersDto.version) &&
                Objects.equals(this.userVersion, agentParametersDto.userVersion) &&
                Objects.equals(this.adminVersion, agentParametersDto.adminVersion) &&
                Objects.equals(this.logLevel, agentParametersDto.logLevel) &&
                Objects.equals(this.workingMode, agentParametersDto.workingMode) &&
                Objects.equals(this.tracingModeStart, agentParametersDto.tracingModeStart) &&
                Objects.equals(this.tracingModeStop, agentParametersDto.tracingModeStop) &&
                Objects.equals(this.disableAutoUpdate, agentParametersDto.disableAutoUpdate) &&
                Objects.equals(this.disableScreenshots, agentParametersDto.disableScreenshots) &&
                Objects.equals(this.hideTrayIcon, agentParametersDto.hideTrayIcon) &&
                Objects.equals(this.stopAgent, agentParametersDto.stopAgent) &&
                Objects.equals(this.disableFunctionSending, agentParametersDto.disableFunctionSending) &&
                Objects.equals(this.disableLogSending, agentParametersDto.disableLogSending) &&
                Objects.equals(this.enableEventLogSending, agentParametersDto.enableEventLogSending) &&
                Objects.equals(this.enableAdminRecorder, agentParametersDto.enableAdminRecorder) &&
                Objects.equals(this.enableHodMonitoring, agentParametersDto.enableHodMonitoring) &&
                Objects.equals(this.enableAgentImageRecognition, agentParametersDto.enableAgentImageRecognition) &&
                Objects.equals(this.enableAllScreenshotsCollection, agentParametersDto.enableAllScreenshotsCollection) &&
                Objects.equals(this.enablePageLoadingTimeTracking, agentParametersDto.enablePageLoadingTimeTracking) &&
                Objects.equals(this.enableRepresentativesScreenshotsCollection,
                        agentParametersDto.enableRepresentativesScreenshotsCollection) &&
                Objects.equals(this.enableNetworkLatencyTest, agentParametersDto.enableNetworkLatencyTest) &&
                Objects.equals(this.promtailPath, agentParametersDto.promtailPath) &&
                Objects.equals(this.enableIeContext, agentParametersDto.enableIeContext) &&
                Objects.equals(this.enableClipboardContent, agentParametersDto.enableClipboardContent) &&
                Objects.equals(this.enableNotification, agentParametersDto.enableNotification) &&
                Objects.equals(this.allowUserToDisableAgent, agentParametersDto.allowUserToDisableAgent) &&
                Objects.equals(this.enableHmCpuUsagePercent, agentParametersDto.enableHmCpuUsagePercent) &&
                Objects.equals(this.enableHmCpuUsagePercentKypProcess, agentParametersDto.enableHmCpuUsagePercentKypProcess) &&
                Objects.equals(this.enableHmCpuUsagePercentTop, agentParametersDto.enableHmCpuUsagePercentTop) &&
                Objects.equals(this.enableHmMemoryUsagePercent, agentParametersDto.enableHmMemoryUsagePercent) &&
                Objects.equals(this.enableHmMemoryUsageGb, agentParametersDto.enableHmMemoryUsageGb) &&
                Objects.equals(this.enableHmMemoryUsagePercentKypProcess,
                        agentParametersDto.enableHmMemoryUsagePercentKypProcess) &&
                Objects.equals(this.enableHmMemoryUsageTop, agentParametersDto.enableHmMemoryUsageTop) &&
                Objects.equals(this.enableHmNetworkUsage, agentParametersDto.enableHmNetworkUsage) &&
                Objects.equals(this.enableHmNetworkUsageTotal, agentParametersDto.enableHmNetworkUsageTotal) &&
                Objects.equals(this.enableHmNetworkUsageTotalTopProcesses,
                        agentParametersDto.enableHmNetworkUsageTotalTopProcesses) &&
                Objects.equals(this.enableHmNetworkUsageKypProcess, agentParametersDto.enableHmNetworkUsageKypProcess) &&
                Objects.equals(this.enableHmNetworkUsageRound, agentParametersDto.enableHmNetworkUsageRound) &&
                Objects.equals(this.enableHmNetworkUsageTopProcesses,
                        agentParametersDto.enableHmNetworkUsageTopProcesses) &&
                Objects.equals(this.enableHmDiskUsagePercent, agentParametersDto.enableHmDiskUsagePercent) &&
                Objects.equals(this.enableHmDiskUsageTop, agentParametersDto.enableHmDiskUsageTop) &&
                Objects.equals(this.enableHmDiskUsageTopKypProcess, agentParametersDto.enableHmDiskUsageTopKypProcess) &&
                Objects.equals(this.enableExtension, agentParametersDto.enableExtension) &&
                Objects.equals(this.enableExtensionRecorder, agentParametersDto.enableExtensionRecorder) &&
                Objects.equals(this.enableImageToText, agentParametersDto.enableImageToText) &&
                Objects.equals(this.enableDataPrivacyNeutralApps, agentParametersDto.enableDataPrivacyNeutralApps) &&
                Objects.equals(this.individualDashboardEnabled, agentParametersDto.individualDashboardEnabled) &&
                Objects.equals(this.hostsToExcludeFromUpdate, agentParametersDto.hostsToExcludeFromUpdate) &&
                Objects.equals(this.screenshotsGreyscaleEnabled, agentParametersDto.screenshotsGreyscaleEnabled) &&
                Objects.equals(this.agentConfiguredBrowsersOsProcesses,
                        agentParametersDto.agentConfiguredBrowsersOsProcesses) &&
                Objects.equals(this.networkLatencyTestToolsAddresses,
                        agentParametersDto.networkLatencyTestToolsAddresses) &&
                Objects.equals(this.networkLatencyTestToolsIntervalMin,
                        agentParametersDto.networkLatencyTestToolsIntervalMin) &&
                Objects.equals(this.desktopSapContextEnabled, agentParametersDto.desktopSapContextEnabled) &&
                Objects.equals(this.notificationDisplayTime, agentParametersDto.notificationDisplayTime) &&
                Objects.equals(this.notificationRequestTime, agentParametersDto.notificationRequestTime) &&
                Objects.equals(this.notificationSnoozeOptions, agentParametersDto.notificationSnoozeOptions) &&
                Objects.equals(this.cpuMetricsAgentDataShippingIntervalSeconds,
                        agentParametersDto.cpuMetricsAgentDataShippingIntervalSeconds) &&
                Objects.equals(this.hmMetricsAgentDataShippingIntervalSeconds,
                        agentParametersDto.hmMetricsAgentDataShippingIntervalSeconds) &&
                Objects.equals(this.hmMetricsAgentDataSamplingIntervalSeconds,
                        agentParametersDto.hmMetricsAgentDataSamplingIntervalSeconds) &&
                Objects.equals(this.enableDevTools, agentParametersDto.enableDevTools) &&
                Objects.equals(this.activateDisabledAgentAfterPcRestart,
                        agentParametersDto.activateDisabledAgentAfterPcRestart) &&
                Objects.equals(this.lowLevelMouseDelayMs, agentParametersDto.lowLevelMouseDelayMs) &&
                Objects.equals(this.unpackUserSpace, agentParametersDto.unpackUserSpace) &&
                Objects.equals(this.dynamicSettings, agentParametersDto.dynamicSettings) &&
                Objects.equals(this.manageBusinessAttributesInNativeApps,
                        agentParametersDto.manageBusinessAttributesInNativeApps) &&
                Objects.equals(this.enableMetricsCollection, agentParametersDto.enableMetricsCollection) &&
                Objects.equals(this.networkProcessesMonitorEnabled, agentParametersDto.networkProcessesMonitorEnabled);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hash codes.
     * Objects.hash puts them in an array and folds each element as 31*h plus the element's hash,
     * starting from 1; null adds 0, Boolean true adds 1231 and false adds 1237. For the two values
     * (true, null) this gives (31*1+1231)*31+0 = 39122. Because the lists are included, changing
     * their contents changes the hash.
     */
    @Override
    public int hashCode() {
        // The argument order matches the declaration order. Reordering it would change hash values
        // but not equality, yet any new field must appear here as well as in equals.
        return Objects.hash(memberUuid, agentUuid, version, userVersion, adminVersion, logLevel, workingMode,
                tracingModeStart, tracingModeStop, disableAutoUpdate, disableScreenshots, hideTrayIcon, stopAgent,
                disableFunctionSending, disableLogSending, enableEventLogSending, enableAdminRecorder,
                enableHodMonitoring, enableAgentImageRecognition, enableAllScreenshotsCollection,
                enablePageLoadingTimeTracking, enableRepresentativesScreenshotsCollection, enableNetworkLatencyTest,
                promtailPath, enableIeContext, enableClipboardContent, enableNotification, allowUserToDisableAgent,
                enableHmCpuUsagePercent, enableHmCpuUsagePercentKypProcess, enableHmCpuUsagePercentTop,
                enableHmMemoryUsagePercent, enableHmMemoryUsageGb, enableHmMemoryUsagePercentKypProcess,
                enableHmMemoryUsageTop, enableHmNetworkUsage, enableHmNetworkUsageTotal,
                enableHmNetworkUsageTotalTopProcesses, enableHmNetworkUsageKypProcess, enableHmNetworkUsageRound,
                enableHmNetworkUsageTopProcesses, enableHmDiskUsagePercent, enableHmDiskUsageTop,
                enableHmDiskUsageTopKypProcess, enableExtension, enableExtensionRecorder, enableImageToText,
                enableDataPrivacyNeutralApps, individualDashboardEnabled, hostsToExcludeFromUpdate,
                screenshotsGreyscaleEnabled, agentConfiguredBrowsersOsProcesses, networkLatencyTestToolsAddresses,
                networkLatencyTestToolsIntervalMin, desktopSapContextEnabled, notificationDisplayTime,
                notificationRequestTime, notificationSnoozeOptions, cpuMetricsAgentDataShippingIntervalSeconds,
                hmMetricsAgentDataShippingIntervalSeconds, hmMetricsAgentDataSamplingIntervalSeconds, enableDevTools,
                activateDisabledAgentAfterPcRestart, lowLevelMouseDelayMs, unpackUserSpace, dynamicSettings,
                manageBusinessAttributesInNativeApps, enableMetricsCollection, networkProcessesMonitorEnabled);
    }

    /**
     * Builds a multi-line dump of every field in declaration order, one "name: value" line each,
     * between a "class AgentParametersDto {" line and a closing "}". Every value passes through
     * toIndentedString, which prints null as the word null and indents nested multi-line output.
     */
    @Override
    public String toString() {

        // One concatenation expression, so the name sb refers to the finished String, not to a
        // builder. Primitive booleans and ints are autoboxed before toIndentedString receives
        // them, so they print as true, false or their digits.
        String sb =
                "class AgentParametersDto {\n" +
                        "    memberUuid: " + toIndentedString(memberUuid) + "\n" +
                        "    agentUuid: " + toIndentedString(agentUuid) + "\n" +
                        "    version: " + toIndentedString(version) + "\n" +
                        "    userVersion: " + toIndentedString(userVersion) + "\n" +
                        "    adminVersion: " + toIndentedString(adminVersion) + "\n" +
                        "    logLevel: " + toIndentedString(logLevel) + "\n" +
                        "    workingMode: " + toIndentedString(workingMode) + "\n" +
                        "    tracingModeStart: " + toIndentedString(tracingModeStart) + "\n" +
                        "    tracingModeStop: " + toIndentedString(tracingModeStop) + "\n" +
                        "    disableAutoUpdate: " + toIndentedString(disableAutoUpdate) + "\n" +
                        "    disableScreenshots: " + toIndentedString(disableScreenshots) + "\n" +
                        "    hideTrayIcon: " + toIndentedString(hideTrayIcon) + "\n" +
                        "    stopAgent: " + toIndentedString(stopAgent) + "\n" +
                        "    disableFunctionSending: " + toIndentedString(disableFunctionSending) + "\n" +
                        "    disableLogSending: " + toIndentedString(disableLogSending) + "\n" +
                        "    enableEventLogSending: " + toIndentedString(enableEventLogSending) + "\n" +
                        "    enableAdminRecorder: " + toIndentedString(enableAdminRecorder) + "\n" +
                        "    enableHodMonitoring: " + toIndentedString(enableHodMonitoring) + "\n" +
                        "    enableAgentImageRecognition: " + toIndentedString(enableAgentImageRecognition) + "\n" +
                        "    enableAllScreenshotsCollection: " + toIndentedString(enableAllScreenshotsCollection) +
                        "\n" +
                        "    enablePageLoadingTimeTracking: " + toIndentedString(enablePageLoadingTimeTracking) + "\n" +
                        "    enableRepresentativesScreenshotsCollection: " +
                        toIndentedString(enableRepresentativesScreenshotsCollection) + "\n" +
                        "    enableNetworkLatencyTest: " + toIndentedString(enableNetworkLatencyTest) + "\n" +
                        "    promtailPath: " + toIndentedString(promtailPath) + "\n" +
                        "    enableIeContext: " + toIndentedString(enableIeContext) + "\n" +
                        "    enableClipboardContent: " + toIndentedString(enableClipboardContent) + "\n" +
                        "    enableNotification: " + toIndentedString(enableNotification) + "\n" +
                        "    allowUserToDisableAgent: " + toIndentedString(allowUserToDisableAgent) + "\n" +
                        "    enableHmCpuUsagePercent: " + toIndentedString(enableHmCpuUsagePercent) + "\n" +
                        "    enableHmCpuUsagePercentKypProcess: " + toIndentedString(enableHmCpuUsagePercentKypProcess) +
                        "\n" +
                        "    enableHmCpuUsagePercentTop: " + toIndentedString(enableHmCpuUsagePercentTop) + "\n" +
                        "    enableHmMemoryUsagePercent: " + toIndentedString(enableHmMemoryUsagePercent) + "\n" +
                        "    enableHmMemoryUsageGb: " + toIndentedString(enableHmMemoryUsageGb) + "\n" +
                        "    enableHmMemoryUsagePercentKypProcess: " +
                        toIndentedString(enableHmMemoryUsagePercentKypProcess) + "\n" +
                        "    enableHmMemoryUsageTop: " + toIndentedString(enableHmMemoryUsageTop) + "\n" +
                        "    enableHmNetworkUsage: " + toIndentedString(enableHmNetworkUsage) + "\n" +
                        "    enableHmNetworkUsageTotal: " + toIndentedString(enableHmNetworkUsageTotal) + "\n" +
                        "    enableHmNetworkUsageTotalTopProcesses: " +
                        toIndentedString(enableHmNetworkUsageTotalTopProcesses) + "\n" +
                        "    enableHmNetworkUsageKypProcess: " + toIndentedString(enableHmNetworkUsageKypProcess) +
                        "\n" +
                        "    enableHmNetworkUsageRound: " + toIndentedString(enableHmNetworkUsageRound) + "\n" +
                        "    enableHmNetworkUsageTopProcesses: " +
                        toIndentedString(enableHmNetworkUsageTopProcesses) + "\n" +
                        "    enableHmDiskUsagePercent: " + toIndentedString(enableHmDiskUsagePercent) + "\n" +
                        "    enableHmDiskUsageTop: " + toIndentedString(enableHmDiskUsageTop) + "\n" +
                        "    enableHmDiskUsageTopKypProcess: " + toIndentedString(enableHmDiskUsageTopKypProcess) +
                        "\n" +
                        "    enableExtension: " + toIndentedString(enableExtension) + "\n" +
                        "    enableExtensionRecorder: " + toIndentedString(enableExtensionRecorder) + "\n" +
                        "    enableImageToText: " + toIndentedString(enableImageToText) + "\n" +
                        "    enableDataPrivacyNeutralApps: " + toIndentedString(enableDataPrivacyNeutralApps) + "\n" +
                        "    individualDashboardEnabled: " + toIndentedString(individualDashboardEnabled) + "\n" +
                        "    hostsToExcludeFromUpdate: " + toIndentedString(hostsToExcludeFromUpdate) + "\n" +
                        "    screenshotsGreyscaleEnabled: " + toIndentedString(screenshotsGreyscaleEnabled) + "\n" +
                        "    agentConfiguredBrowsersOsProcesses: " +
                        toIndentedString(agentConfiguredBrowsersOsProcesses) + "\n" +
                        "    networkLatencyTestToolsAddresses: " + toIndentedString(networkLatencyTestToolsAddresses) +
                        "\n" +
                        "    networkLatencyTestToolsIntervalMin: " +
                        toIndentedString(networkLatencyTestToolsIntervalMin) + "\n" +
                        "    desktopSapContextEnabled: " + toIndentedString(desktopSapContextEnabled) + "\n" +
                        "    notificationDisplayTime: " + toIndentedString(notificationDisplayTime) + "\n" +
                        "    notificationRequestTime: " + toIndentedString(notificationRequestTime) + "\n" +
                        "    notificationSnoozeOptions: " + toIndentedString(notificationSnoozeOptions) + "\n" +
                        "    cpuMetricsAgentDataShippingIntervalSeconds: " +
                        toIndentedString(cpuMetricsAgentDataShippingIntervalSeconds) + "\n" +
                        "    hmMetricsAgentDataShippingIntervalSeconds: " +
                        toIndentedString(hmMetricsAgentDataShippingIntervalSeconds) + "\n" +
                        "    hmMetricsAgentDataSamplingIntervalSeconds: " +
                        toIndentedString(hmMetricsAgentDataSamplingIntervalSeconds) + "\n" +
                        "    enableDevTools: " + toIndentedString(enableDevTools) + "\n" +
                        "    activateDisabledAgentAfterPcRestart: " +
                        toIndentedString(activateDisabledAgentAfterPcRestart) + "\n" +
                        "    lowLevelMouseDelayMs: " + toIndentedString(lowLevelMouseDelayMs) + "\n" +
                        "    unpackUserSpace: " + toIndentedString(unpackUserSpace) + "\n" +
                        "    dynamicSettings: " + toIndentedString(dynamicSettings) + "\n" +
                        "    manageBusinessAttributesInNativeApps: " +
                        toIndentedString(manageBusinessAttributesInNativeApps) + "\n" +
                        "    enableMetricsCollection: " + toIndentedString(enableMetricsCollection) + "\n" +
                        "    networkProcessesMonitorEnabled: " + toIndentedString(networkProcessesMonitorEnabled) +
                        "\n" +
                        "}";
        // Returns the finished text. The last field line ends with a newline before the closing
        // brace, so the output ends with "\n}" and has no trailing newline.
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the four characters null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four extra spaces so that nested output lines up
        // with its field. For example, a value whose toString is "x\ny" becomes "x\n    y", so the
        // second line starts in the same column as the field names. Single-line values such as
        // booleans, UUIDs and enum strings pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Agent Logging Level
     */
    public enum LogLevelEnum {

        /**
         * Each constant's string equals its own name, so getValue, toString and name() agree.
         * Changing a string here would change the JSON form without renaming the constant.
         */
        DEBUG("DEBUG"),

        INFO("INFO"),

        WARN("WARN"),

        ERROR("ERROR");

        /**
         * Set only by the constructor and never reassigned, so each constant keeps its string for
         * the life of the JVM.
         */
        private String value;

        /**
         * Runs once per constant when the enum class is initialised. Each argument is a literal,
         * so value is never null.
         */
        LogLevelEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * Returns the same text as getValue. String.valueOf would print null for a null value,
         * which the literal constructor arguments rule out.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static LogLevelEnum fromValue(String value) {
            // values() returns a new array on each call; with four constants the scan is at most
            // four comparisons.
            for (LogLevelEnum b : LogLevelEnum.values()) {
                // The comparison is made on the constant's own string, so a null argument simply
                // compares false here rather than throwing NullPointerException.
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Reached when no constant matches, including for a null argument. The message embeds
            // the rejected input, for example Unexpected value 'warn'.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Agent Working Mode
     */
    public enum WorkingModeEnum {

        /**
         * As in LogLevelEnum, each string equals its constant's name, so the JSON text and the
         * Java name stay aligned.
         */
        NORMAL("NORMAL"),

        DISABLED("DISABLED"),

        TRACE("TRACE"),

        HMONLY("HMONLY");

        /**
         * Assigned only in the constructor, so each mode's string is fixed once the enum is
         * initialised.
         */
        private String value;

        /**
         * Receives a non-null literal for every constant.
         */
        WorkingModeEnum(String value) {
            this.value = value;
        }

        /**
         * Jackson writes a mode as this string, for example DISABLED as "DISABLED".
         */
        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * Same text as getValue, so logging a mode and serialising it show identical strings.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson's entry point for reading a mode. It looks for an exact, case-sensitive match in
         * declaration order, so "HMONLY" resolves while "HmOnly" does not.
         */
        @JsonCreator
        public static WorkingModeEnum fromValue(String value) {
            // A linear scan over the four modes; the first equal string wins, and the four strings
            // are all distinct.
            for (WorkingModeEnum b : WorkingModeEnum.values()) {
                // Calling equals on the constant's string keeps a null argument from throwing
                // here; null just matches nothing.
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Any unmatched input, null included, ends here with the rejected value quoted in the
            // message.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

}
