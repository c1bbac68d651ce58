/*
 * Keeps per-application view-name mappings in step with a backend list, a local repository and a
 * refresh date stored in a JSON file. A scheduler hands in the backend list and a reload flag
 * through the setters, then calls reload. Reload may wipe the repository once the file date has
 * passed, resets screenshot counters, inserts, updates or deletes repository rows to match the
 * backend list, and rebuilds the in-memory map from the repository.
 * getListApplicationStepNamingRules serves lookups from that map. The date file is read twice per
 * reload and rewritten once a refresh falls due, so the order of those calls matters.
 */
package com.jaltetro.ai.client.domain.imagerepresentative;

import ai.kyp.qa.openapi.config.model.ViewNameMappingAgentDto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.adapters.LocalDateTimeAdapter;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameMapping;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.SneakyThrows;
import org.apache.commons.collections4.map.CaseInsensitiveMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ImageRepresentativeProvider {

  private static final Logger log = LoggerFactory.getLogger(ImageRepresentativeProvider.class);
  private final ConfigurationProvider configuration;
  private final ImageRepresentativeRepository imageRepresentativeRepository;
  /**
   * Path of the JSON file holding the next refresh date, read by checkDateFromFile and written by
   * saveDataToFile.
   */
  private final String filePath = "..\\\\date.json";

  /**
   * Latest backend list set by the scheduler; it may be null, which reload and
   * removeNotExistingElement both check for.
   */
  private List<ViewNameMappingAgentDto> listImageRepresentative = new ArrayList<>();
  /**
   * Starts true so the first reload syncs the repository; afterwards it is set from the loader's
   * result.
   */
  private boolean shouldReload = true;

  /**
   * Starts case-insensitive, but initFromDb and refreshMap replace it with a plain HashMap, so
   * later lookups must match application names exactly.
   */
  private Map<String, List<ViewNameMapping>> mapOfStepNamingRules = new CaseInsensitiveMap<>();
  /**
   * Backend entries that passed the whitelist filter; an empty list forces a rebuild even when
   * shouldReload is false.
   */
  private List<ViewNameMappingAgentDto> listWithoutBlacklistApp = new ArrayList<>();

  public void reload() {
    // While the database is being defragmented, no repository work is done at all.
    if (configuration.isDbDefragInProgress()) {
      log.trace("Db defrag in Progress, skip ImageRepresentative reload");
      return;
    }
    log.info("[H2 DEBUG] Reload viewName for application ");
    var screenshotNumbers = configuration.getConfiguration().get().getScreenshotRepresentativesNumber();
    // Must run before shouldRefreshCounter: both compare the stored date with now, and
    // shouldRefreshCounter pushes that date into the future once it is due, after which this call
    // would no longer wipe the repository.
    refreshDataFromDb();
    // Loads the map from the repository only when nothing is cached yet, so lookups work before
    // the first sync.
    initFromDb();
    var shouldRefresh = shouldRefreshCounter();
    if (shouldRefresh) {
      refreshRepresentativeScreenshot(screenshotNumbers);
    }
    if (shouldReload || listWithoutBlacklistApp.size() == 0) {
      if (listImageRepresentative != null) {
        listWithoutBlacklistApp = removeBlacklistApp(listImageRepresentative);
      } else {
        listWithoutBlacklistApp = new ArrayList<>();
      }

      // Each entry takes one of three paths: an unknown application gets a new list and an
      // inserted row; a known application with a new view name gets an added and inserted row; an
      // existing name is updated only when its checks or results changed.
      for (ViewNameMappingAgentDto viewNameMappingDto : listWithoutBlacklistApp) {
        if (!mapOfStepNamingRules.containsKey(viewNameMappingDto.getApplication())) {
          mapOfStepNamingRules.put(viewNameMappingDto.getApplication(), new ArrayList<>());
          ViewNameMapping processStepNamingRuleElement = new ViewNameMapping(viewNameMappingDto, screenshotNumbers);
          mapOfStepNamingRules.get(viewNameMappingDto.getApplication()).add(processStepNamingRuleElement);
          imageRepresentativeRepository.insert(processStepNamingRuleElement);
        } else {
          List<ViewNameMapping> views = mapOfStepNamingRules.get(viewNameMappingDto.getApplication());
          // Names are compared exactly with equals, so views that differ only in case count as
          // new.
          boolean result = views.stream().map(ViewNameMapping::getName).anyMatch(viewNameMappingDto.getName()::equals);

          if (!result) {
            ViewNameMapping viewNameElement = new ViewNameMapping(viewNameMappingDto, screenshotNumbers);
            views.add(viewNameElement);
            imageRepresentativeRepository.insert(viewNameElement);
          } else {
            int hashCodeChecks;
            try {
              // getChecks().hashCode() throws when checks are null, and 0 stands in for the hash;
              // the stored side uses the same fallback, so two absent checks compare equal.
              hashCodeChecks = viewNameMappingDto.getChecks().hashCode();
            } catch (Exception e) {
              hashCodeChecks = 0;
            }
            int hashCodeResultExpression = viewNameMappingDto.getResults().hashCode();
            ViewNameMapping viewNameElement = new ViewNameMapping(viewNameMappingDto, screenshotNumbers);
            // Fetches the stored row matching the rebuilt element so that its checks and results
            // can be compared by hash.
            ViewNameMapping data = imageRepresentativeRepository.getOne(viewNameElement);
            int dataHashCodeCheck;
            try {
              dataHashCodeCheck = data.getChecks().hashCode();
            } catch (Exception e) {
              dataHashCodeCheck = 0;
            }
            // An update is issued only when either hash differs; equal hashes are treated as
            // unchanged content.
            if ((hashCodeChecks != dataHashCodeCheck) || (hashCodeResultExpression != data.getExpressionsResults().hashCode())) {
              imageRepresentativeRepository.update(viewNameElement);
            }
          }
        }
      }
      // Deletes rows the backend list no longer contains, then rebuilds the map from the
      // repository so it reflects inserts, updates and deletions alike.
      removeNotExistingElement();
      refreshMap();
    }
  }

  public void refreshMap() {
    mapOfStepNamingRules = prepareFromDbMap(imageRepresentativeRepository.getAll());

  }

  /**
   * Returns the cached list itself rather than a copy, or empty when the application has no entry.
   */
  public Optional<List<ViewNameMapping>> getListApplicationStepNamingRules(String applicationName) {
    if (!mapOfStepNamingRules.containsKey(applicationName)) {
      return Optional.empty();
    } else {
      return Optional.of(mapOfStepNamingRules.get(applicationName));
    }
  }

  /**
   * Returns whether anything was deleted; a null or empty backend list deletes nothing, so an
   * empty fetch never clears the repository.
   */
  private boolean removeNotExistingElement() {
    var refresh = false;
    if (listImageRepresentative == null) {
      return refresh;
    }
    if (listImageRepresentative.isEmpty()) {
      return refresh;
    }

    List<ViewNameMapping> result = imageRepresentativeRepository.getAll();
    Map<Integer, ViewNameMappingAgentDto> mapFromBackend = mapOfViewNameFromBackend(listImageRepresentative);

    for (ViewNameMapping viewNameMapping : result) {
      // The key is the sum of the name and application hash codes, the same as in
      // mapOfViewNameFromBackend; for example, hashes 10 and 5 give 15.
      var id = viewNameMapping.getName().hashCode() + viewNameMapping.getApplication().hashCode();
      if (!mapFromBackend.containsKey(id)) {
        imageRepresentativeRepository.deleteOne(viewNameMapping);
        refresh = true;
      }
    }
    return refresh;
  }

  /**
   * Later entries with an equal key overwrite earlier ones.
   */
  private Map<Integer, ViewNameMappingAgentDto> mapOfViewNameFromBackend(List<ViewNameMappingAgentDto> listImageRepresentative) {
    Map<Integer, ViewNameMappingAgentDto> result = new HashMap<>();
    for (ViewNameMappingAgentDto viewNameMappingDto : listImageRepresentative) {
      var id = viewNameMappingDto.getName().hashCode() + viewNameMappingDto.getApplication().hashCode();
      result.put(id, viewNameMappingDto);
    }
    return result;
  }

  private void initFromDb() {
    try {
      if (mapOfStepNamingRules.isEmpty()) {
        mapOfStepNamingRules = prepareFromDbMap(imageRepresentativeRepository.getAll());
      }
    } catch (Exception exception) {
      // The failure is logged and swallowed, leaving the map as it was.
      log.error("Cannot initFromDb {}", exception.getMessage());
    }
  }

  /**
   * Keeps an entry only if its application matches a configured definition flagged as whitelist;
   * entries with no matching definition are dropped as well.
   */
  private List<ViewNameMappingAgentDto> removeBlacklistApp(List<ViewNameMappingAgentDto> imageRepresent) {

    List<ViewNameMappingAgentDto> listWithoutBlacklistApp = new ArrayList<ViewNameMappingAgentDto>();
    for (ViewNameMappingAgentDto viewNameMappingDto : imageRepresent) {

      Optional<ApplicationDefinition> result = configuration.getConfiguration().get().matchBlacklistApplication(viewNameMappingDto.getApplication());

      if (result.isPresent()) {
        if (result.get().isWhitelist()) {
          listWithoutBlacklistApp.add(viewNameMappingDto);
        }
      }
    }
    return listWithoutBlacklistApp;
  }

  /**
   * Groups repository rows by application into a new HashMap, keeping repository order within each
   * list.
   */
  private Map<String, List<ViewNameMapping>> prepareFromDbMap(List<ViewNameMapping> listOfViewNameMapping) {

    Map<String, List<ViewNameMapping>> mapResult = new HashMap<>();

    for (ViewNameMapping viewNameMapping : listOfViewNameMapping) {
      if (!mapResult.containsKey(viewNameMapping.getApplication())) {
        mapResult.put(viewNameMapping.getApplication(), new ArrayList<>());
      }
      mapResult.get(viewNameMapping.getApplication()).add(viewNameMapping);
    }
    return mapResult;
  }

  private boolean shouldRefreshCounter() {
    DateRepresentative dataToCheck = checkDateFromFile().get();
    // Duration.toHours truncates toward zero, so a date 30 minutes ahead gives 0 hours and already
    // counts as due; when due, a new date of now plus the configured days is written.
    if (Duration.between(dataToCheck.getDateToRefresh(), LocalDateTime.now()).toHours() >= 0) {
      saveDataToFile();
      return true;
    }

    return false;
  }

  /**
   * Wipes all rows when the date is due, but only if a backend list is at hand to refill them; a
   * null list throws at isEmpty, and the catch returns false.
   */
  private boolean refreshDataFromDb() {
    try {
      DateRepresentative dataToCheck = checkDateFromFile().get();
      if (Duration.between(dataToCheck.getDateToRefresh(), LocalDateTime.now()).toHours() < 0) {
        return false;
      }
      if (!listImageRepresentative.isEmpty()) {
        imageRepresentativeRepository.deleteAll();
      }
      return true;
    } catch (Exception exception) {
      log.error("Cannot refreshDataFromDb {}", exception.getMessage());
      return false;
    }
  }

  private void refreshRepresentativeScreenshot(int representativeNumber) {

    for (List<ViewNameMapping> viewNameMappings : mapOfStepNamingRules.values()) {
      for (ViewNameMapping viewNameMapping : viewNameMappings) {
        viewNameMapping.setCounter(representativeNumber);
      }
    }
  }

  /**
   * Never returns empty: a missing file, or one that fails to parse into a date, is replaced by a
   * freshly written one, so callers can call get directly.
   */
  private Optional<DateRepresentative> checkDateFromFile() {

    File file = new File(filePath);

    if (file.exists()) {
      try (JsonReader reader = new JsonReader(new FileReader(filePath))) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter());
        Gson gson = builder.create();

        DateRepresentative date = gson.fromJson(reader, DateRepresentative.class);

        return Optional.of(date);

      } catch (Exception exception) {
        log.error("Cannot refresh File old format doesnt work with new model create new file");
        return Optional.of(saveDataToFile());

      }
    } else {
      return Optional.of(saveDataToFile());
    }
  }

  /**
   * Writes a refresh date of now plus the configured days (7 gives a date one week ahead) and
   * returns it; I/O errors are rethrown unchecked.
   */
  @SneakyThrows
  private DateRepresentative saveDataToFile() {

    int refresh = configuration.getConfiguration().get().getScreenshotRepresentativesRefreshDays();

    DateRepresentative date = new DateRepresentative();
    date.setDateToRefresh(LocalDateTime.now().plusDays(refresh));
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter());
    Gson gson = builder.create();
    try (FileWriter fw = new FileWriter(filePath)) {
      gson.toJson(date, fw);
      fw.flush();
    }

    return date;
  }

  public ImageRepresentativeProvider(final ConfigurationProvider configuration,
    final ImageRepresentativeRepository imageRepresentativeRepository) {
    this.configuration = configuration;
    this.imageRepresentativeRepository = imageRepresentativeRepository;
  }

  public void setListImageRepresentative(final List<ViewNameMappingAgentDto> listImageRepresentative) {
    this.listImageRepresentative = listImageRepresentative;
  }

  public void setShouldReload(final boolean shouldReload) {
    this.shouldReload = shouldReload;
  }

  public void setMapOfStepNamingRules(final Map<String, List<ViewNameMapping>> mapOfStepNamingRules) {
    this.mapOfStepNamingRules = mapOfStepNamingRules;
  }

  public void setListWithoutBlacklistApp(final List<ViewNameMappingAgentDto> listWithoutBlacklistApp) {
    this.listWithoutBlacklistApp = listWithoutBlacklistApp;
  }

  public ConfigurationProvider getConfiguration() {
    return this.configuration;
  }

  public ImageRepresentativeRepository getImageRepresentativeRepository() {
    return this.imageRepresentativeRepository;
  }

  public String getFilePath() {
    return this.filePath;
  }

  public List<ViewNameMappingAgentDto> getListImageRepresentative() {
    return this.listImageRepresentative;
  }

  public boolean isShouldReload() {
    return this.shouldReload;
  }

  public Map<String, List<ViewNameMapping>> getMapOfStepNamingRules() {
    return this.mapOfStepNamingRules;
  }

  public List<ViewNameMappingAgentDto> getListWithoutBlacklistApp() {
    return this.listWithoutBlacklistApp;
  }
}
