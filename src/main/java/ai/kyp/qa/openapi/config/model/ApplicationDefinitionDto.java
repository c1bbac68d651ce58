/*
 * Holds one application definition as a mutable bean that Jackson maps to and from JSON and that
 * the Swagger annotations describe as an OpenAPI schema in which every property is optional. Each
 * of the 25 properties is reached three ways: a fluent method that sets it and returns the same
 * instance for chaining, a getter carrying the JSON and schema annotations, and a plain void
 * setter. The two list properties also get add-item helpers that create a missing list first.
 * Equality, hashing and the text form all walk the same 25 fields, so a new property has to be
 * added to each of them.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance with both lists
 * empty, every string null and every boolean false; Jackson uses such a constructor when it reads
 * JSON into this type.
 */
public class ApplicationDefinitionDto {
    /**
     * The five String properties start null and stay null when the JSON omits them; equals uses
     * Objects.equals and toString uses toIndentedString, so a null in any of them never throws.
     */
    private String applicationUuid;
    private String osProcessName;
    private String applicationName;
    /**
     * The boolean properties are primitives, so a key missing from the JSON reads back as false
     * rather than null, and once the object is built an absent value cannot be told apart from an
     * explicit false.
     */
    private boolean viewNameSpecific;
    private boolean processSpecific;
    private String applicationType;
    private boolean webapp;
    @Valid
    private List<String> urlPatterns = new ArrayList<>();
    private String traceScript;
    private boolean resolveViewFromMouseScreenshots;
    private boolean resolveViewFromWindowScreenshots;
    private boolean useMouseScreenshotsForImageRecognition;
    private boolean takeScreenshotsForActivityChange;
    private boolean taskLevelEnabled;
    private boolean taskMiningEnabled;
    private boolean textEntryContentDisabled;
    private boolean clipboardContentDisabled;
    private boolean imageToTextMouse;
    private boolean imageToTextActivityChange;
    private boolean rdp;
    /**
     * Starts empty like urlPatterns, is replaced outright by its setters, and is recreated by
     * addViewNamePatternItem when a setter has left it null.
     */
    @Valid
    private List<String> viewNamePattern = new ArrayList<>();
    private boolean verticalDirectionOfReading;
    private boolean captureUserActionEnabled;
    private boolean aiBusinessIdResolvingEnabled;
    private boolean extractingVisibleUiAttributesEnabled;

    /**
     * Assigns and returns this so calls chain, e.g. new
     * ApplicationDefinitionDto().applicationUuid(id).applicationName(name).webapp(true) yields one
     * object with those three properties set and every other property at its default.
     */
    public ApplicationDefinitionDto applicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
        return this;
    }

    @Schema(name = "applicationUuid", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("applicationUuid")
    public String getApplicationUuid() {
        return applicationUuid;
    }

    /**
     * Same effect as the fluent method but with no return value, following the JavaBean setter
     * convention.
     */
    public void setApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
    }

    public ApplicationDefinitionDto osProcessName(String osProcessName) {
        this.osProcessName = osProcessName;
        return this;
    }

    @Schema(name = "osProcessName", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("osProcessName")
    public String getOsProcessName() {
        return osProcessName;
    }

    public void setOsProcessName(String osProcessName) {
        this.osProcessName = osProcessName;
    }

    public ApplicationDefinitionDto applicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    @Schema(name = "applicationName", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("applicationName")
    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public ApplicationDefinitionDto viewNameSpecific(boolean viewNameSpecific) {
        this.viewNameSpecific = viewNameSpecific;
        return this;
    }

    @Schema(name = "viewNameSpecific", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("viewNameSpecific")
    public boolean getViewNameSpecific() {
        return viewNameSpecific;
    }

    public void setViewNameSpecific(boolean viewNameSpecific) {
        this.viewNameSpecific = viewNameSpecific;
    }

    public ApplicationDefinitionDto processSpecific(boolean processSpecific) {
        this.processSpecific = processSpecific;
        return this;
    }

    @Schema(name = "processSpecific", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("processSpecific")
    public boolean getProcessSpecific() {
        return processSpecific;
    }

    public void setProcessSpecific(boolean processSpecific) {
        this.processSpecific = processSpecific;
    }

    public ApplicationDefinitionDto applicationType(String applicationType) {
        this.applicationType = applicationType;
        return this;
    }

    @Schema(name = "applicationType", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("applicationType")
    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public ApplicationDefinitionDto webapp(boolean webapp) {
        this.webapp = webapp;
        return this;
    }

    @Schema(name = "webapp", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("webapp")
    public boolean getWebapp() {
        return webapp;
    }

    public void setWebapp(boolean webapp) {
        this.webapp = webapp;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show up
     * in this object and in its hash code; passing null leaves the property null until an add-item
     * call replaces it.
     */
    public ApplicationDefinitionDto urlPatterns(List<String> urlPatterns) {
        this.urlPatterns = urlPatterns;
        return this;
    }

    /**
     * Appends one pattern to the end of the list and returns this for chaining; ArrayList accepts
     * duplicates and null items, so both are kept as given.
     */
    public ApplicationDefinitionDto addUrlPatternsItem(String urlPatternsItem) {
        // A null here can only come from urlPatterns(null) or setUrlPatterns(null); without this
        // check the add below would throw NullPointerException.
        if (this.urlPatterns == null) {
            this.urlPatterns = new ArrayList<>();
        }
        this.urlPatterns.add(urlPatternsItem);
        return this;
    }

    /**
     * Returns the live list rather than a copy, so a caller that adds to or clears the returned
     * list changes this object directly.
     */
    @Schema(name = "urlPatterns", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("urlPatterns")
    public List<String> getUrlPatterns() {
        return urlPatterns;
    }

    /**
     * Same reference semantics as the fluent urlPatterns method: the given list, or null, becomes
     * the field.
     */
    public void setUrlPatterns(List<String> urlPatterns) {
        this.urlPatterns = urlPatterns;
    }

    public ApplicationDefinitionDto traceScript(String traceScript) {
        this.traceScript = traceScript;
        return this;
    }

    @Schema(name = "traceScript", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("traceScript")
    public String getTraceScript() {
        return traceScript;
    }

    public void setTraceScript(String traceScript) {
        this.traceScript = traceScript;
    }

    /**
     * This and the remaining flag properties follow the same fluent, get and set pattern; none of
     * them validates its input or derives anything from another field.
     */
    public ApplicationDefinitionDto resolveViewFromMouseScreenshots(boolean resolveViewFromMouseScreenshots) {
        this.resolveViewFromMouseScreenshots = resolveViewFromMouseScreenshots;
        return this;
    }

    @Schema(name = "resolveViewFromMouseScreenshots", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("resolveViewFromMouseScreenshots")
    public boolean getResolveViewFromMouseScreenshots() {
        return resolveViewFromMouseScreenshots;
    }

    public void setResolveViewFromMouseScreenshots(boolean resolveViewFromMouseScreenshots) {
        this.resolveViewFromMouseScreenshots = resolveViewFromMouseScreenshots;
    }

    public ApplicationDefinitionDto resolveViewFromWindowScreenshots(boolean resolveViewFromWindowScreenshots) {
        this.resolveViewFromWindowScreenshots = resolveViewFromWindowScreenshots;
        return this;
    }

    @Schema(name = "resolveViewFromWindowScreenshots", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("resolveViewFromWindowScreenshots")
    public boolean getResolveViewFromWindowScreenshots() {
        return resolveViewFromWindowScreenshots;
    }

    public void setResolveViewFromWindowScreenshots(boolean resolveViewFromWindowScreenshots) {
        this.resolveViewFromWindowScreenshots = resolveViewFromWindowScreenshots;
    }

    public ApplicationDefinitionDto useMouseScreenshotsForImageRecognition(boolean useMouseScreenshotsForImageRecognition) {
        this.useMouseScreenshotsForImageRecognition = useMouseScreenshotsForImageRecognition;
        return this;
    }

    @Schema(name = "useMouseScreenshotsForImageRecognition", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("useMouseScreenshotsForImageRecognition")
    public boolean getUseMouseScreenshotsForImageRecognition() {
        return useMouseScreenshotsForImageRecognition;
    }

    public void setUseMouseScreenshotsForImageRecognition(boolean useMouseScreenshotsForImageRecognition) {
        this.useMouseScreenshotsForImageRecognition = useMouseScreenshotsForImageRecognition;
    }

    public ApplicationDefinitionDto takeScreenshotsForActivityChange(boolean takeScreenshotsForActivityChange) {
        this.takeScreenshotsForActivityChange = takeScreenshotsForActivityChange;
        return this;
    }

    @Schema(name = "takeScreenshotsForActivityChange", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("takeScreenshotsForActivityChange")
    public boolean getTakeScreenshotsForActivityChange() {
        return takeScreenshotsForActivityChange;
    }

    public void setTakeScreenshotsForActivityChange(boolean takeScreenshotsForActivityChange) {
        this.takeScreenshotsForActivityChange = takeScreenshotsForActivityChange;
    }

    public ApplicationDefinitionDto taskLevelEnabled(boolean taskLevelEnabled) {
        this.taskLevelEnabled = taskLevelEnabled;
        return this;
    }

    @Schema(name = "taskLevelEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("taskLevelEnabled")
    public boolean getTaskLevelEnabled() {
        return taskLevelEnabled;
    }

    public void setTaskLevelEnabled(boolean taskLevelEnabled) {
        this.taskLevelEnabled = taskLevelEnabled;
    }

    public ApplicationDefinitionDto taskMiningEnabled(boolean taskMiningEnabled) {
        this.taskMiningEnabled = taskMiningEnabled;
        return this;
    }

    @Schema(name = "taskMiningEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("taskMiningEnabled")
    public boolean getTaskMiningEnabled() {
        return taskMiningEnabled;
    }

    public void setTaskMiningEnabled(boolean taskMiningEnabled) {
        this.taskMiningEnabled = taskMiningEnabled;
    }

    public ApplicationDefinitionDto textEntryContentDisabled(boolean textEntryContentDisabled) {
        this.textEntryContentDisabled = textEntryContentDisabled;
        return this;
    }

    @Schema(name = "textEntryContentDisabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("textEntryContentDisabled")
    public boolean getTextEntryContentDisabled() {
        return textEntryContentDisabled;
    }

    public void setTextEntryContentDisabled(boolean textEntryContentDisabled) {
        this.textEntryContentDisabled = textEntryContentDisabled;
    }

    public ApplicationDefinitionDto clipboardContentDisabled(boolean clipboardContentDisabled) {
        this.clipboardContentDisabled = clipboardContentDisabled;
        return this;
    }

    @Schema(name = "clipboardContentDisabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("clipboardContentDisabled")
    public boolean getClipboardContentDisabled() {
        return clipboardContentDisabled;
    }

    public void setClipboardContentDisabled(boolean clipboardContentDisabled) {
        this.clipboardContentDisabled = clipboardContentDisabled;
    }

    public ApplicationDefinitionDto imageToTextMouse(boolean imageToTextMouse) {
        this.imageToTextMouse = imageToTextMouse;
        return this;
    }

    @Schema(name = "imageToTextMouse", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("imageToTextMouse")
    public boolean getImageToTextMouse() {
        return imageToTextMouse;
    }

    public void setImageToTextMouse(boolean imageToTextMouse) {
        this.imageToTextMouse = imageToTextMouse;
    }

    public ApplicationDefinitionDto imageToTextActivityChange(boolean imageToTextActivityChange) {
        this.imageToTextActivityChange = imageToTextActivityChange;
        return this;
    }

    @Schema(name = "imageToTextActivityChange", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("imageToTextActivityChange")
    public boolean getImageToTextActivityChange() {
        return imageToTextActivityChange;
    }

    public void setImageToTextActivityChange(boolean imageToTextActivityChange) {
        this.imageToTextActivityChange = imageToTextActivityChange;
    }

    public ApplicationDefinitionDto rdp(boolean rdp) {
        this.rdp = rdp;
        return this;
    }

    @Schema(name = "rdp", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("rdp")
    public boolean getRdp() {
        return rdp;
    }

    public void setRdp(boolean rdp) {
        this.rdp = rdp;
    }

    /**
     * Replaces the whole list by reference, exactly like urlPatterns, so null is accepted and
     * stored.
     */
    public ApplicationDefinitionDto viewNamePattern(List<String> viewNamePattern) {
        this.viewNamePattern = viewNamePattern;
        return this;
    }

    /**
     * Appends one view-name pattern in call order, creating the list first if it is null; the
     * order matters later because list equality compares position by position.
     */
    public ApplicationDefinitionDto addViewNamePatternItem(String viewNamePatternItem) {
        if (this.viewNamePattern == null) {
            this.viewNamePattern = new ArrayList<>();
        }
        this.viewNamePattern.add(viewNamePatternItem);
        return this;
    }

    @Schema(name = "viewNamePattern", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("viewNamePattern")
    public List<String> getViewNamePattern() {
        return viewNamePattern;
    }

    public void setViewNamePattern(List<String> viewNamePattern) {
        this.viewNamePattern = viewNamePattern;
    }

    public ApplicationDefinitionDto verticalDirectionOfReading(boolean verticalDirectionOfReading) {
        this.verticalDirectionOfReading = verticalDirectionOfReading;
        return this;
    }

    @Schema(name = "verticalDirectionOfReading", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("verticalDirectionOfReading")
    public boolean getVerticalDirectionOfReading() {
        return verticalDirectionOfReading;
    }

    public void setVerticalDirectionOfReading(boolean verticalDirectionOfReading) {
        this.verticalDirectionOfReading = verticalDirectionOfReading;
    }

    public ApplicationDefinitionDto captureUserActionEnabled(boolean captureUserActionEnabled) {
        this.captureUserActionEnabled = captureUserActionEnabled;
        return this;
    }

    @Schema(name = "captureUserActionEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("captureUserActionEnabled")
    public boolean getCaptureUserActionEnabled() {
        return captureUserActionEnabled;
    }

    public void setCaptureUserActionEnabled(boolean captureUserActionEnabled) {
        this.captureUserActionEnabled = captureUserActionEnabled;
    }

    public ApplicationDefinitionDto aiBusinessIdResolvingEnabled(boolean aiBusinessIdResolvingEnabled) {
        this.aiBusinessIdResolvingEnabled = aiBusinessIdResolvingEnabled;
        return this;
    }

    @Schema(name = "aiBusinessIdResolvingEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("aiBusinessIdResolvingEnabled")
    public boolean getAiBusinessIdResolvingEnabled() {
        return aiBusinessIdResolvingEnabled;
    }

    public void setAiBusinessIdResolvingEnabled(boolean aiBusinessIdResolvingEnabled) {
        this.aiBusinessIdResolvingEnabled = aiBusinessIdResolvingEnabled;
    }

    /**
     * Last of the 25 properties; equals, hashCode and toString each list it at the end, matching
     * the field order.
     */
    public ApplicationDefinitionDto extractingVisibleUiAttributesEnabled(boolean extractingVisibleUiAttributesEnabled) {
        this.extractingVisibleUiAttributesEnabled = extractingVisibleUiAttributesEnabled;
        return this;
    }

    @Schema(name = "extractingVisibleUiAttributesEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

    @JsonProperty("extractingVisibleUiAttributesEnabled")
    public boolean getExtractingVisibleUiAttributesEnabled() {
        return extractingVisibleUiAttributesEnabled;
    }

    public void setExtractingVisibleUiAttributesEnabled(boolean extractingVisibleUiAttributesEnabled) {
        this.extractingVisibleUiAttributesEnabled = extractingVisibleUiAttributesEnabled;
    }

    /**
     * Two instances are equal only when they have exactly the same runtime class and all 25 fields
     * match; the getClass test means a subclass instance is never equal to a plain one even with
     * identical values.
     */
    @Override
    public boolean equals(Object o) {
        // Comparing an object with itself returns at once without walking every field.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApplicationDefinitionDto applicationDefinitionDto = (ApplicationDefinitionDto) o;
        // Each boolean is boxed and compared by value; the lists compare by size and element
        // order, so urlPatterns null versus [] makes two objects unequal, and ["a", "b"] versus
        // ["b", "a"] does too.
        return Objects.equals(this.applicationUuid, applicationDefinitionDto.applicationUuid) &&
                Objects.equals(this.osProcessName, applicationDefinitionDto.osProcessName) &&
                Objects.equals(this.applicationName, applicationDefinitionDto.applicationName) &&
                Objects.equals(this.viewNameSpecific, applicationDefinitionDto.viewNameSpecific) &&
                Objects.equals(this.processSpecific, applicationDefinitionDto.processSpecific) &&
                Objects.equals(this.applicationType, applicationDefinitionDto.applicationType) &&
                Objects.equals(this.webapp, applicationDefinitionDto.webapp) &&
                Objects.equals(this.urlPatterns, applicationDefinitionDto.urlPatterns) &&
                Objects.equals(this.traceScript, applicationDefinitionDto.traceScript) &&
                Objects.equals(this.resolveViewFromMouseScreenshots, applicationDefinitionDto.resolveViewFromMouseScreenshots) &&
                Objects.equals(this.resolveViewFromWindowScreenshots, applicationDefinitionDto.resolveViewFromWindowScreenshots) &&
                Objects.equals(this.useMouseScreenshotsForImageRecognition, applicationDefinitionDto.useMouseScreenshotsForImageRecognition) &&
                Objects.equals(this.takeScreenshotsForActivityChange, applicationDefinitionDto.takeScreenshotsForActivityChange) &&
                Objects.equals(this.taskLevelEnabled, applicationDefinitionDto.taskLevelEnabled) &&
                Objects.equals(this.taskMiningEnabled, applicationDefinitionDto.taskMiningEnabled) &&
                Objects.equals(this.textEntryContentDisabled, applicationDefinitionDto.textEntryContentDisabled) &&
                Objects.equals(this.clipboardContentDisabled, applicationDefinitionDto.clipboardContentDisabled) &&
                Objects.equals(this.imageToTextMouse, applicationDefinitionDto.imageToTextMouse) &&
                Objects.equals(this.imageToTextActivityChange, applicationDefinitionDto.imageToTextActivityChange) &&
                Objects.equals(this.rdp, applicationDefinitionDto.rdp) &&
                Objects.equals(this.viewNamePattern, applicationDefinitionDto.viewNamePattern) &&
                Objects.equals(this.verticalDirectionOfReading, applicationDefinitionDto.verticalDirectionOfReading) &&
                Objects.equals(this.captureUserActionEnabled, applicationDefinitionDto.captureUserActionEnabled) &&
                Objects.equals(this.aiBusinessIdResolvingEnabled, applicationDefinitionDto.aiBusinessIdResolvingEnabled) &&
                Objects.equals(this.extractingVisibleUiAttributesEnabled, applicationDefinitionDto.extractingVisibleUiAttributesEnabled);
    }

    @Override
    public int hashCode() {
        // Combines the same fields in the same order as equals, so equal objects always hash
        // alike; because every field is mutable, changing one after the object is put into a
        // hash-based collection can leave it unreachable there.
        return Objects.hash(applicationUuid, osProcessName, applicationName, viewNameSpecific, processSpecific, applicationType, webapp, urlPatterns, traceScript, resolveViewFromMouseScreenshots, resolveViewFromWindowScreenshots, useMouseScreenshotsForImageRecognition, takeScreenshotsForActivityChange, taskLevelEnabled, taskMiningEnabled, textEntryContentDisabled, clipboardContentDisabled, imageToTextMouse, imageToTextActivityChange, rdp, viewNamePattern, verticalDirectionOfReading, captureUserActionEnabled, aiBusinessIdResolvingEnabled, extractingVisibleUiAttributesEnabled);
    }

    @Override
    public String toString() {
        // Builds a multi-line text with one line per field wrapped in a class header and a closing
        // brace; every value passes through toIndentedString, so nulls print as null and line
        // breaks inside a value stay indented.
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationDefinitionDto {\n");
        sb.append("    applicationUuid: ").append(toIndentedString(applicationUuid)).append("\n");
        sb.append("    osProcessName: ").append(toIndentedString(osProcessName)).append("\n");
        sb.append("    applicationName: ").append(toIndentedString(applicationName)).append("\n");
        sb.append("    viewNameSpecific: ").append(toIndentedString(viewNameSpecific)).append("\n");
        sb.append("    processSpecific: ").append(toIndentedString(processSpecific)).append("\n");
        sb.append("    applicationType: ").append(toIndentedString(applicationType)).append("\n");
        sb.append("    webapp: ").append(toIndentedString(webapp)).append("\n");
        // A list prints through ArrayList's toString, e.g. [a, b], and a null list prints as null.
        sb.append("    urlPatterns: ").append(toIndentedString(urlPatterns)).append("\n");
        sb.append("    traceScript: ").append(toIndentedString(traceScript)).append("\n");
        sb.append("    resolveViewFromMouseScreenshots: ").append(toIndentedString(resolveViewFromMouseScreenshots)).append("\n");
        sb.append("    resolveViewFromWindowScreenshots: ").append(toIndentedString(resolveViewFromWindowScreenshots)).append("\n");
        sb.append("    useMouseScreenshotsForImageRecognition: ").append(toIndentedString(useMouseScreenshotsForImageRecognition)).append("\n");
        sb.append("    takeScreenshotsForActivityChange: ").append(toIndentedString(takeScreenshotsForActivityChange)).append("\n");
        sb.append("    taskLevelEnabled: ").append(toIndentedString(taskLevelEnabled)).append("\n");
        sb.append("    taskMiningEnabled: ").append(toIndentedString(taskMiningEnabled)).append("\n");
        sb.append("    textEntryContentDisabled: ").append(toIndentedString(textEntryContentDisabled)).append("\n");
        sb.append("    clipboardContentDisabled: ").append(toIndentedString(clipboardContentDisabled)).append("\n");
        sb.append("    imageToTextMouse: ").append(toIndentedString(imageToTextMouse)).append("\n");
        sb.append("    imageToTextActivityChange: ").append(toIndentedString(imageToTextActivityChange)).append("\n");
        sb.append("    rdp: ").append(toIndentedString(rdp)).append("\n");
        sb.append("    viewNamePattern: ").append(toIndentedString(viewNamePattern)).append("\n");
        sb.append("    verticalDirectionOfReading: ").append(toIndentedString(verticalDirectionOfReading)).append("\n");
        sb.append("    captureUserActionEnabled: ").append(toIndentedString(captureUserActionEnabled)).append("\n");
        sb.append("    aiBusinessIdResolvingEnabled: ").append(toIndentedString(aiBusinessIdResolvingEnabled)).append("\n");
        sb.append("    extractingVisibleUiAttributesEnabled: ").append(toIndentedString(extractingVisibleUiAttributesEnabled)).append("\n");
        // The closing brace ends the text with no trailing line break, so the result can be
        // embedded in another toString without adding a blank line.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the literal text null before o.toString() is called, since calling it on a null
        // reference would throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // Every line break gets four spaces after it, so a value that spans several lines lines up
        // under its field label, e.g. "x\ny" becomes "x\n    y"; a value with no line breaks
        // passes through unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
