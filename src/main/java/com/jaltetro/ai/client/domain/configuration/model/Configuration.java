/*
 * Holds one agent configuration: feature switches, screenshot and sampling settings, string-valued
 * tuning options, and four lists (application definitions, task-mining record windows, task-mining
 * rules, anonymization rules) that the constructor starts empty. Most query methods stream over
 * applicationDefinitions and pick definitions by URL, OS process name, UUID or view-name patterns,
 * taking the first match in list order unless a method first sorts RDP definitions to the front.
 * Task-mining queries return empty results unless isTaskMiningOn holds, which needs both
 * taskMiningEnabled and processDiscoveryEnabled. The time-bound sets keep only record windows
 * whose UTC start and end enclose the current instant. Jackson annotations keep version and
 * fromRemote out of JSON, and equals and hashCode read every instance field except version through
 * its getter.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import ai.kyp.qa.openapi.config.model.AgentFunctionalConfigurationDto;
import ai.kyp.qa.openapi.config.model.AgentScheduleRecordingDto;
import ai.kyp.qa.openapi.config.model.AgentTaskLevelRuleDto;
import ai.kyp.qa.openapi.config.model.AnonymizationRuleConfigDto;
import ai.kyp.qa.openapi.config.model.EndpointsConfigurationDto;
import ai.kyp.qa.openapi.config.model.MouseScreenshotDimensionsDto;
import ai.kyp.qa.openapi.config.model.NumberOfScreenshotsDto;
import ai.kyp.qa.openapi.config.model.SamplingConfigurationDto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.function.model.OcrUtil;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class Configuration {
   /**
    * Shared text value for string-typed switches; the constructor uses it as the default for
    * enableFunctionSendingOptimizations and bussinessAttributesEnabled, while enableWebpFormat
    * starts as the literal text true.
    */
   public static final String FALSE = "false";
   /**
    * Kept out of JSON by Jackson and left out of equals and hashCode, so two configurations that
    * differ only in version compare equal and hash alike; toString still prints it.
    */
   @JsonIgnore
   private UUID version;
   /**
    * Source list for every lookup below; the constructor starts it empty, and the stream-based
    * queries call methods on it directly, so it has to stay non-null for them to work.
    */
   private List<ApplicationDefinition> applicationDefinitions;
   /**
    * Record windows drive the time-bound task-mining sets, where every window is checked against
    * the clock; getRecordStart and getRecordEnd read only the first entry.
    */
   private List<AgentScheduleRecordingDto> taskMiningRecordWindows;
   /**
    * Each rule names its application by UUID text, which listOfTaskMiningAppDefinitions parses and
    * getRulesForApplication compares as a string.
    */
   private List<AgentTaskLevelRuleDto> taskMiningRules;
   private List<AnonymizationRuleConfigDto> anonymizationRules;
   private boolean screenshotsDisabled;
   private boolean functionSendingDisabled;
   private boolean processDiscoveryEnabled;
   private boolean taskMiningEnabled;
   /**
    * A null level counts as enabled in isAnonymizationEnabled, because only NONE switches it off;
    * the constructor sets no default.
    */
   private AgentFunctionalConfigurationDto.AnonymizationLevelEnum anonymizationLevel;
   private MouseScreenshotDimensionsDto mouseScreenshotDimensions;
   private NumberOfScreenshotsDto numberOfScreenshots;
   private IdleThreshold idleThreshold;
   private SamplingConfigurationDto samplingConfiguration;
   private EndpointsConfigurationDto endpoints;
   private UserData user;
   private String recordBegin;
   private String recordEnd;
   private boolean screenshotsGreyscaleEnabled;
   private boolean enableAgentImageRecognition;
   private boolean enableImageToText;
   private boolean enableAllScreenshotsCollection;
   private String logLevel;
   private boolean enablePageLoadingTimeTracking;
   private boolean enableIeContext;
   private int screenshotRepresentativesNumber;
   private int screenshotRepresentativesRefreshDays;
   private boolean includeActivityChangeInPassiveTimeCalculation;
   private boolean enableRepresentativesScreenshotsCollection;
   private List<String> agentConfiguredBrowsersOsProcesses;
   /**
    * Jackson ignores this flag in both directions, so JSON input cannot set it and only
    * setFromRemote changes it; equals and hashCode still include it, so the same settings loaded
    * two ways can compare unequal.
    */
   @JsonIgnore
   private boolean fromRemote;
   /**
    * These six stored ints are only assigned through their setters and the constructor's zeros;
    * this class never computes them from the lists, yet equals and hashCode treat them like any
    * other setting.
    */
   private int hashCode;
   private int applicationDefinitionHashCode;
   private int taskMiningRulesHashCode;
   private int anonymizationRulesHashCode;
   private int taskMiningRecordWindowsHashCode;
   private int viewNameMappingHashCode;
   private boolean desktopSapContextEnabled;
   private boolean enableClipboardContent;
   private Long lowLevelMouseDelayMs;
   private boolean enableRecordModeInExtension;
   private boolean enableAgentExtension;
   private boolean manageBusinessAttributesInNativeApps;
   /**
    * Fields marked Dynamic hold their values as text even for switches and numbers, such as true
    * or 100000 in the constructor; nothing in this class parses them, so equals compares them as
    * strings and the text True differs from true.
    */
   @Dynamic
   private String functionSender;
   @Dynamic
   private String ocrEngine;
   @Dynamic
   private String sharpeningEnabled;
   @Dynamic
   private String sharpeningParams;
   @Dynamic
   private String darkmodeTreshold;
   private boolean enableDataPrivacyNeutralApps;
   @Dynamic
   private String enableFunctionSendingOptimizations;
   @Dynamic
   private String applicationDefinitionsUpdateInterval;
   @Dynamic
   private String networkBandwidthLimit;
   @Dynamic
   private String enableWebpFormat;
   @Dynamic
   private String bussinessAttributesEnabled;
   @Dynamic
   private String kypBandwidthLimit;

   public int getScreenshotRepresentativesNumber() {
      return this.screenshotRepresentativesNumber;
   }

   public int getScreenshotRepresentativesRefreshDays() {
      return this.screenshotRepresentativesRefreshDays;
   }

   public boolean getEnableRepresentativesScreenshotsCollection() {
      return this.enableRepresentativesScreenshotsCollection;
   }

   public boolean getIncludeActivityChangeInPassiveTimeCalculation() {
      return this.includeActivityChangeInPassiveTimeCalculation;
   }

   /**
    * Returns the stored list itself, so a caller that adds to it changes this configuration and
    * its equals and hashCode results; it starts as an empty ArrayList.
    */
   public List<String> getAgentConfiguredBrowsersOsProcesses() {
      return this.agentConfiguredBrowsersOsProcesses;
   }

   public void setAgentConfiguredBrowsersOsProcesses(List<String> agentConfiguredBrowsersOsProcesses) {
      this.agentConfiguredBrowsersOsProcesses = agentConfiguredBrowsersOsProcesses;
   }

   public boolean getEnableIeContext() {
      return this.enableIeContext;
   }

   /**
    * Walks the definitions in list order and returns the first whose matchesUrl accepts the URL,
    * so when several definitions match, the earlier list entry wins; empty when none match.
    */
   public Optional<ApplicationDefinition> matchApplicationWithUrl(String url) {
      return this.applicationDefinitions.stream().filter(definition -> definition.matchesUrl(url)).findFirst();
   }

   /**
    * Same first-match rule as matchApplicationWithUrl, but each definition is tested with
    * matchesApplicationName instead of its URL patterns.
    */
   public Optional<ApplicationDefinition> matchBlacklistApplication(String applicationName) {
      return this.applicationDefinitions.stream().filter(definition -> definition.matchesApplicationName(applicationName)).findFirst();
   }

   @JsonIgnore
   public List<String> getActivityChangeScreenshotApplications() {
      // A definition qualifies if either flag is set: one with only the image-to-text
      // activity-change flag on still contributes its process name, and one with neither flag is
      // left out.
      Predicate<ApplicationDefinition> predicate = ((Predicate<ApplicationDefinition>)(p) -> {
         return p.isTakeScreenshotsForActivityChange();
      }).or((p) -> {
         return p.isImageToTextActivityChange();
      });
      return this.getProcessNamesMatching(predicate);
   }

   public List<String> getProcessNamesMatching(Predicate<ApplicationDefinition> predicate) {
      // Keeps list order and duplicates; definitions that match the predicate but have no process
      // name, such as URL-only web apps, are dropped by the nonNull filter, so the list can be
      // shorter than the number of matching definitions.
      return this.applicationDefinitions.stream().filter(predicate).map(ApplicationDefinition::getOsProcessName).filter(Objects::nonNull).collect(Collectors.toList());
   }

   public List<String> getWebAppsMatching(Predicate<ApplicationDefinition> predicate) {
      // Each matching definition contributes all of its URL patterns in order, so two definitions
      // that share a pattern yield it twice, and a definition with an empty pattern list adds
      // nothing.
      return this.applicationDefinitions.stream().filter(predicate).flatMap((definition) -> {
         return definition.getUrlPatterns().stream();
      }).collect(Collectors.toList());
   }

   /**
    * Derived rather than stored: while taskMiningEnabled is true and at least one window exists it
    * returns the first window's end, otherwise an empty string. Only taskMiningEnabled is checked
    * here, not processDiscoveryEnabled, and later windows are never consulted. Because equals,
    * hashCode and toString call this getter, they all see this derived value.
    */
   public String getRecordEnd() {
      if (this.taskMiningEnabled) {
         if (this.taskMiningRecordWindows.isEmpty()) {
            return "";
         } else {
            AgentScheduleRecordingDto window = this.taskMiningRecordWindows.get(0);
            return window.getRecordEnd();
         }
      } else {
         return "";
      }
   }

   /**
    * Mirrors getRecordEnd for the start time: first window only, and an empty string when
    * taskMiningEnabled is false or there are no windows. Unlike getRecordBegin, which returns the
    * stored recordBegin field, this value always comes from the windows.
    */
   public String getRecordStart() {
      if (this.taskMiningEnabled) {
         if (this.taskMiningRecordWindows.isEmpty()) {
            return "";
         } else {
            AgentScheduleRecordingDto window = this.taskMiningRecordWindows.get(0);
            return window.getRecordStart();
         }
      } else {
         return "";
      }
   }

   public boolean getScreenshotsGreyscaleEnabled() {
      return this.screenshotsGreyscaleEnabled;
   }

   /**
    * Anything other than NONE, including a null level, counts as enabled; JsonIgnore keeps this
    * derived flag out of serialized output so it is not read back as a separate property.
    */
   @JsonIgnore
   public boolean isAnonymizationEnabled() {
      return this.anonymizationLevel != AgentFunctionalConfigurationDto.AnonymizationLevelEnum.NONE;
   }

   /**
    * The inverse of processDiscoveryEnabled with no field of its own, so with the constructor
    * default of true it starts false; JsonIgnore keeps it out of JSON for the same reason as
    * isAnonymizationEnabled.
    */
   @JsonIgnore
   public boolean isOpsMonitoringEnabled() {
      return !this.processDiscoveryEnabled;
   }

   public boolean getEnableAgentImageRecognition() {
      return this.enableAgentImageRecognition;
   }

   public boolean getEnableImageToText() {
      return this.enableImageToText;
   }

   public boolean getEnableAllScreenshotsCollection() {
      return this.enableAllScreenshotsCollection;
   }

   public boolean getEnablePageLoadingTimeTracking() {
      return this.enablePageLoadingTimeTracking;
   }

   public boolean getEnableRecordModeInExtension() {
      return this.enableRecordModeInExtension;
   }

   public boolean getDesktopSapContextEnabled() {
      return this.desktopSapContextEnabled;
   }

   public boolean getEnableClipboardContent() {
      return this.enableClipboardContent;
   }

   /**
    * Boxed value with a default of 50; a null set through the setter stays null, and equals and
    * hashCode handle that null case explicitly.
    */
   public Long getLowLevelMouseDelayMs() {
      return this.lowLevelMouseDelayMs;
   }

   /**
    * Reads the same field as isEnableAgentExtension, so the two getters always return the same
    * value.
    */
   public boolean getEnableExtension() {
      return this.enableAgentExtension;
   }

   /**
    * Case-insensitive substring match: a definition qualifies when its process name contains the
    * given name. Input excel matches a definition with excel.exe, but input excel.exe does not
    * match a definition with excel. findAny is not bound to return the first hit. Null or empty
    * input, no match, and a match without an application name all give an empty string, never
    * null.
    */
   @JsonIgnore
   public String getApplicationNameMatching(String osProcessName) {
      if (osProcessName != null && !osProcessName.isEmpty()) {
         Optional<ApplicationDefinition> result = this.applicationDefinitions.stream().filter((app) -> {
            return StringUtils.isNotEmpty(app.getOsProcessName());
         }).filter((app) -> {
            return app.getOsProcessName() != null && app.getOsProcessName().toLowerCase().contains(osProcessName.toLowerCase());
         }).filter((app) -> {
            return !app.getOsProcessName().isEmpty();
         }).findAny();
         if (result.isEmpty()) {
            return "";
         } else {
            return result.get().getApplicationName() == null ? "" : result.get().getApplicationName();
         }
      } else {
         return "";
      }
   }

   /**
    * Resolves a function's definition by exact, case-insensitive process name. RDP candidates are
    * tried first and accepted only when one of their view name patterns occurs in the function's
    * view name; the first non-RDP candidate is accepted outright. Example: matches [native A, RDP
    * B with pattern Citrix]; view name SAP - Citrix gives B, view name Notepad skips B and gives
    * A. Returns null for a null process name, no match, or when the next candidate has no
    * application name.
    */
   @JsonIgnore
   public ApplicationDefinition getApplicationNameMatchingDefinition(FunctionDto functionDto) {
      String osProcessName = functionDto.getFunction().getOsProcessName();
      if (osProcessName == null) {
         return null;
      } else {
         // listOfSpecificApplication always wraps its list in Optional.of, so get cannot throw
         // here; emptiness is decided by the list itself.
         Optional<List<ApplicationDefinition>> result = this.listOfSpecificApplication(osProcessName);
         List<ApplicationDefinition> listOfApplication = result.get();
         if (result.get().isEmpty()) {
            return null;
         } else {
            // Re-sorts with true before false so RDP definitions come first; the stream sort is
            // stable, so definitions of the same kind keep their list order. This turns around the
            // false-first order that listOfSpecificApplication produced.
            listOfApplication = listOfApplication.stream().sorted(Comparator.comparing(ApplicationDefinition::isRdp, Comparator.reverseOrder())).collect(Collectors.toList());
            Iterator<ApplicationDefinition> iterator = listOfApplication.iterator();

            ApplicationDefinition applicationDefinition;
            // RDP definitions are skipped unless their view name pattern matches
            do {
               // Running out of candidates, for example when every match is RDP and no pattern
               // fits the view name, yields null.
               if (!iterator.hasNext()) {
                  return null;
               }

               applicationDefinition = iterator.next();
               // A candidate without an application name ends the search with null at once, even
               // if a later definition would have qualified.
               if (applicationDefinition.getApplicationName() == null) {
                  return null;
               }
            } while(applicationDefinition.isRdp() && !this.resolveApplicationByViewName(functionDto.getFunction().getViewName(), applicationDefinition.getViewNamePattern()));

            return applicationDefinition;
         }
      }
   }

   /**
    * Considers only definitions with no process name that are web apps or RDP, ordered RDP first,
    * and hands them to resolveApplicationDefinition. The chosen definition's application type is
    * written into the function as a side effect; null means nothing matched.
    */
   @JsonIgnore
   public ApplicationDefinition getApplicationDefinitionForViewNameOnly(FunctionDto functionDto) {
      Optional<List<ApplicationDefinition>> result = this.listOfApplicationForUrlWithViewName();
      List<ApplicationDefinition> listOfApplication = result.get();
      listOfApplication = listOfApplication.stream().sorted(Comparator.comparing(ApplicationDefinition::isRdp, Comparator.reverseOrder())).collect(Collectors.toList());
      return this.resolveApplicationDefinition(functionDto, listOfApplication);
   }

   /**
    * URL-only definitions: a definition with any non-empty process name is skipped even when its
    * URL pattern matches, so a definition tied to a native process is never returned here. The
    * first match in list order wins.
    */
   public Optional<ApplicationDefinition> getApplicationNameForUrlOnly(FunctionDto functionDto) {
      return this.applicationDefinitions.stream().filter((app) -> {
         return app.matchesUrl(functionDto.getFunction().getUrl());
      }).filter((app) -> {
         return app.getOsProcessName() == null || app.getOsProcessName().isEmpty();
      }).findFirst();
   }

   /**
    * Same rule as the FunctionDto overload, taking the URL directly; the value is passed to each
    * definition's matchesUrl as is.
    */
   public Optional<ApplicationDefinition> getApplicationNameForUrlOnly(String url) {
      return this.applicationDefinitions.stream().filter((app) -> {
         return app.matchesUrl(url);
      }).filter((app) -> {
         return app.getOsProcessName() == null || app.getOsProcessName().isEmpty();
      }).findFirst();
   }

   /**
    * Union of two sources, both empty unless task mining is on: lowercased process names of native
    * apps in currently active windows, and process names of native apps referenced by task-mining
    * rules, added as stored. A rule app named EXCEL.EXE that is also in an active window therefore
    * yields both EXCEL.EXE and excel.exe.
    */
   public Set<String> listOfTaskMiningNativeApps() {
      Set<String> apps = new HashSet<>();
      if (!this.isTaskMiningOn()) {
         return apps;
      } else {
         Iterator<ApplicationDefinition> iterator = this.listOfTaskMiningNowRecordingNativeApps().iterator();

         while(iterator.hasNext()) {
            ApplicationDefinition app = iterator.next();
            // Calls toLowerCase directly, so every native definition in an active window needs a
            // non-null process name or this throws NullPointerException.
            apps.add(app.getOsProcessName().toLowerCase());
         }

         apps.addAll(this.listOfTaskMiningRulesNativeProcesses());
         return apps;
      }
   }

   /**
    * Flattens the URL patterns of web apps in active windows into one list; duplicates across apps
    * are kept, and the order follows the source set's iteration, which is unspecified.
    */
   public List<String> listOfTaskMiningNowRecordingWebAppsUrls() {
      List<String> apps = new ArrayList<>();
      this.listOfTaskMiningNowRecordingWebApps().forEach((app) -> {
         apps.addAll(app.getUrlPatterns());
      });
      return apps;
   }

   /**
    * Web and native definitions from all active windows in one set; duplicates collapse according
    * to ApplicationDefinition's own equals and hashCode.
    */
   public Set<ApplicationDefinition> listOfTaskMiningNowRecordingApps() {
      Set<ApplicationDefinition> apps = new HashSet<>();
      apps.addAll(this.listOfTaskMiningNowRecordingWebApps());
      apps.addAll(this.listOfTaskMiningNowRecordingNativeApps());
      return apps;
   }

   /**
    * For each window whose time range contains the current instant, adds its task-mining-enabled
    * web definitions; overlapping windows naming the same app add it once. Empty when task mining
    * is off or no window is active at this moment.
    */
   public Set<ApplicationDefinition> listOfTaskMiningNowRecordingWebApps() {
      Set<ApplicationDefinition> apps = new HashSet<>();
      if (!this.isTaskMiningOn()) {
         return apps;
      } else {
         Iterator<AgentScheduleRecordingDto> iterator = this.taskMiningRecordWindows.iterator();

         while(iterator.hasNext()) {
            AgentScheduleRecordingDto window = iterator.next();
            if (this.isRecordingActiveNow(window)) {
               apps.addAll(this.listOfWebApplicationDefinitions(window));
            }
         }

         return apps;
      }
   }

   /**
    * Native counterpart of listOfTaskMiningNowRecordingWebApps: the same window test, keeping the
    * definitions whose isWebapp is false.
    */
   public Set<ApplicationDefinition> listOfTaskMiningNowRecordingNativeApps() {
      Set<ApplicationDefinition> apps = new HashSet<>();
      if (!this.isTaskMiningOn()) {
         return apps;
      } else {
         Iterator<AgentScheduleRecordingDto> iterator = this.taskMiningRecordWindows.iterator();

         while(iterator.hasNext()) {
            AgentScheduleRecordingDto window = iterator.next();
            if (this.isRecordingActiveNow(window)) {
               apps.addAll(this.listOfNativeApplicationDefinitions(window));
            }
         }

         return apps;
      }
   }

   // Record times come without a zone and are treated as UTC
   private boolean isRecordingActiveNow(AgentScheduleRecordingDto window) {
      // Both bounds are exclusive: the window counts only when start is strictly before now and
      // end strictly after it. Each value must be an ISO local date-time shaped like
      // yyyy-MM-ddTHH:mm:ss; a value that already carries an offset, or a null that becomes the
      // text nullZ, makes Instant.parse throw and aborts the caller. Instant.now is read twice, so
      // the two checks may use slightly different instants.
      return Instant.parse(window.getRecordStart() + "Z").isBefore(Instant.now()) && Instant.parse(window.getRecordEnd() + "Z").isAfter(Instant.now());
   }

   /**
    * Process names of native definitions referenced by task-mining rules, without lowercasing; a
    * rule app without a process name contributes a null entry.
    */
   public Set<String> listOfTaskMiningRulesNativeProcesses() {
      return this.listOfTaskMiningNativeAppDefinitions().stream().map(ApplicationDefinition::getOsProcessName).collect(Collectors.toSet());
   }

   /**
    * Maps each rule to a definition through its applicationUuid; rules whose UUID matches no
    * definition, or whose definition has task mining disabled, are dropped, and several rules for
    * one app add it once. Malformed or null UUID text makes UUID.fromString throw and aborts the
    * whole call. Record windows play no part here.
    */
   public Set<ApplicationDefinition> listOfTaskMiningAppDefinitions() {
      Set<ApplicationDefinition> apps = new HashSet<>();
      if (!this.isTaskMiningOn()) {
         return apps;
      } else {
         Iterator<AgentTaskLevelRuleDto> iterator = this.taskMiningRules.iterator();

         while(iterator.hasNext()) {
            AgentTaskLevelRuleDto rule = iterator.next();
            Optional<ApplicationDefinition> applicationDefinition = this.getApplicationDefinition(UUID.fromString(rule.getApplicationUuid()));
            if (applicationDefinition.isPresent() && applicationDefinition.get().isTaskMiningEnabled()) {
               apps.add(applicationDefinition.get());
            }
         }

         return apps;
      }
   }

   /**
    * All native definitions with task mining enabled, regardless of rules or windows, reduced to
    * their process names; only isTaskMiningOn limits it. A definition without a process name
    * contributes null.
    */
   public Set<String> listOfTaskMiningEnabledNativeApps() {
      Set<String> apps = new HashSet<>();
      if (!this.isTaskMiningOn()) {
         return apps;
      } else {
         apps = this.applicationDefinitions.stream().filter((app) -> {
            return !app.isWebapp();
         }).filter((app) -> {
            return app.isTaskMiningEnabled();
         }).filter(Objects::nonNull).map(ApplicationDefinition::getOsProcessName).collect(Collectors.toSet());
         return apps;
      }
   }

   /**
    * Web definitions with task mining enabled, regardless of rules or windows, reduced to the
    * union of their URL patterns; a pattern shared by several definitions appears once in the set.
    */
   public Set<String> listOfTaskMiningEnabledWebApps() {
      Set<String> apps = new HashSet<>();
      if (!this.isTaskMiningOn()) {
         return apps;
      } else {
         Set<ApplicationDefinition> defs = this.applicationDefinitions.stream().filter((app) -> {
            return app.isWebapp();
         }).filter((app) -> {
            return app.isTaskMiningEnabled();
         }).filter(Objects::nonNull).collect(Collectors.toSet());
         Iterator<ApplicationDefinition> iterator = defs.iterator();

         while(iterator.hasNext()) {
            ApplicationDefinition app = iterator.next();
            if (app.getUrlPattern() != null && app.getUrlPattern().isEmpty()) {
               apps.add(app.getUrlPattern());
            }

            apps.addAll(app.getUrlPatterns());
         }

         return apps;
      }
   }

   /**
    * Web definitions whose isExtractingVisibleUiAttributesEnabled is set, reduced to their URL
    * patterns. Unlike the task-mining sets it has no isTaskMiningOn check, so it returns patterns
    * even with task mining off.
    */
   public Set<String> listOfScrapeApps() {
      Set<String> apps = new HashSet<>();
      Set<ApplicationDefinition> defs = this.applicationDefinitions.stream().filter((app) -> {
         return app.isWebapp();
      }).filter((app) -> {
         return app.isExtractingVisibleUiAttributesEnabled();
      }).filter(Objects::nonNull).collect(Collectors.toSet());
      Iterator<ApplicationDefinition> iterator = defs.iterator();

      while(iterator.hasNext()) {
         ApplicationDefinition app = iterator.next();
         if (app.getUrlPattern() != null && app.getUrlPattern().isEmpty()) {
            apps.add(app.getUrlPattern());
         }

         apps.addAll(app.getUrlPatterns());
      }

      return apps;
   }

   /**
    * Native subset of listOfTaskMiningAppDefinitions; Stream.toList returns an unmodifiable list,
    * so a caller that tries to add to it gets UnsupportedOperationException.
    */
   public List<ApplicationDefinition> listOfTaskMiningNativeAppDefinitions() {
      return this.listOfTaskMiningAppDefinitions().stream().filter((item) -> {
         return !item.isWebapp();
      }).toList();
   }

   /**
    * Web subset of listOfTaskMiningAppDefinitions, likewise unmodifiable.
    */
   public List<ApplicationDefinition> listOfTaskMiningWebAppsAppDefinitions() {
      return this.listOfTaskMiningAppDefinitions().stream().filter(ApplicationDefinition::isWebapp).toList();
   }

   /**
    * URL patterns of rule-referenced web definitions, flattened with duplicates kept; empty when
    * task mining is off, since listOfTaskMiningAppDefinitions then returns nothing.
    */
   public List<String> listOfTaskMiningWebAppsUrls() {
      List<String> apps = new ArrayList<>();
      this.listOfTaskMiningWebAppsAppDefinitions().forEach((app) -> {
         apps.addAll(app.getUrlPatterns());
      });
      return apps;
   }

   /**
    * Collects rules whose applicationUuid text equals the definition's UUID in UUID.toString form,
    * which is lowercase, so rule text written in upper case does not match. A rule without
    * applicationUuid throws NullPointerException. The returned ArrayList is new and mutable, and
    * empty when task mining is off or no rules exist.
    */
   public List<AgentTaskLevelRuleDto> getRulesForApplication(ApplicationDefinition applicationDefinition) {
      ArrayList<AgentTaskLevelRuleDto> taskMiningRulesForApp = new ArrayList<>();
      if (!this.isTaskMiningOn()) {
         return taskMiningRulesForApp;
      } else {
         List<AgentTaskLevelRuleDto> rules = this.getTaskMiningRules();
         if (rules.isEmpty()) {
            return taskMiningRulesForApp;
         } else {
            Iterator<AgentTaskLevelRuleDto> iterator = rules.iterator();

            while(iterator.hasNext()) {
               AgentTaskLevelRuleDto rule = iterator.next();
               if (rule.getApplicationUuid().equals(applicationDefinition.getApplicationUuid().toString())) {
                  taskMiningRulesForApp.add(rule);
               }
            }

            return taskMiningRulesForApp;
         }
      }
   }

   /**
    * First definition in list order whose matchesOsName accepts the name; empty Optional when none
    * do.
    */
   public Optional<ApplicationDefinition> getApplicationDefinitionForOsName(String osName) {
      return this.applicationDefinitions.stream().filter((app) -> {
         return app.matchesOsName(osName);
      }).findFirst();
   }

   /**
    * First definition whose matchesUuid accepts the UUID; rule and window resolution both go
    * through here, so a UUID that appears twice in the list always resolves to the earlier
    * definition.
    */
   public Optional<ApplicationDefinition> getApplicationDefinition(UUID applicationUuid) {
      return this.applicationDefinitions.stream().filter((app) -> {
         return app.matchesUuid(applicationUuid);
      }).findFirst();
   }

   /**
    * Two passes over the candidates. The first returns the earliest RDP definition whose view name
    * pattern occurs in the function's view name. The fallback walks the list in the order given,
    * stopping with null at the first definition without an application name or when the list runs
    * out, and accepts only an RDP definition with a matching pattern. Non-RDP definitions are
    * never returned. Both passes write the chosen definition's application type into the function.
    */
   private ApplicationDefinition resolveApplicationDefinition(FunctionDto functionDto, List<ApplicationDefinition> applicationDefinitions) {
      Optional<ApplicationDefinition> result = this.resolveApplicationNameWhenUrlWithViewNameDefinition(functionDto, applicationDefinitions);
      if (result.isPresent()) {
         return result.get();
      } else {
         Iterator<ApplicationDefinition> iterator = applicationDefinitions.iterator();

         ApplicationDefinition applicationDefinition;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            applicationDefinition = iterator.next();
            if (applicationDefinition.getApplicationName() == null) {
               return null;
            }
         } while(!applicationDefinition.isRdp() || !this.resolveApplicationByViewName(functionDto.getFunction().getViewName(), applicationDefinition.getViewNamePattern()));

         // Side effect on the caller's function: its application type is overwritten with the
         // chosen definition's type before the definition is returned.
         functionDto.getFunction().setApplicationType(applicationDefinition.getApplicationType());
         return applicationDefinition;
      }
   }

   /**
    * Sorts non-RDP first, then skips candidates until an RDP definition matches, so only RDP
    * definitions can be returned and the earliest matching one in list order wins. Unlike the
    * fallback, it does not stop at definitions lacking an application name. Example: [web W, RDP
    * R1 pattern Citrix, RDP R2 pattern VDI] with view name Desktop VDI skips W and R1 and returns
    * R2.
    */
   private Optional<ApplicationDefinition> resolveApplicationNameWhenUrlWithViewNameDefinition(FunctionDto functionDto, List<ApplicationDefinition> applicationDefinitions) {
      List<ApplicationDefinition> applicationDefinitionsList = applicationDefinitions.stream().sorted(Comparator.comparing(ApplicationDefinition::isRdp, Comparator.naturalOrder())).collect(Collectors.toList());
      Iterator<ApplicationDefinition> iterator = applicationDefinitionsList.iterator();

      ApplicationDefinition applicationDefinition;
      do {
         if (!iterator.hasNext()) {
            return Optional.empty();
         }

         applicationDefinition = iterator.next();
      } while(!applicationDefinition.isRdp() || !this.resolveApplicationByViewName(functionDto.getFunction().getViewName(), applicationDefinition.getViewNamePattern()));

      functionDto.getFunction().setApplicationType(applicationDefinition.getApplicationType());
      return Optional.of(applicationDefinition);
   }

   /**
    * True when any pattern is a substring of the view name, compared case-sensitively; an empty
    * pattern list gives false, and an empty pattern string matches every view name. Example: view
    * name SAP Logon - Citrix with patterns [RDP, Citrix] matches on the second pattern. A null
    * view name throws NullPointerException as soon as one pattern is tested.
    */
   private boolean resolveApplicationByViewName(String viewName, List<String> viewNameFromApplicationDefinition) {
      Iterator<String> iterator = viewNameFromApplicationDefinition.iterator();

      String pattern;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         pattern = iterator.next();
      } while(!viewName.contains(pattern));

      return true;
   }

   /**
    * Definitions whose non-empty process name equals the given one ignoring case, ordered non-RDP
    * first with list order kept inside each group. The Optional is always present, possibly
    * holding an empty list; the only caller checks the name for null beforehand.
    */
   private Optional<List<ApplicationDefinition>> listOfSpecificApplication(String osProcessName) {
      List<ApplicationDefinition> specificApplicationDefinitions = this.applicationDefinitions.stream().filter((app) -> {
         return StringUtils.isNotEmpty(app.getOsProcessName());
      }).filter((app) -> {
         return app.getOsProcessName() != null && app.getOsProcessName().equalsIgnoreCase(osProcessName.toLowerCase());
      }).collect(Collectors.toList());
      List<ApplicationDefinition> sortedList = specificApplicationDefinitions.stream().sorted(Comparator.comparing(ApplicationDefinition::isRdp)).collect(Collectors.toList());
      return Optional.of(sortedList);
   }

   /**
    * Candidates for view-name-only resolution: definitions with no process name that are web apps
    * or RDP, ordered non-RDP first; the Optional is always present.
    */
   private Optional<List<ApplicationDefinition>> listOfApplicationForUrlWithViewName() {
      List<ApplicationDefinition> specificApplicationDefinitions = this.applicationDefinitions.stream().filter((app) -> {
         return StringUtils.isEmpty(app.getOsProcessName()) || app.getOsProcessName() == null;
      }).filter((app) -> {
         return app.isWebapp() || app.isRdp();
      }).collect(Collectors.toList());
      List<ApplicationDefinition> sortedList = specificApplicationDefinitions.stream().sorted(Comparator.comparing(ApplicationDefinition::isRdp)).collect(Collectors.toList());
      return Optional.of(sortedList);
   }

   /**
    * Both flags must be true; with the constructor defaults (process discovery on, task mining
    * off) this stays false until setTaskMiningEnabled(true) is called.
    */
   private boolean isTaskMiningOn() {
      return this.isTaskMiningEnabled() && this.isProcessDiscoveryEnabled();
   }

   /**
    * The window's task-mining-enabled definitions that are web apps; public, unlike its native
    * counterpart below.
    */
   public Set<ApplicationDefinition> listOfWebApplicationDefinitions(AgentScheduleRecordingDto window) {
      return this.listOfApplicationsDefinitions(window).stream().filter(ApplicationDefinition::isWebapp).collect(Collectors.toSet());
   }

   private Set<ApplicationDefinition> listOfNativeApplicationDefinitions(AgentScheduleRecordingDto window) {
      return this.listOfApplicationsDefinitions(window).stream().filter((app) -> {
         return !app.isWebapp();
      }).collect(Collectors.toSet());
   }

   // Without an explicit application list, every task-mining-enabled definition belongs to the window
   private Set<ApplicationDefinition> listOfApplicationsDefinitions(AgentScheduleRecordingDto window) {
      Set<ApplicationDefinition> appsSet = new HashSet<>();
      // An explicit list is resolved UUID by UUID, skipping UUIDs with no definition and
      // definitions with task mining off. A window whose explicit list resolves to nothing yields
      // an empty set rather than falling back to all enabled definitions.
      if (window.getApplicationList() != null && !window.getApplicationList().isEmpty()) {
         Iterator<UUID> iterator = window.getApplicationList().iterator();

         while(iterator.hasNext()) {
            UUID appUuid = iterator.next();
            Optional<ApplicationDefinition> applicationDefinition = this.getApplicationDefinition(appUuid);
            if (applicationDefinition.isPresent() && applicationDefinition.get().isTaskMiningEnabled()) {
               appsSet.add(applicationDefinition.get());
            }
         }
      } else {
         List<ApplicationDefinition> appDefinitions = this.getApplicationDefinitions();
         Iterator<ApplicationDefinition> iterator = appDefinitions.iterator();

         while(iterator.hasNext()) {
            ApplicationDefinition applicationDefinition = iterator.next();
            if (applicationDefinition.isTaskMiningEnabled()) {
               appsSet.add(applicationDefinition);
            }
         }
      }

      return appsSet;
   }

   public UUID getVersion() {
      return this.version;
   }

   /**
    * Returns the live list, not a copy; changes made through it affect every lookup and the
    * results of equals and hashCode.
    */
   public List<ApplicationDefinition> getApplicationDefinitions() {
      return this.applicationDefinitions;
   }

   /**
    * Live list; getRecordStart and getRecordEnd use only its first element, while the
    * now-recording sets check every window.
    */
   public List<AgentScheduleRecordingDto> getTaskMiningRecordWindows() {
      return this.taskMiningRecordWindows;
   }

   public List<AgentTaskLevelRuleDto> getTaskMiningRules() {
      return this.taskMiningRules;
   }

   public List<AnonymizationRuleConfigDto> getAnonymizationRules() {
      return this.anonymizationRules;
   }

   public boolean isScreenshotsDisabled() {
      return this.screenshotsDisabled;
   }

   public boolean isFunctionSendingDisabled() {
      return this.functionSendingDisabled;
   }

   public boolean isProcessDiscoveryEnabled() {
      return this.processDiscoveryEnabled;
   }

   public boolean isTaskMiningEnabled() {
      return this.taskMiningEnabled;
   }

   public AgentFunctionalConfigurationDto.AnonymizationLevelEnum getAnonymizationLevel() {
      return this.anonymizationLevel;
   }

   public MouseScreenshotDimensionsDto getMouseScreenshotDimensions() {
      return this.mouseScreenshotDimensions;
   }

   public NumberOfScreenshotsDto getNumberOfScreenshots() {
      return this.numberOfScreenshots;
   }

   /**
    * Null unless set, since the constructor gives no default.
    */
   public IdleThreshold getIdleThreshold() {
      return this.idleThreshold;
   }

   public SamplingConfigurationDto getSamplingConfiguration() {
      return this.samplingConfiguration;
   }

   public EndpointsConfigurationDto getEndpoints() {
      return this.endpoints;
   }

   public UserData getUser() {
      return this.user;
   }

   /**
    * Returns the stored field, which the constructor sets to an empty string; getRecordStart
    * derives its value from the windows instead.
    */
   public String getRecordBegin() {
      return this.recordBegin;
   }

   public String getLogLevel() {
      return this.logLevel;
   }

   public boolean isFromRemote() {
      return this.fromRemote;
   }

   /**
    * Returns the stored int field, not the result of this object's hashCode method.
    */
   public int getHashCode() {
      return this.hashCode;
   }

   public int getApplicationDefinitionHashCode() {
      return this.applicationDefinitionHashCode;
   }

   public int getTaskMiningRulesHashCode() {
      return this.taskMiningRulesHashCode;
   }

   public int getAnonymizationRulesHashCode() {
      return this.anonymizationRulesHashCode;
   }

   public int getTaskMiningRecordWindowsHashCode() {
      return this.taskMiningRecordWindowsHashCode;
   }

   public int getViewNameMappingHashCode() {
      return this.viewNameMappingHashCode;
   }

   /**
    * Same field as getEnableExtension.
    */
   public boolean isEnableAgentExtension() {
      return this.enableAgentExtension;
   }

   public boolean isManageBusinessAttributesInNativeApps() {
      return this.manageBusinessAttributesInNativeApps;
   }

   /**
    * Defaults to the text grpc; the value is not checked against any list here.
    */
   public String getFunctionSender() {
      return this.functionSender;
   }

   public String getOcrEngine() {
      return this.ocrEngine;
   }

   public String getSharpeningEnabled() {
      return this.sharpeningEnabled;
   }

   public String getSharpeningParams() {
      return this.sharpeningParams;
   }

   public String getDarkmodeTreshold() {
      return this.darkmodeTreshold;
   }

   public boolean isEnableDataPrivacyNeutralApps() {
      return this.enableDataPrivacyNeutralApps;
   }

   public String getEnableFunctionSendingOptimizations() {
      return this.enableFunctionSendingOptimizations;
   }

   public String getApplicationDefinitionsUpdateInterval() {
      return this.applicationDefinitionsUpdateInterval;
   }

   public String getNetworkBandwidthLimit() {
      return this.networkBandwidthLimit;
   }

   public String getEnableWebpFormat() {
      return this.enableWebpFormat;
   }

   public String getBussinessAttributesEnabled() {
      return this.bussinessAttributesEnabled;
   }

   public String getKypBandwidthLimit() {
      return this.kypBandwidthLimit;
   }

   /**
    * JsonIgnore on the setter as well keeps Jackson from filling version from input.
    */
   @JsonIgnore
   public void setVersion(final UUID version) {
      this.version = version;
   }

   /**
    * Stores the given list itself, not a copy, so later changes to the caller's list show up in
    * every lookup.
    */
   public void setApplicationDefinitions(final List<ApplicationDefinition> applicationDefinitions) {
      this.applicationDefinitions = applicationDefinitions;
   }

   public void setTaskMiningRecordWindows(final List<AgentScheduleRecordingDto> taskMiningRecordWindows) {
      this.taskMiningRecordWindows = taskMiningRecordWindows;
   }

   public void setTaskMiningRules(final List<AgentTaskLevelRuleDto> taskMiningRules) {
      this.taskMiningRules = taskMiningRules;
   }

   public void setAnonymizationRules(final List<AnonymizationRuleConfigDto> anonymizationRules) {
      this.anonymizationRules = anonymizationRules;
   }

   public void setScreenshotsDisabled(final boolean screenshotsDisabled) {
      this.screenshotsDisabled = screenshotsDisabled;
   }

   public void setFunctionSendingDisabled(final boolean functionSendingDisabled) {
      this.functionSendingDisabled = functionSendingDisabled;
   }

   /**
    * Turning this off empties every task-mining set, through isTaskMiningOn, and makes
    * isOpsMonitoringEnabled return true.
    */
   public void setProcessDiscoveryEnabled(final boolean processDiscoveryEnabled) {
      this.processDiscoveryEnabled = processDiscoveryEnabled;
   }

   /**
    * Needed together with processDiscoveryEnabled for the task-mining queries; getRecordStart and
    * getRecordEnd check only this flag.
    */
   public void setTaskMiningEnabled(final boolean taskMiningEnabled) {
      this.taskMiningEnabled = taskMiningEnabled;
   }

   public void setAnonymizationLevel(final AgentFunctionalConfigurationDto.AnonymizationLevelEnum anonymizationLevel) {
      this.anonymizationLevel = anonymizationLevel;
   }

   public void setMouseScreenshotDimensions(final MouseScreenshotDimensionsDto mouseScreenshotDimensions) {
      this.mouseScreenshotDimensions = mouseScreenshotDimensions;
   }

   public void setNumberOfScreenshots(final NumberOfScreenshotsDto numberOfScreenshots) {
      this.numberOfScreenshots = numberOfScreenshots;
   }

   public void setIdleThreshold(final IdleThreshold idleThreshold) {
      this.idleThreshold = idleThreshold;
   }

   public void setSamplingConfiguration(final SamplingConfigurationDto samplingConfiguration) {
      this.samplingConfiguration = samplingConfiguration;
   }

   public void setEndpoints(final EndpointsConfigurationDto endpoints) {
      this.endpoints = endpoints;
   }

   public void setUser(final UserData user) {
      this.user = user;
   }

   public void setRecordBegin(final String recordBegin) {
      this.recordBegin = recordBegin;
   }

   public void setRecordEnd(final String recordEnd) {
      this.recordEnd = recordEnd;
   }

   public void setScreenshotsGreyscaleEnabled(final boolean screenshotsGreyscaleEnabled) {
      this.screenshotsGreyscaleEnabled = screenshotsGreyscaleEnabled;
   }

   public void setEnableAgentImageRecognition(final boolean enableAgentImageRecognition) {
      this.enableAgentImageRecognition = enableAgentImageRecognition;
   }

   public void setEnableImageToText(final boolean enableImageToText) {
      this.enableImageToText = enableImageToText;
   }

   public void setEnableAllScreenshotsCollection(final boolean enableAllScreenshotsCollection) {
      this.enableAllScreenshotsCollection = enableAllScreenshotsCollection;
   }

   public void setLogLevel(final String logLevel) {
      this.logLevel = logLevel;
   }

   public void setEnablePageLoadingTimeTracking(final boolean enablePageLoadingTimeTracking) {
      this.enablePageLoadingTimeTracking = enablePageLoadingTimeTracking;
   }

   public void setEnableIeContext(final boolean enableIeContext) {
      this.enableIeContext = enableIeContext;
   }

   public void setScreenshotRepresentativesNumber(final int screenshotRepresentativesNumber) {
      this.screenshotRepresentativesNumber = screenshotRepresentativesNumber;
   }

   public void setScreenshotRepresentativesRefreshDays(final int screenshotRepresentativesRefreshDays) {
      this.screenshotRepresentativesRefreshDays = screenshotRepresentativesRefreshDays;
   }

   public void setIncludeActivityChangeInPassiveTimeCalculation(final boolean includeActivityChangeInPassiveTimeCalculation) {
      this.includeActivityChangeInPassiveTimeCalculation = includeActivityChangeInPassiveTimeCalculation;
   }

   public void setEnableRepresentativesScreenshotsCollection(final boolean enableRepresentativesScreenshotsCollection) {
      this.enableRepresentativesScreenshotsCollection = enableRepresentativesScreenshotsCollection;
   }

   @JsonIgnore
   public void setFromRemote(final boolean fromRemote) {
      this.fromRemote = fromRemote;
   }

   /**
    * Sets the stored int only; it becomes one input of equals and of hashCode like any other
    * setting.
    */
   public void setHashCode(final int hashCode) {
      this.hashCode = hashCode;
   }

   public void setApplicationDefinitionHashCode(final int applicationDefinitionHashCode) {
      this.applicationDefinitionHashCode = applicationDefinitionHashCode;
   }

   public void setTaskMiningRulesHashCode(final int taskMiningRulesHashCode) {
      this.taskMiningRulesHashCode = taskMiningRulesHashCode;
   }

   public void setAnonymizationRulesHashCode(final int anonymizationRulesHashCode) {
      this.anonymizationRulesHashCode = anonymizationRulesHashCode;
   }

   public void setTaskMiningRecordWindowsHashCode(final int taskMiningRecordWindowsHashCode) {
      this.taskMiningRecordWindowsHashCode = taskMiningRecordWindowsHashCode;
   }

   public void setViewNameMappingHashCode(final int viewNameMappingHashCode) {
      this.viewNameMappingHashCode = viewNameMappingHashCode;
   }

   public void setDesktopSapContextEnabled(final boolean desktopSapContextEnabled) {
      this.desktopSapContextEnabled = desktopSapContextEnabled;
   }

   public void setEnableClipboardContent(final boolean enableClipboardContent) {
      this.enableClipboardContent = enableClipboardContent;
   }

   public void setLowLevelMouseDelayMs(final Long lowLevelMouseDelayMs) {
      this.lowLevelMouseDelayMs = lowLevelMouseDelayMs;
   }

   public void setEnableRecordModeInExtension(final boolean enableRecordModeInExtension) {
      this.enableRecordModeInExtension = enableRecordModeInExtension;
   }

   public void setEnableAgentExtension(final boolean enableAgentExtension) {
      this.enableAgentExtension = enableAgentExtension;
   }

   public void setManageBusinessAttributesInNativeApps(final boolean manageBusinessAttributesInNativeApps) {
      this.manageBusinessAttributesInNativeApps = manageBusinessAttributesInNativeApps;
   }

   public void setFunctionSender(final String functionSender) {
      this.functionSender = functionSender;
   }

   public void setOcrEngine(final String ocrEngine) {
      this.ocrEngine = ocrEngine;
   }

   public void setSharpeningEnabled(final String sharpeningEnabled) {
      this.sharpeningEnabled = sharpeningEnabled;
   }

   public void setSharpeningParams(final String sharpeningParams) {
      this.sharpeningParams = sharpeningParams;
   }

   public void setDarkmodeTreshold(final String darkmodeTreshold) {
      this.darkmodeTreshold = darkmodeTreshold;
   }

   public void setEnableDataPrivacyNeutralApps(final boolean enableDataPrivacyNeutralApps) {
      this.enableDataPrivacyNeutralApps = enableDataPrivacyNeutralApps;
   }

   public void setEnableFunctionSendingOptimizations(final String enableFunctionSendingOptimizations) {
      this.enableFunctionSendingOptimizations = enableFunctionSendingOptimizations;
   }

   public void setApplicationDefinitionsUpdateInterval(final String applicationDefinitionsUpdateInterval) {
      this.applicationDefinitionsUpdateInterval = applicationDefinitionsUpdateInterval;
   }

   public void setNetworkBandwidthLimit(final String networkBandwidthLimit) {
      this.networkBandwidthLimit = networkBandwidthLimit;
   }

   public void setEnableWebpFormat(final String enableWebpFormat) {
      this.enableWebpFormat = enableWebpFormat;
   }

   public void setBussinessAttributesEnabled(final String bussinessAttributesEnabled) {
      this.bussinessAttributesEnabled = bussinessAttributesEnabled;
   }

   public void setKypBandwidthLimit(final String kypBandwidthLimit) {
      this.kypBandwidthLimit = kypBandwidthLimit;
   }

   /**
    * Compares every field except version through its getters, primitives with != and objects with
    * null-safe equals, returning false at the first difference. recordEnd is read through
    * getRecordEnd, so it compares derived window values. Lists compare element by element in
    * order, so the same definitions in a different order make two configurations unequal.
    */
   @Override
   public boolean equals(final Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof Configuration)) {
         return false;
      } else {
         Configuration other = (Configuration)o;
         // canEqual lets a subclass that overrides it refuse equality with a plain Configuration,
         // so equals gives the same answer in both directions.
         if (!other.canEqual(this)) {
            return false;
         } else if (this.isScreenshotsDisabled() != other.isScreenshotsDisabled()) {
            return false;
         } else if (this.isFunctionSendingDisabled() != other.isFunctionSendingDisabled()) {
            return false;
         } else if (this.isProcessDiscoveryEnabled() != other.isProcessDiscoveryEnabled()) {
            return false;
         } else if (this.isTaskMiningEnabled() != other.isTaskMiningEnabled()) {
            return false;
         } else if (this.getScreenshotsGreyscaleEnabled() != other.getScreenshotsGreyscaleEnabled()) {
            return false;
         } else if (this.getEnableAgentImageRecognition() != other.getEnableAgentImageRecognition()) {
            return false;
         } else if (this.getEnableImageToText() != other.getEnableImageToText()) {
            return false;
         } else if (this.getEnableAllScreenshotsCollection() != other.getEnableAllScreenshotsCollection()) {
            return false;
         } else if (this.getEnablePageLoadingTimeTracking() != other.getEnablePageLoadingTimeTracking()) {
            return false;
         } else if (this.getEnableIeContext() != other.getEnableIeContext()) {
            return false;
         } else if (this.getScreenshotRepresentativesNumber() != other.getScreenshotRepresentativesNumber()) {
            return false;
         } else if (this.getScreenshotRepresentativesRefreshDays() != other.getScreenshotRepresentativesRefreshDays()) {
            return false;
         } else if (this.getIncludeActivityChangeInPassiveTimeCalculation() != other.getIncludeActivityChangeInPassiveTimeCalculation()) {
            return false;
         } else if (this.getEnableRepresentativesScreenshotsCollection() != other.getEnableRepresentativesScreenshotsCollection()) {
            return false;
         } else if (this.isFromRemote() != other.isFromRemote()) {
            return false;
         } else if (this.getHashCode() != other.getHashCode()) {
            return false;
         } else if (this.getApplicationDefinitionHashCode() != other.getApplicationDefinitionHashCode()) {
            return false;
         } else if (this.getTaskMiningRulesHashCode() != other.getTaskMiningRulesHashCode()) {
            return false;
         } else if (this.getAnonymizationRulesHashCode() != other.getAnonymizationRulesHashCode()) {
            return false;
         } else if (this.getTaskMiningRecordWindowsHashCode() != other.getTaskMiningRecordWindowsHashCode()) {
            return false;
         } else if (this.getViewNameMappingHashCode() != other.getViewNameMappingHashCode()) {
            return false;
         } else if (this.getDesktopSapContextEnabled() != other.getDesktopSapContextEnabled()) {
            return false;
         } else if (this.getEnableClipboardContent() != other.getEnableClipboardContent()) {
            return false;
         } else if (this.getEnableRecordModeInExtension() != other.getEnableRecordModeInExtension()) {
            return false;
         } else if (this.isEnableAgentExtension() != other.isEnableAgentExtension()) {
            return false;
         } else if (this.isManageBusinessAttributesInNativeApps() != other.isManageBusinessAttributesInNativeApps()) {
            return false;
         } else if (this.isEnableDataPrivacyNeutralApps() != other.isEnableDataPrivacyNeutralApps()) {
            return false;
         } else {
            // The boxed Long is compared with equals, not ==, so two separately boxed 50L values
            // still compare equal.
            Object this$lowLevelMouseDelayMs = this.getLowLevelMouseDelayMs();
            Object other$lowLevelMouseDelayMs = other.getLowLevelMouseDelayMs();
            if (this$lowLevelMouseDelayMs == null) {
               if (other$lowLevelMouseDelayMs != null) {
                  return false;
               }
            } else if (!this$lowLevelMouseDelayMs.equals(other$lowLevelMouseDelayMs)) {
               return false;
            }

            // List equality depends on ApplicationDefinition's own equals for each element.
            Object this$applicationDefinitions = this.getApplicationDefinitions();
            Object other$applicationDefinitions = other.getApplicationDefinitions();
            if (this$applicationDefinitions == null) {
               if (other$applicationDefinitions != null) {
                  return false;
               }
            } else if (!this$applicationDefinitions.equals(other$applicationDefinitions)) {
               return false;
            }

            Object this$taskMiningRecordWindows = this.getTaskMiningRecordWindows();
            Object other$taskMiningRecordWindows = other.getTaskMiningRecordWindows();
            if (this$taskMiningRecordWindows == null) {
               if (other$taskMiningRecordWindows != null) {
                  return false;
               }
            } else if (!this$taskMiningRecordWindows.equals(other$taskMiningRecordWindows)) {
               return false;
            }

            Object this$taskMiningRules = this.getTaskMiningRules();
            Object other$taskMiningRules = other.getTaskMiningRules();
            if (this$taskMiningRules == null) {
               if (other$taskMiningRules != null) {
                  return false;
               }
            } else if (!this$taskMiningRules.equals(other$taskMiningRules)) {
               return false;
            }

            Object this$anonymizationRules = this.getAnonymizationRules();
            Object other$anonymizationRules = other.getAnonymizationRules();
            if (this$anonymizationRules == null) {
               if (other$anonymizationRules != null) {
                  return false;
               }
            } else if (!this$anonymizationRules.equals(other$anonymizationRules)) {
               return false;
            }

            Object this$anonymizationLevel = this.getAnonymizationLevel();
            Object other$anonymizationLevel = other.getAnonymizationLevel();
            if (this$anonymizationLevel == null) {
               if (other$anonymizationLevel != null) {
                  return false;
               }
            } else if (!this$anonymizationLevel.equals(other$anonymizationLevel)) {
               return false;
            }

            Object this$mouseScreenshotDimensions = this.getMouseScreenshotDimensions();
            Object other$mouseScreenshotDimensions = other.getMouseScreenshotDimensions();
            if (this$mouseScreenshotDimensions == null) {
               if (other$mouseScreenshotDimensions != null) {
                  return false;
               }
            } else if (!this$mouseScreenshotDimensions.equals(other$mouseScreenshotDimensions)) {
               return false;
            }

            Object this$numberOfScreenshots = this.getNumberOfScreenshots();
            Object other$numberOfScreenshots = other.getNumberOfScreenshots();
            if (this$numberOfScreenshots == null) {
               if (other$numberOfScreenshots != null) {
                  return false;
               }
            } else if (!this$numberOfScreenshots.equals(other$numberOfScreenshots)) {
               return false;
            }

            Object this$idleThreshold = this.getIdleThreshold();
            Object other$idleThreshold = other.getIdleThreshold();
            if (this$idleThreshold == null) {
               if (other$idleThreshold != null) {
                  return false;
               }
            } else if (!this$idleThreshold.equals(other$idleThreshold)) {
               return false;
            }

            Object this$samplingConfiguration = this.getSamplingConfiguration();
            Object other$samplingConfiguration = other.getSamplingConfiguration();
            if (this$samplingConfiguration == null) {
               if (other$samplingConfiguration != null) {
                  return false;
               }
            } else if (!this$samplingConfiguration.equals(other$samplingConfiguration)) {
               return false;
            }

            Object this$endpoints = this.getEndpoints();
            Object other$endpoints = other.getEndpoints();
            if (this$endpoints == null) {
               if (other$endpoints != null) {
                  return false;
               }
            } else if (!this$endpoints.equals(other$endpoints)) {
               return false;
            }

            Object this$user = this.getUser();
            Object other$user = other.getUser();
            if (this$user == null) {
               if (other$user != null) {
                  return false;
               }
            } else if (!this$user.equals(other$user)) {
               return false;
            }

            Object this$recordBegin = this.getRecordBegin();
            Object other$recordBegin = other.getRecordBegin();
            if (this$recordBegin == null) {
               if (other$recordBegin != null) {
                  return false;
               }
            } else if (!this$recordBegin.equals(other$recordBegin)) {
               return false;
            }

            // Compares the derived value: with task mining off both sides give an empty string,
            // whatever windows they hold.
            Object this$recordEnd = this.getRecordEnd();
            Object other$recordEnd = other.getRecordEnd();
            if (this$recordEnd == null) {
               if (other$recordEnd != null) {
                  return false;
               }
            } else if (!this$recordEnd.equals(other$recordEnd)) {
               return false;
            }

            Object this$logLevel = this.getLogLevel();
            Object other$logLevel = other.getLogLevel();
            if (this$logLevel == null) {
               if (other$logLevel != null) {
                  return false;
               }
            } else if (!this$logLevel.equals(other$logLevel)) {
               return false;
            }

            Object this$agentConfiguredBrowsersOsProcesses = this.getAgentConfiguredBrowsersOsProcesses();
            Object other$agentConfiguredBrowsersOsProcesses = other.getAgentConfiguredBrowsersOsProcesses();
            if (this$agentConfiguredBrowsersOsProcesses == null) {
               if (other$agentConfiguredBrowsersOsProcesses != null) {
                  return false;
               }
            } else if (!this$agentConfiguredBrowsersOsProcesses.equals(other$agentConfiguredBrowsersOsProcesses)) {
               return false;
            }

            Object this$functionSender = this.getFunctionSender();
            Object other$functionSender = other.getFunctionSender();
            if (this$functionSender == null) {
               if (other$functionSender != null) {
                  return false;
               }
            } else if (!this$functionSender.equals(other$functionSender)) {
               return false;
            }

            Object this$ocrEngine = this.getOcrEngine();
            Object other$ocrEngine = other.getOcrEngine();
            if (this$ocrEngine == null) {
               if (other$ocrEngine != null) {
                  return false;
               }
            } else if (!this$ocrEngine.equals(other$ocrEngine)) {
               return false;
            }

            Object this$sharpeningEnabled = this.getSharpeningEnabled();
            Object other$sharpeningEnabled = other.getSharpeningEnabled();
            if (this$sharpeningEnabled == null) {
               if (other$sharpeningEnabled != null) {
                  return false;
               }
            } else if (!this$sharpeningEnabled.equals(other$sharpeningEnabled)) {
               return false;
            }

            Object this$sharpeningParams = this.getSharpeningParams();
            Object other$sharpeningParams = other.getSharpeningParams();
            if (this$sharpeningParams == null) {
               if (other$sharpeningParams != null) {
                  return false;
               }
            } else if (!this$sharpeningParams.equals(other$sharpeningParams)) {
               return false;
            }

            Object this$darkmodeTreshold = this.getDarkmodeTreshold();
            Object other$darkmodeTreshold = other.getDarkmodeTreshold();
            if (this$darkmodeTreshold == null) {
               if (other$darkmodeTreshold != null) {
                  return false;
               }
            } else if (!this$darkmodeTreshold.equals(other$darkmodeTreshold)) {
               return false;
            }

            Object this$enableFunctionSendingOptimizations = this.getEnableFunctionSendingOptimizations();
            Object other$enableFunctionSendingOptimizations = other.getEnableFunctionSendingOptimizations();
            if (this$enableFunctionSendingOptimizations == null) {
               if (other$enableFunctionSendingOptimizations != null) {
                  return false;
               }
            } else if (!this$enableFunctionSendingOptimizations.equals(other$enableFunctionSendingOptimizations)) {
               return false;
            }

            Object this$applicationDefinitionsUpdateInterval = this.getApplicationDefinitionsUpdateInterval();
            Object other$applicationDefinitionsUpdateInterval = other.getApplicationDefinitionsUpdateInterval();
            if (this$applicationDefinitionsUpdateInterval == null) {
               if (other$applicationDefinitionsUpdateInterval != null) {
                  return false;
               }
            } else if (!this$applicationDefinitionsUpdateInterval.equals(other$applicationDefinitionsUpdateInterval)) {
               return false;
            }

            Object this$networkBandwidthLimit = this.getNetworkBandwidthLimit();
            Object other$networkBandwidthLimit = other.getNetworkBandwidthLimit();
            if (this$networkBandwidthLimit == null) {
               if (other$networkBandwidthLimit != null) {
                  return false;
               }
            } else if (!this$networkBandwidthLimit.equals(other$networkBandwidthLimit)) {
               return false;
            }

            Object this$enableWebpFormat = this.getEnableWebpFormat();
            Object other$enableWebpFormat = other.getEnableWebpFormat();
            if (this$enableWebpFormat == null) {
               if (other$enableWebpFormat != null) {
                  return false;
               }
            } else if (!this$enableWebpFormat.equals(other$enableWebpFormat)) {
               return false;
            }

            Object this$bussinessAttributesEnabled = this.getBussinessAttributesEnabled();
            Object other$bussinessAttributesEnabled = other.getBussinessAttributesEnabled();
            if (this$bussinessAttributesEnabled == null) {
               if (other$bussinessAttributesEnabled != null) {
                  return false;
               }
            } else if (!this$bussinessAttributesEnabled.equals(other$bussinessAttributesEnabled)) {
               return false;
            }

            Object this$kypBandwidthLimit = this.getKypBandwidthLimit();
            Object other$kypBandwidthLimit = other.getKypBandwidthLimit();
            if (this$kypBandwidthLimit == null) {
               if (other$kypBandwidthLimit != null) {
                  return false;
               }
            } else if (!this$kypBandwidthLimit.equals(other$kypBandwidthLimit)) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * Any Configuration or subclass instance passes; a subclass narrows it by overriding this
    * together with equals.
    */
   protected boolean canEqual(final Object other) {
      return other instanceof Configuration;
   }

   /**
    * Mixes the same fields equals compares, so equal objects hash alike: start at 1, and for each
    * field multiply by 59 and add 79 for true, 97 for false, 43 for null, the int itself, or the
    * object's hashCode. Int overflow wraps silently. Example for the first two flags both false:
    * 1*59+97 = 156, then 156*59+97 = 9301.
    */
   @Override
   public int hashCode() {
      int PRIME = 59;
      int result = 1;
      result = result * PRIME + (this.isScreenshotsDisabled() ? 79 : 97);
      result = result * PRIME + (this.isFunctionSendingDisabled() ? 79 : 97);
      result = result * PRIME + (this.isProcessDiscoveryEnabled() ? 79 : 97);
      result = result * PRIME + (this.isTaskMiningEnabled() ? 79 : 97);
      result = result * PRIME + (this.getScreenshotsGreyscaleEnabled() ? 79 : 97);
      result = result * PRIME + (this.getEnableAgentImageRecognition() ? 79 : 97);
      result = result * PRIME + (this.getEnableImageToText() ? 79 : 97);
      result = result * PRIME + (this.getEnableAllScreenshotsCollection() ? 79 : 97);
      result = result * PRIME + (this.getEnablePageLoadingTimeTracking() ? 79 : 97);
      result = result * PRIME + (this.getEnableIeContext() ? 79 : 97);
      result = result * PRIME + this.getScreenshotRepresentativesNumber();
      result = result * PRIME + this.getScreenshotRepresentativesRefreshDays();
      result = result * PRIME + (this.getIncludeActivityChangeInPassiveTimeCalculation() ? 79 : 97);
      result = result * PRIME + (this.getEnableRepresentativesScreenshotsCollection() ? 79 : 97);
      result = result * PRIME + (this.isFromRemote() ? 79 : 97);
      // The stored hashCode field is just another input here; this method never writes its result
      // back to it.
      result = result * PRIME + this.getHashCode();
      result = result * PRIME + this.getApplicationDefinitionHashCode();
      result = result * PRIME + this.getTaskMiningRulesHashCode();
      result = result * PRIME + this.getAnonymizationRulesHashCode();
      result = result * PRIME + this.getTaskMiningRecordWindowsHashCode();
      result = result * PRIME + this.getViewNameMappingHashCode();
      result = result * PRIME + (this.getDesktopSapContextEnabled() ? 79 : 97);
      result = result * PRIME + (this.getEnableClipboardContent() ? 79 : 97);
      result = result * PRIME + (this.getEnableRecordModeInExtension() ? 79 : 97);
      result = result * PRIME + (this.isEnableAgentExtension() ? 79 : 97);
      result = result * PRIME + (this.isManageBusinessAttributesInNativeApps() ? 79 : 97);
      result = result * PRIME + (this.isEnableDataPrivacyNeutralApps() ? 79 : 97);
      Object $lowLevelMouseDelayMs = this.getLowLevelMouseDelayMs();
      result = result * PRIME + ($lowLevelMouseDelayMs == null ? 43 : $lowLevelMouseDelayMs.hashCode());
      Object $applicationDefinitions = this.getApplicationDefinitions();
      result = result * PRIME + ($applicationDefinitions == null ? 43 : $applicationDefinitions.hashCode());
      Object $taskMiningRecordWindows = this.getTaskMiningRecordWindows();
      result = result * PRIME + ($taskMiningRecordWindows == null ? 43 : $taskMiningRecordWindows.hashCode());
      Object $taskMiningRules = this.getTaskMiningRules();
      result = result * PRIME + ($taskMiningRules == null ? 43 : $taskMiningRules.hashCode());
      Object $anonymizationRules = this.getAnonymizationRules();
      result = result * PRIME + ($anonymizationRules == null ? 43 : $anonymizationRules.hashCode());
      Object $anonymizationLevel = this.getAnonymizationLevel();
      result = result * PRIME + ($anonymizationLevel == null ? 43 : $anonymizationLevel.hashCode());
      Object $mouseScreenshotDimensions = this.getMouseScreenshotDimensions();
      result = result * PRIME + ($mouseScreenshotDimensions == null ? 43 : $mouseScreenshotDimensions.hashCode());
      Object $numberOfScreenshots = this.getNumberOfScreenshots();
      result = result * PRIME + ($numberOfScreenshots == null ? 43 : $numberOfScreenshots.hashCode());
      Object $idleThreshold = this.getIdleThreshold();
      result = result * PRIME + ($idleThreshold == null ? 43 : $idleThreshold.hashCode());
      Object $samplingConfiguration = this.getSamplingConfiguration();
      result = result * PRIME + ($samplingConfiguration == null ? 43 : $samplingConfiguration.hashCode());
      Object $endpoints = this.getEndpoints();
      result = result * PRIME + ($endpoints == null ? 43 : $endpoints.hashCode());
      Object $user = this.getUser();
      result = result * PRIME + ($user == null ? 43 : $user.hashCode());
      Object $recordBegin = this.getRecordBegin();
      result = result * PRIME + ($recordBegin == null ? 43 : $recordBegin.hashCode());
      // Uses getRecordEnd, matching equals, so the first window's end changes this hash while
      // taskMiningEnabled is true.
      Object $recordEnd = this.getRecordEnd();
      result = result * PRIME + ($recordEnd == null ? 43 : $recordEnd.hashCode());
      Object $logLevel = this.getLogLevel();
      result = result * PRIME + ($logLevel == null ? 43 : $logLevel.hashCode());
      Object $agentConfiguredBrowsersOsProcesses = this.getAgentConfiguredBrowsersOsProcesses();
      result = result * PRIME + ($agentConfiguredBrowsersOsProcesses == null ? 43 : $agentConfiguredBrowsersOsProcesses.hashCode());
      Object $functionSender = this.getFunctionSender();
      result = result * PRIME + ($functionSender == null ? 43 : $functionSender.hashCode());
      Object $ocrEngine = this.getOcrEngine();
      result = result * PRIME + ($ocrEngine == null ? 43 : $ocrEngine.hashCode());
      Object $sharpeningEnabled = this.getSharpeningEnabled();
      result = result * PRIME + ($sharpeningEnabled == null ? 43 : $sharpeningEnabled.hashCode());
      Object $sharpeningParams = this.getSharpeningParams();
      result = result * PRIME + ($sharpeningParams == null ? 43 : $sharpeningParams.hashCode());
      Object $darkmodeTreshold = this.getDarkmodeTreshold();
      result = result * PRIME + ($darkmodeTreshold == null ? 43 : $darkmodeTreshold.hashCode());
      Object $enableFunctionSendingOptimizations = this.getEnableFunctionSendingOptimizations();
      result = result * PRIME + ($enableFunctionSendingOptimizations == null ? 43 : $enableFunctionSendingOptimizations.hashCode());
      Object $applicationDefinitionsUpdateInterval = this.getApplicationDefinitionsUpdateInterval();
      result = result * PRIME + ($applicationDefinitionsUpdateInterval == null ? 43 : $applicationDefinitionsUpdateInterval.hashCode());
      Object $networkBandwidthLimit = this.getNetworkBandwidthLimit();
      result = result * PRIME + ($networkBandwidthLimit == null ? 43 : $networkBandwidthLimit.hashCode());
      Object $enableWebpFormat = this.getEnableWebpFormat();
      result = result * PRIME + ($enableWebpFormat == null ? 43 : $enableWebpFormat.hashCode());
      Object $bussinessAttributesEnabled = this.getBussinessAttributesEnabled();
      result = result * PRIME + ($bussinessAttributesEnabled == null ? 43 : $bussinessAttributesEnabled.hashCode());
      Object $kypBandwidthLimit = this.getKypBandwidthLimit();
      result = result * PRIME + ($kypBandwidthLimit == null ? 43 : $kypBandwidthLimit.hashCode());
      return result;
   }

   @Override
   public String toString() {
      // Prints every field, including version, user and endpoints, through their own toString;
      // recordEnd appears as the derived getRecordEnd value, not the stored field.
      return "Configuration(version=" + this.getVersion() + ", applicationDefinitions=" + this.getApplicationDefinitions() + ", taskMiningRecordWindows=" + this.getTaskMiningRecordWindows() + ", taskMiningRules=" + this.getTaskMiningRules() + ", anonymizationRules=" + this.getAnonymizationRules() + ", screenshotsDisabled=" + this.isScreenshotsDisabled() + ", functionSendingDisabled=" + this.isFunctionSendingDisabled() + ", processDiscoveryEnabled=" + this.isProcessDiscoveryEnabled() + ", taskMiningEnabled=" + this.isTaskMiningEnabled() + ", anonymizationLevel=" + this.getAnonymizationLevel() + ", mouseScreenshotDimensions=" + this.getMouseScreenshotDimensions() + ", numberOfScreenshots=" + this.getNumberOfScreenshots() + ", idleThreshold=" + this.getIdleThreshold() + ", samplingConfiguration=" + this.getSamplingConfiguration() + ", endpoints=" + this.getEndpoints() + ", user=" + this.getUser() + ", recordBegin=" + this.getRecordBegin() + ", recordEnd=" + this.getRecordEnd() + ", screenshotsGreyscaleEnabled=" + this.getScreenshotsGreyscaleEnabled() + ", enableAgentImageRecognition=" + this.getEnableAgentImageRecognition() + ", enableImageToText=" + this.getEnableImageToText() + ", enableAllScreenshotsCollection=" + this.getEnableAllScreenshotsCollection() + ", logLevel=" + this.getLogLevel() + ", enablePageLoadingTimeTracking=" + this.getEnablePageLoadingTimeTracking() + ", enableIeContext=" + this.getEnableIeContext() + ", screenshotRepresentativesNumber=" + this.getScreenshotRepresentativesNumber() + ", screenshotRepresentativesRefreshDays=" + this.getScreenshotRepresentativesRefreshDays() + ", includeActivityChangeInPassiveTimeCalculation=" + this.getIncludeActivityChangeInPassiveTimeCalculation() + ", enableRepresentativesScreenshotsCollection=" + this.getEnableRepresentativesScreenshotsCollection() + ", agentConfiguredBrowsersOsProcesses=" + this.getAgentConfiguredBrowsersOsProcesses() + ", fromRemote=" + this.isFromRemote() + ", hashCode=" + this.getHashCode() + ", applicationDefinitionHashCode=" + this.getApplicationDefinitionHashCode() + ", taskMiningRulesHashCode=" + this.getTaskMiningRulesHashCode() + ", anonymizationRulesHashCode=" + this.getAnonymizationRulesHashCode() + ", taskMiningRecordWindowsHashCode=" + this.getTaskMiningRecordWindowsHashCode() + ", viewNameMappingHashCode=" + this.getViewNameMappingHashCode() + ", desktopSapContextEnabled=" + this.getDesktopSapContextEnabled() + ", enableClipboardContent=" + this.getEnableClipboardContent() + ", lowLevelMouseDelayMs=" + this.getLowLevelMouseDelayMs() + ", enableRecordModeInExtension=" + this.getEnableRecordModeInExtension() + ", enableAgentExtension=" + this.isEnableAgentExtension() + ", manageBusinessAttributesInNativeApps=" + this.isManageBusinessAttributesInNativeApps() + ", functionSender=" + this.getFunctionSender() + ", ocrEngine=" + this.getOcrEngine() + ", sharpeningEnabled=" + this.getSharpeningEnabled() + ", sharpeningParams=" + this.getSharpeningParams() + ", darkmodeTreshold=" + this.getDarkmodeTreshold() + ", enableDataPrivacyNeutralApps=" + this.isEnableDataPrivacyNeutralApps() + ", enableFunctionSendingOptimizations=" + this.getEnableFunctionSendingOptimizations() + ", applicationDefinitionsUpdateInterval=" + this.getApplicationDefinitionsUpdateInterval() + ", networkBandwidthLimit=" + this.getNetworkBandwidthLimit() + ", enableWebpFormat=" + this.getEnableWebpFormat() + ", bussinessAttributesEnabled=" + this.getBussinessAttributesEnabled() + ", kypBandwidthLimit=" + this.getKypBandwidthLimit() + ")";
   }

   /**
    * Defaults for a fresh configuration: empty lists, zero stored hashes, process discovery and
    * image-to-text on, task mining off, 10 representative screenshots refreshed every 30 days, a
    * 50 ms low-level mouse delay, and grpc as function sender. version, anonymizationLevel,
    * mouseScreenshotDimensions, idleThreshold, samplingConfiguration, endpoints, user and logLevel
    * stay null.
    */
   public Configuration() {
      this.applicationDefinitions = new ArrayList<>();
      this.taskMiningRecordWindows = new ArrayList<>();
      this.taskMiningRules = new ArrayList<>();
      this.anonymizationRules = new ArrayList<>();
      this.hashCode = 0;
      this.applicationDefinitionHashCode = 0;
      this.taskMiningRulesHashCode = 0;
      this.anonymizationRulesHashCode = 0;
      this.taskMiningRecordWindowsHashCode = 0;
      this.viewNameMappingHashCode = 0;
      this.agentConfiguredBrowsersOsProcesses = new ArrayList<>();
      // numberOfScreenshots gets a fresh DTO here so its counts exist from the start: 1 for the
      // window and 10 for the mouse.
      this.numberOfScreenshots = new NumberOfScreenshotsDto();
      this.numberOfScreenshots.setWindow(1);
      this.numberOfScreenshots.setMouse(10);
      this.screenshotsGreyscaleEnabled = false;
      this.processDiscoveryEnabled = true;
      this.enableAgentImageRecognition = false;
      this.enableAllScreenshotsCollection = false;
      this.enableRepresentativesScreenshotsCollection = false;
      this.enableImageToText = true;
      this.screenshotRepresentativesNumber = 10;
      this.screenshotRepresentativesRefreshDays = 30;
      this.desktopSapContextEnabled = false;
      this.enableIeContext = false;
      this.enableClipboardContent = false;
      this.lowLevelMouseDelayMs = 50L;
      this.enableRecordModeInExtension = true;
      this.enableAgentExtension = true;
      this.functionSender = "grpc";
      this.enableFunctionSendingOptimizations = FALSE;
      this.applicationDefinitionsUpdateInterval = "5";
      this.networkBandwidthLimit = "100000";
      this.enableWebpFormat = "true";
      this.bussinessAttributesEnabled = FALSE;
      this.ocrEngine = OcrUtil.WINDOWS;
      // recordBegin and recordEnd start as empty strings rather than null.
      this.recordBegin = "";
      this.recordEnd = "";
      this.manageBusinessAttributesInNativeApps = false;
   }
}
