/*
 * Holds one application's capture settings and answers whether a view name, URL, application name,
 * process name or UUID belongs to it, all by case-insensitive substring checks. Several getters
 * supply fallbacks for unset values: the URL list falls back to the single urlPattern, the trace
 * script to NONE, and the activity-change screenshot flag to whether the type is WHITELIST. The
 * DTO constructor parses the UUID and enum names from strings, and toApplicationDefinitionDto
 * writes them back as strings.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import ai.kyp.qa.openapi.config.model.ApplicationDefinitionDto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class ApplicationDefinition {
    private UUID applicationUuid;
    private String osProcessName;
    private String applicationName;
    private boolean viewNameSpecific;
    private boolean processSpecific;
    private ApplicationType applicationType;
    private boolean webapp;
    private String urlPattern;
    private List<String> urlPatterns;
    private TraceScriptApplication traceScript;
    private boolean resolveViewFromMouseScreenshots;
    private boolean resolveViewFromWindowScreenshots;
    private boolean useMouseScreenshotsForImageRecognition;
    /**
     * Boxed so that "not set" (null) is distinct from false; isTakeScreenshotsForActivityChange
     * resolves null to the whitelist status.
     */
    private Boolean takeScreenshotsForActivityChange;
    private boolean textEntryContentDisabled;
    private boolean clipboardContentDisabled;
    private boolean rdp;
    private boolean imageToTextMouse;
    private boolean imageToTextActivityChange;
    private boolean verticalDirectionOfReading;
    private boolean taskMiningEnabled;
    /**
     * A null list means no view name ever matches; see matchesViewName.
     */
    private List<String> viewNamePattern;
    private boolean extractingVisibleUiAttributesEnabled;

    public boolean matchesViewName(String viewName){
        if (viewNamePattern == null) return false;

        // True when the given view name contains any pattern, ignoring case, e.g. "Invoice - Edit"
        // matches pattern "invoice"; an empty list gives false, and a null view name matches
        // nothing because containsIgnoreCase returns false for null.
        return viewNamePattern.stream().anyMatch(p -> StringUtils.containsIgnoreCase(viewName, p));
    }

    public List<String> getUrlPatterns(){
        // A non-null urlPatterns is returned as the field itself; otherwise the result is an
        // immutable one-element list around urlPattern, which may itself be null.
        return this.urlPatterns == null ? Collections.singletonList(this.urlPattern) : this.urlPatterns;
    }

    public boolean matchesUrl(String url) {
        // Goes through getUrlPatterns so the single-pattern fallback applies; a null pattern in
        // that list never matches.
        return this.getUrlPatterns().stream().anyMatch(p -> StringUtils.containsIgnoreCase(url, p));
    }

    public boolean matchesApplicationName(String applicationName) {
        // The direction is reversed from the view and URL checks: here the stored name must
        // contain the argument, so a stored "Sales Portal" matches "portal".
        return StringUtils.containsIgnoreCase(this.getApplicationName(), applicationName);
    }

    public boolean matchesOsName(String osName) {
        return StringUtils.containsIgnoreCase(this.getOsProcessName(), osName);
    }

    /**
     * Throws NullPointerException when applicationUuid is unset, as after the no-arg constructor.
     */
    public boolean matchesUuid(UUID uuid) { return this.getApplicationUuid().equals(uuid); }

    public TraceScriptApplication getTraceScript() {
        if(Objects.isNull(this.traceScript))
            return TraceScriptApplication.NONE;
        else
            return this.traceScript;
    }

    /**
     * Kept out of JSON so the derived value is not serialized as a "whitelist" property alongside
     * applicationType.
     */
    @JsonIgnore
    public boolean isWhitelist() {
        return this.getApplicationType() == ApplicationType.WHITELIST;
    }

    public boolean isTakeScreenshotsForActivityChange () {
        // Example: with a null flag and type WHITELIST this returns true, and with any other type
        // it returns false; an explicit value always wins.
        return Objects.isNull(this.takeScreenshotsForActivityChange) ? isWhitelist() : takeScreenshotsForActivityChange;
    }

    public ApplicationDefinition (ApplicationDefinitionDto applicationDefinitionDto) {
        // UUID.fromString and ApplicationType.valueOf throw IllegalArgumentException on a
        // malformed UUID or an unknown type name.
        this.applicationUuid = UUID.fromString(applicationDefinitionDto.getApplicationUuid());
        this.osProcessName = applicationDefinitionDto.getOsProcessName();
        this.applicationName = applicationDefinitionDto.getApplicationName();
        this.viewNameSpecific = applicationDefinitionDto.getViewNameSpecific();
        this.processSpecific = applicationDefinitionDto.getProcessSpecific();
        this.applicationType = ApplicationType.valueOf(applicationDefinitionDto.getApplicationType());
        this.webapp = applicationDefinitionDto.getWebapp();
        // urlPattern is not read from the DTO, so when the DTO has no URL list, getUrlPatterns
        // yields a list holding only null.
        this.urlPatterns = applicationDefinitionDto.getUrlPatterns();
        // A missing trace script becomes NONE; any other name must match a TraceScriptApplication
        // constant exactly or valueOf throws.
        this.traceScript = TraceScriptApplication.valueOf(applicationDefinitionDto.getTraceScript() != null ? applicationDefinitionDto.getTraceScript() : "NONE");
        this.resolveViewFromMouseScreenshots = applicationDefinitionDto.getResolveViewFromMouseScreenshots();
        this.resolveViewFromWindowScreenshots = applicationDefinitionDto.getResolveViewFromWindowScreenshots();
        this.useMouseScreenshotsForImageRecognition = applicationDefinitionDto.getUseMouseScreenshotsForImageRecognition();
        // Stored without a fallback so that an unset DTO value still reaches the whitelist
        // fallback in the getter.
        this.takeScreenshotsForActivityChange = applicationDefinitionDto.getTakeScreenshotsForActivityChange();
        this.textEntryContentDisabled = applicationDefinitionDto.getTextEntryContentDisabled();
        this.clipboardContentDisabled = applicationDefinitionDto.getClipboardContentDisabled();
        this.rdp = applicationDefinitionDto.getRdp();
        this.imageToTextMouse = applicationDefinitionDto.getImageToTextMouse();
        this.imageToTextActivityChange = applicationDefinitionDto.getImageToTextActivityChange();
        this.verticalDirectionOfReading = applicationDefinitionDto.getVerticalDirectionOfReading();
        this.taskMiningEnabled = applicationDefinitionDto.getTaskMiningEnabled();
        this.viewNamePattern = applicationDefinitionDto.getViewNamePattern();
        this.extractingVisibleUiAttributesEnabled = applicationDefinitionDto.getExtractingVisibleUiAttributesEnabled();
    }

    /**
     * Reads the fields directly rather than through the getters, so the urlPatterns fallback does
     * not apply. The trace script and the activity-change screenshot flag go through their getters,
     * so unset values read as NONE and as the whitelist fallback.
     */
    public ApplicationDefinitionDto toApplicationDefinitionDto() {
        ApplicationDefinitionDto applicationDto = new ApplicationDefinitionDto();
        applicationDto.setApplicationUuid(this.applicationUuid.toString());
        applicationDto.setOsProcessName(this.osProcessName);
        applicationDto.setApplicationName(this.applicationName);
        applicationDto.setViewNameSpecific(this.viewNameSpecific);
        applicationDto.setProcessSpecific(this.processSpecific);
        // name() is the inverse of the valueOf used in the constructor, so the type survives a
        // round trip through the DTO.
        applicationDto.setApplicationType(this.applicationType.name());
        applicationDto.setWebapp(this.webapp);
        applicationDto.setUrlPatterns(this.urlPatterns);
        applicationDto.setTraceScript(this.getTraceScript().name());
        applicationDto.setResolveViewFromMouseScreenshots(this.resolveViewFromMouseScreenshots);
        applicationDto.setResolveViewFromWindowScreenshots(this.resolveViewFromWindowScreenshots);
        applicationDto.setUseMouseScreenshotsForImageRecognition(this.useMouseScreenshotsForImageRecognition);
        applicationDto.setTakeScreenshotsForActivityChange(this.isTakeScreenshotsForActivityChange());
        applicationDto.setTextEntryContentDisabled(this.textEntryContentDisabled);
        applicationDto.setClipboardContentDisabled(this.clipboardContentDisabled);
        applicationDto.setRdp(this.rdp);
        applicationDto.setImageToTextMouse(this.imageToTextMouse);
        applicationDto.setImageToTextActivityChange(this.imageToTextActivityChange);
        applicationDto.setVerticalDirectionOfReading(this.verticalDirectionOfReading);
        applicationDto.setTaskMiningEnabled(this.taskMiningEnabled);
        applicationDto.setViewNamePattern(this.viewNamePattern);
        applicationDto.setExtractingVisibleUiAttributesEnabled(this.extractingVisibleUiAttributesEnabled);
        return applicationDto;
    }
}
