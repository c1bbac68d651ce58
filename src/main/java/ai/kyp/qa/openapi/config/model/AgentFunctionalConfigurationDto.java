/*
 * Holds the settings that shape how an agent runs: twelve on/off flags, an anonymization level,
 * four nested configuration objects and two integer counts, all exchanged as JSON through Jackson
 * and described for an OpenAPI schema. Each setting has three entry points that write the same
 * field: a chainable method that returns this, a getter annotated with its JSON name, and a void
 * setter for bean-style binding. Nothing is checked when a value is stored. The nested objects are
 * only cascaded into bean validation through @Valid on their getters. equals, hashCode and
 * toString each walk the same nineteen fields, so a new field must be added to all three.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

/**
 * Configuration supporting agent's usual-functioning.
 **/
public class AgentFunctionalConfigurationDto {
  /**
   * Primitive booleans default to false, so a new object, or a JSON payload that omits a flag,
   * leaves it false; an absent flag cannot be told apart from an explicit false.
   */
  private boolean screenshotsDisabled;
  private boolean functionSendingDisabled;
  private boolean enableAgentImageRecognition;
  private boolean enableAllScreenshotsCollection;
  private boolean enableRepresentativesScreenshotsCollection;
  private boolean enablePageLoadingTimeTracking;
  private boolean enableRecordModeInExtension;
  private boolean processDiscoveryEnabled;
  private boolean taskLevelEnabled;
  private boolean taskMiningEnabled;
  private boolean screenshotsGreyscaleEnabled;
  /**
   * Unlike the primitives, the level starts as null until set, so getters, equals and toString
   * must all cope with a missing value.
   */
  private AnonymizationLevelEnum anonymizationLevel;
  /**
   * The four nested configuration objects are held by reference and default to null; their
   * contents are compared, hashed and printed through their own methods.
   */
  private MouseScreenshotDimensionsDto mouseScreenshotDimensions;
  private NumberOfScreenshotsDto numberOfScreenshots;
  private SamplingConfigurationDto samplingConfiguration;
  private EndpointsConfigurationDto endpoints;
  /**
   * Plain ints default to 0 and accept any value, including negatives; no range is enforced
   * anywhere in this class.
   */
  private int screenshotRepresentativesNumber;
  private int screenshotRepresentativesRefreshDays;
  private boolean includeActivityChangeInPassiveTimeCalculations;

  /**
   * Each constant carries the exact string used on the wire. Serialization reads value rather than
   * name(), so renaming a constant alone would not change the JSON.
   */
  public enum AnonymizationLevelEnum {
    NONE("NONE"),
    DATA("DATA"),
    AGGREGATED("AGGREGATED");

    /**
     * Set only by the constructor from a literal, so it is never null for any constant.
     */
    private String value;

    /**
     * Enum constructors are implicitly private, so the three constants above are the only
     * instances that can exist.
     */
    AnonymizationLevelEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the enum as this string, e.g. AGGREGATED becomes "AGGREGATED" in the payload.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string as well, so the parent's toString prints the same text that appears
     * in the JSON.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string back into a constant.
     */
    @JsonCreator
    public static AnonymizationLevelEnum fromValue(String value) {
      // Linear scan over the three constants, and the comparison is case-sensitive: "DATA" yields
      // DATA while "data" matches nothing.
      for (AnonymizationLevelEnum b : AnonymizationLevelEnum.values()) {
        // b.value is never null, so calling equals on it cannot throw even when the argument is
        // null; a null argument simply matches no constant.
        if (b.value.equals(value)) return b;
      }
      // Reached for any unknown or null string, e.g. fromValue("FULL") throws with the message
      // Unexpected value 'FULL'.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Determines whether desktop screen-shot should be sent or not.
   * @param screenshotsDisabled
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto screenshotsDisabled(boolean screenshotsDisabled) {
    // Stores the value and returns this so calls chain, e.g. new
    // AgentFunctionalConfigurationDto().screenshotsDisabled(true).taskMiningEnabled(false). It
    // writes the same field as setScreenshotsDisabled.
    this.screenshotsDisabled = screenshotsDisabled;
    return this;
  }

   /**
   * Determines whether desktop screen-shot should be sent or not.
   * @return screenshotsDisabled
  **/
  @Schema(name = "screenshotsDisabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("screenshotsDisabled")
  public boolean getScreenshotsDisabled() {
    // Uses a get prefix rather than is; @JsonProperty pins the JSON key, so the prefix has no
    // effect on the serialized name.
    return screenshotsDisabled;
  }

  /**
   * Void JavaBean setter, the form that frameworks binding by setter name expect. It behaves like
   * the fluent method but cannot be chained.
   */
  public void setScreenshotsDisabled(boolean screenshotsDisabled) {
    this.screenshotsDisabled = screenshotsDisabled;
  }

  /**
   * Determines whether the functions should be sent or not.
   * @param functionSendingDisabled
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto functionSendingDisabled(boolean functionSendingDisabled) {
    // Like every fluent method here, it performs no validation and returns the same instance, not
    // a copy.
    this.functionSendingDisabled = functionSendingDisabled;
    return this;
  }

   /**
   * Determines whether the functions should be sent or not.
   * @return functionSendingDisabled
  **/
  @Schema(name = "functionSendingDisabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("functionSendingDisabled")
  public boolean getFunctionSendingDisabled() {
    return functionSendingDisabled;
  }

  public void setFunctionSendingDisabled(boolean functionSendingDisabled) {
    this.functionSendingDisabled = functionSendingDisabled;
  }

  /**
   * Determines whether agent image recognition should be enabled or not.
   * @param enableAgentImageRecognition
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto enableAgentImageRecognition(boolean enableAgentImageRecognition) {
    this.enableAgentImageRecognition = enableAgentImageRecognition;
    return this;
  }

   /**
   * Determines whether agent image recognition should be enabled or not.
   * @return enableAgentImageRecognition
  **/
  @Schema(name = "enableAgentImageRecognition", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableAgentImageRecognition")
  public boolean getEnableAgentImageRecognition() {
    return enableAgentImageRecognition;
  }

  public void setEnableAgentImageRecognition(boolean enableAgentImageRecognition) {
    this.enableAgentImageRecognition = enableAgentImageRecognition;
  }

  /**
   * Determines whether all screen-shots should be collected.
   * @param enableAllScreenshotsCollection
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto enableAllScreenshotsCollection(boolean enableAllScreenshotsCollection) {
    this.enableAllScreenshotsCollection = enableAllScreenshotsCollection;
    return this;
  }

   /**
   * Determines whether all screen-shots should be collected.
   * @return enableAllScreenshotsCollection
  **/
  @Schema(name = "enableAllScreenshotsCollection", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableAllScreenshotsCollection")
  public boolean getEnableAllScreenshotsCollection() {
    return enableAllScreenshotsCollection;
  }

  public void setEnableAllScreenshotsCollection(boolean enableAllScreenshotsCollection) {
    this.enableAllScreenshotsCollection = enableAllScreenshotsCollection;
  }

  /**
   * Determines whether screen-shot representatives logic is present or not.
   * @param enableRepresentativesScreenshotsCollection
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto enableRepresentativesScreenshotsCollection(boolean enableRepresentativesScreenshotsCollection) {
    // Stored independently of enableAllScreenshotsCollection. Nothing here stops both flags from
    // being true at once, so any precedence between them rests with whatever reads the
    // configuration.
    this.enableRepresentativesScreenshotsCollection = enableRepresentativesScreenshotsCollection;
    return this;
  }

   /**
   * Determines whether screen-shot representatives logic is present or not.
   * @return enableRepresentativesScreenshotsCollection
  **/
  @Schema(name = "enableRepresentativesScreenshotsCollection", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableRepresentativesScreenshotsCollection")
  public boolean getEnableRepresentativesScreenshotsCollection() {
    return enableRepresentativesScreenshotsCollection;
  }

  public void setEnableRepresentativesScreenshotsCollection(boolean enableRepresentativesScreenshotsCollection) {
    this.enableRepresentativesScreenshotsCollection = enableRepresentativesScreenshotsCollection;
  }

  /**
   * Determines whether page loading time should be tracked or not.
   * @param enablePageLoadingTimeTracking
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto enablePageLoadingTimeTracking(boolean enablePageLoadingTimeTracking) {
    this.enablePageLoadingTimeTracking = enablePageLoadingTimeTracking;
    return this;
  }

   /**
   * Determines whether page loading time should be tracked or not.
   * @return enablePageLoadingTimeTracking
  **/
  @Schema(name = "enablePageLoadingTimeTracking", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enablePageLoadingTimeTracking")
  public boolean getEnablePageLoadingTimeTracking() {
    return enablePageLoadingTimeTracking;
  }

  public void setEnablePageLoadingTimeTracking(boolean enablePageLoadingTimeTracking) {
    this.enablePageLoadingTimeTracking = enablePageLoadingTimeTracking;
  }

  /**
   * Determines whether extension operates in RECORD mode.
   * @param enableRecordModeInExtension
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto enableRecordModeInExtension(boolean enableRecordModeInExtension) {
    this.enableRecordModeInExtension = enableRecordModeInExtension;
    return this;
  }

   /**
   * Determines whether extension operates in RECORD mode.
   * @return enableRecordModeInExtension
  **/
  @Schema(name = "enableRecordModeInExtension", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("enableRecordModeInExtension")
  public boolean getEnableRecordModeInExtension() {
    return enableRecordModeInExtension;
  }

  public void setEnableRecordModeInExtension(boolean enableRecordModeInExtension) {
    this.enableRecordModeInExtension = enableRecordModeInExtension;
  }

  /**
   * Determines whether agent operates in Process Discovery mode.
   * @param processDiscoveryEnabled
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto processDiscoveryEnabled(boolean processDiscoveryEnabled) {
    this.processDiscoveryEnabled = processDiscoveryEnabled;
    return this;
  }

   /**
   * Determines whether agent operates in Process Discovery mode.
   * @return processDiscoveryEnabled
  **/
  @Schema(name = "processDiscoveryEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("processDiscoveryEnabled")
  public boolean getProcessDiscoveryEnabled() {
    return processDiscoveryEnabled;
  }

  public void setProcessDiscoveryEnabled(boolean processDiscoveryEnabled) {
    this.processDiscoveryEnabled = processDiscoveryEnabled;
  }

  /**
   * Enables task-level configuration.
   * @param taskLevelEnabled
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto taskLevelEnabled(boolean taskLevelEnabled) {
    this.taskLevelEnabled = taskLevelEnabled;
    return this;
  }

   /**
   * Enables task-level configuration.
   * @return taskLevelEnabled
  **/
  @Schema(name = "taskLevelEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("taskLevelEnabled")
  public boolean getTaskLevelEnabled() {
    return taskLevelEnabled;
  }

  public void setTaskLevelEnabled(boolean taskLevelEnabled) {
    this.taskLevelEnabled = taskLevelEnabled;
  }

  /**
   * Gets or the sets flag taskMiningEnabled
   * @param taskMiningEnabled
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto taskMiningEnabled(boolean taskMiningEnabled) {
    // taskLevelEnabled and taskMiningEnabled are separate fields with no coupling in this class;
    // setting one never changes the other.
    this.taskMiningEnabled = taskMiningEnabled;
    return this;
  }

   /**
   * Gets or the sets flag taskMiningEnabled
   * @return taskMiningEnabled
  **/
  @Schema(name = "taskMiningEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("taskMiningEnabled")
  public boolean getTaskMiningEnabled() {
    return taskMiningEnabled;
  }

  public void setTaskMiningEnabled(boolean taskMiningEnabled) {
    this.taskMiningEnabled = taskMiningEnabled;
  }

  /**
   * Gets or sets flag screenshotsGreyscaleEnabled that will decide if screenshots are grayscale or not.
   * @param screenshotsGreyscaleEnabled
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto screenshotsGreyscaleEnabled(boolean screenshotsGreyscaleEnabled) {
    this.screenshotsGreyscaleEnabled = screenshotsGreyscaleEnabled;
    return this;
  }

   /**
   * Gets or sets flag screenshotsGreyscaleEnabled that will decide if screenshots are grayscale or not.
   * @return screenshotsGreyscaleEnabled
  **/
  @Schema(name = "screenshotsGreyscaleEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("screenshotsGreyscaleEnabled")
  public boolean getScreenshotsGreyscaleEnabled() {
    return screenshotsGreyscaleEnabled;
  }

  public void setScreenshotsGreyscaleEnabled(boolean screenshotsGreyscaleEnabled) {
    this.screenshotsGreyscaleEnabled = screenshotsGreyscaleEnabled;
  }

  /**
   * Sets anonymization level NONE/DATA/AGGREGATED .
   * @param anonymizationLevel
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto anonymizationLevel(AnonymizationLevelEnum anonymizationLevel) {
    // Accepts null, which clears the level; no default level is substituted.
    this.anonymizationLevel = anonymizationLevel;
    return this;
  }

   /**
   * Sets anonymization level NONE/DATA/AGGREGATED 
   * @return anonymizationLevel
  **/
  @Schema(name = "anonymizationLevel", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("anonymizationLevel")
  public AnonymizationLevelEnum getAnonymizationLevel() {
    // May return null when no level has been set. A switch on the result would then throw
    // NullPointerException, so callers must check for null first.
    return anonymizationLevel;
  }

  public void setAnonymizationLevel(AnonymizationLevelEnum anonymizationLevel) {
    this.anonymizationLevel = anonymizationLevel;
  }

  /**
   * Get mouseScreenshotDimensions
   * @param mouseScreenshotDimensions
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto mouseScreenshotDimensions(MouseScreenshotDimensionsDto mouseScreenshotDimensions) {
    // Stores the caller's object by reference. Later changes made through that reference show up
    // here and alter equals and hashCode.
    this.mouseScreenshotDimensions = mouseScreenshotDimensions;
    return this;
  }

   /**
   * Get mouseScreenshotDimensions
   * @return mouseScreenshotDimensions
  **/
  @Valid
  @Schema(name = "mouseScreenshotDimensions", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("mouseScreenshotDimensions")
  public MouseScreenshotDimensionsDto getMouseScreenshotDimensions() {
    // @Valid makes bean validation descend into the returned object and check its own constraints;
    // a null value is skipped by cascading rather than reported.
    return mouseScreenshotDimensions;
  }

  public void setMouseScreenshotDimensions(MouseScreenshotDimensionsDto mouseScreenshotDimensions) {
    this.mouseScreenshotDimensions = mouseScreenshotDimensions;
  }

  /**
   * Get numberOfScreenshots
   * @param numberOfScreenshots
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto numberOfScreenshots(NumberOfScreenshotsDto numberOfScreenshots) {
    this.numberOfScreenshots = numberOfScreenshots;
    return this;
  }

   /**
   * Get numberOfScreenshots
   * @return numberOfScreenshots
  **/
  @Valid
  @Schema(name = "numberOfScreenshots", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("numberOfScreenshots")
  public NumberOfScreenshotsDto getNumberOfScreenshots() {
    return numberOfScreenshots;
  }

  public void setNumberOfScreenshots(NumberOfScreenshotsDto numberOfScreenshots) {
    this.numberOfScreenshots = numberOfScreenshots;
  }

  /**
   * Get samplingConfiguration
   * @param samplingConfiguration
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto samplingConfiguration(SamplingConfigurationDto samplingConfiguration) {
    this.samplingConfiguration = samplingConfiguration;
    return this;
  }

   /**
   * Get samplingConfiguration
   * @return samplingConfiguration
  **/
  @Valid
  @Schema(name = "samplingConfiguration", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("samplingConfiguration")
  public SamplingConfigurationDto getSamplingConfiguration() {
    return samplingConfiguration;
  }

  public void setSamplingConfiguration(SamplingConfigurationDto samplingConfiguration) {
    this.samplingConfiguration = samplingConfiguration;
  }

  /**
   * Get endpoints
   * @param endpoints
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto endpoints(EndpointsConfigurationDto endpoints) {
    this.endpoints = endpoints;
    return this;
  }

   /**
   * Get endpoints
   * @return endpoints
  **/
  @Valid
  @Schema(name = "endpoints", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("endpoints")
  public EndpointsConfigurationDto getEndpoints() {
    // Returns the stored reference, not a copy, so editing the result edits this configuration.
    return endpoints;
  }

  public void setEndpoints(EndpointsConfigurationDto endpoints) {
    this.endpoints = endpoints;
  }

  /**
   * Number of screen-shot representatives.
   * @param screenshotRepresentativesNumber
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto screenshotRepresentativesNumber(int screenshotRepresentativesNumber) {
    // No lower bound is checked, so 0 or a negative count is stored as given.
    this.screenshotRepresentativesNumber = screenshotRepresentativesNumber;
    return this;
  }

   /**
   * Number of screen-shot representatives.
   * @return screenshotRepresentativesNumber
  **/
  @Valid
  @Schema(name = "screenshotRepresentativesNumber", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("screenshotRepresentativesNumber")
  public int getScreenshotRepresentativesNumber() {
    return screenshotRepresentativesNumber;
  }

  public void setScreenshotRepresentativesNumber(int screenshotRepresentativesNumber) {
    this.screenshotRepresentativesNumber = screenshotRepresentativesNumber;
  }

  /**
   * How often, in days, representatives should be refreshed.
   * @param screenshotRepresentativesRefreshDays
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto screenshotRepresentativesRefreshDays(int screenshotRepresentativesRefreshDays) {
    // Stored unchecked, like the other int: 0 or a negative number of days is accepted as is.
    this.screenshotRepresentativesRefreshDays = screenshotRepresentativesRefreshDays;
    return this;
  }

   /**
   * How often, in days, representatives should be refreshed.
   * @return screenshotRepresentativesRefreshDays
  **/
  @Valid
  @Schema(name = "screenshotRepresentativesRefreshDays", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("screenshotRepresentativesRefreshDays")
  public int getScreenshotRepresentativesRefreshDays() {
    return screenshotRepresentativesRefreshDays;
  }

  public void setScreenshotRepresentativesRefreshDays(int screenshotRepresentativesRefreshDays) {
    this.screenshotRepresentativesRefreshDays = screenshotRepresentativesRefreshDays;
  }

  /**
   * Determines whether activity change in passive time calculations should be included or not.
   * @param includeActivityChangeInPassiveTimeCalculations
   * @return AgentFunctionalConfigurationDto
   */
  public AgentFunctionalConfigurationDto includeActivityChangeInPassiveTimeCalculations(boolean includeActivityChangeInPassiveTimeCalculations) {
    // Defaults to false like every other flag until set here, through the setter or from JSON.
    this.includeActivityChangeInPassiveTimeCalculations = includeActivityChangeInPassiveTimeCalculations;
    return this;
  }

   /**
   * Determines whether activity change in passive time calculations should be included or not.
   * @return includeActivityChangeInPassiveTimeCalculations
  **/
  @Schema(name = "includeActivityChangeInPassiveTimeCalculations", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonProperty("includeActivityChangeInPassiveTimeCalculations")
  public boolean getIncludeActivityChangeInPassiveTimeCalculations() {
    return includeActivityChangeInPassiveTimeCalculations;
  }

  public void setIncludeActivityChangeInPassiveTimeCalculations(boolean includeActivityChangeInPassiveTimeCalculations) {
    this.includeActivityChangeInPassiveTimeCalculations = includeActivityChangeInPassiveTimeCalculations;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut avoids comparing nineteen fields when both references point to the same
    // object.
    if (this == o) return true;
    // Comparing getClass means a subclass instance never equals a plain instance, even with
    // identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    AgentFunctionalConfigurationDto agentFunctionalConfigurationDto = (AgentFunctionalConfigurationDto) o;
    // Objects.equals boxes the primitive booleans and ints and compares them by value. Enum
    // equality is identity, and the nested objects delegate to their own equals. Two nulls count
    // as equal, so two freshly constructed objects are equal.
    return Objects.equals(screenshotsDisabled, agentFunctionalConfigurationDto.screenshotsDisabled) && Objects.equals(functionSendingDisabled, agentFunctionalConfigurationDto.functionSendingDisabled) && Objects.equals(enableAgentImageRecognition, agentFunctionalConfigurationDto.enableAgentImageRecognition) && Objects.equals(enableAllScreenshotsCollection, agentFunctionalConfigurationDto.enableAllScreenshotsCollection) && Objects.equals(enableRepresentativesScreenshotsCollection, agentFunctionalConfigurationDto.enableRepresentativesScreenshotsCollection) && Objects.equals(enablePageLoadingTimeTracking, agentFunctionalConfigurationDto.enablePageLoadingTimeTracking) && Objects.equals(enableRecordModeInExtension, agentFunctionalConfigurationDto.enableRecordModeInExtension) && Objects.equals(processDiscoveryEnabled, agentFunctionalConfigurationDto.processDiscoveryEnabled) && Objects.equals(taskLevelEnabled, agentFunctionalConfigurationDto.taskLevelEnabled) && Objects.equals(taskMiningEnabled, agentFunctionalConfigurationDto.taskMiningEnabled) && Objects.equals(screenshotsGreyscaleEnabled, agentFunctionalConfigurationDto.screenshotsGreyscaleEnabled) && Objects.equals(anonymizationLevel, agentFunctionalConfigurationDto.anonymizationLevel) && Objects.equals(mouseScreenshotDimensions, agentFunctionalConfigurationDto.mouseScreenshotDimensions) && Objects.equals(numberOfScreenshots, agentFunctionalConfigurationDto.numberOfScreenshots) && Objects.equals(samplingConfiguration, agentFunctionalConfigurationDto.samplingConfiguration) && Objects.equals(endpoints, agentFunctionalConfigurationDto.endpoints) && Objects.equals(screenshotRepresentativesNumber, agentFunctionalConfigurationDto.screenshotRepresentativesNumber) && Objects.equals(screenshotRepresentativesRefreshDays, agentFunctionalConfigurationDto.screenshotRepresentativesRefreshDays) && Objects.equals(includeActivityChangeInPassiveTimeCalculations, agentFunctionalConfigurationDto.includeActivityChangeInPassiveTimeCalculations);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so equal objects get equal hashes.
    // Objects.hash boxes them into a varargs array, and a null field contributes 0 to the result.
    return Objects.hash(screenshotsDisabled, functionSendingDisabled, enableAgentImageRecognition, enableAllScreenshotsCollection, enableRepresentativesScreenshotsCollection, enablePageLoadingTimeTracking, enableRecordModeInExtension, processDiscoveryEnabled, taskLevelEnabled, taskMiningEnabled, screenshotsGreyscaleEnabled, anonymizationLevel, mouseScreenshotDimensions, numberOfScreenshots, samplingConfiguration, endpoints, screenshotRepresentativesNumber, screenshotRepresentativesRefreshDays, includeActivityChangeInPassiveTimeCalculations);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one field per line, indented four spaces. A fresh object
    // starts with the header line, then     screenshotsDisabled: false.
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentFunctionalConfigurationDto {\n");
    
    sb.append("    screenshotsDisabled: ").append(toIndentedString(screenshotsDisabled)).append("\n");
    sb.append("    functionSendingDisabled: ").append(toIndentedString(functionSendingDisabled)).append("\n");
    sb.append("    enableAgentImageRecognition: ").append(toIndentedString(enableAgentImageRecognition)).append("\n");
    sb.append("    enableAllScreenshotsCollection: ").append(toIndentedString(enableAllScreenshotsCollection)).append("\n");
    sb.append("    enableRepresentativesScreenshotsCollection: ").append(toIndentedString(enableRepresentativesScreenshotsCollection)).append("\n");
    sb.append("    enablePageLoadingTimeTracking: ").append(toIndentedString(enablePageLoadingTimeTracking)).append("\n");
    sb.append("    enableRecordModeInExtension: ").append(toIndentedString(enableRecordModeInExtension)).append("\n");
    sb.append("    processDiscoveryEnabled: ").append(toIndentedString(processDiscoveryEnabled)).append("\n");
    sb.append("    taskLevelEnabled: ").append(toIndentedString(taskLevelEnabled)).append("\n");
    sb.append("    taskMiningEnabled: ").append(toIndentedString(taskMiningEnabled)).append("\n");
    sb.append("    screenshotsGreyscaleEnabled: ").append(toIndentedString(screenshotsGreyscaleEnabled)).append("\n");
    // A null level prints as null through toIndentedString; a set level prints its wire string,
    // e.g. DATA.
    sb.append("    anonymizationLevel: ").append(toIndentedString(anonymizationLevel)).append("\n");
    // Nested objects contribute their own multi-line text, which toIndentedString shifts right so
    // it lines up under this field's label.
    sb.append("    mouseScreenshotDimensions: ").append(toIndentedString(mouseScreenshotDimensions)).append("\n");
    sb.append("    numberOfScreenshots: ").append(toIndentedString(numberOfScreenshots)).append("\n");
    sb.append("    samplingConfiguration: ").append(toIndentedString(samplingConfiguration)).append("\n");
    sb.append("    endpoints: ").append(toIndentedString(endpoints)).append("\n");
    sb.append("    screenshotRepresentativesNumber: ").append(toIndentedString(screenshotRepresentativesNumber)).append("\n");
    sb.append("    screenshotRepresentativesRefreshDays: ").append(toIndentedString(screenshotRepresentativesRefreshDays)).append("\n");
    sb.append("    includeActivityChangeInPassiveTimeCalculations: ").append(toIndentedString(includeActivityChangeInPassiveTimeCalculations)).append("\n");
    // The closing brace gets no trailing newline, so an enclosing object's dump can append its own
    // line break after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Guard needed because the enum and the nested fields may be null; without it, o.toString()
    // would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces. A nested text class X {\n    a: 1\n} becomes class X {\n
    // a: 1\n    }, putting inner fields eight spaces in and the closing brace under the parent's
    // labels. Booleans and ints have no newline and print unchanged, e.g. true or 0.
    return o.toString().replace("\n", "\n    ");
  }

}
