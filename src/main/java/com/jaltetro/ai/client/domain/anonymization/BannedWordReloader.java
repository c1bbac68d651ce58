/*
 * Refreshes the banned word dictionaries on a fixed-delay schedule. It has BannedWordsLoader
 * reload, then passes a usable result to BannedWordsProvider and to the enricher's dictionary
 * cache.
 */
package com.jaltetro.ai.client.domain.anonymization;


import com.jaltetro.ai.client.domain.function.enricher.AnonymizationEnricher;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class BannedWordReloader {

  private static final Logger log = LoggerFactory.getLogger(BannedWordReloader.class);
  private final BannedWordsProvider bannedWordsProvider;
  private final BannedWordsLoader bannedWordsLoader;
  private final AnonymizationEnricher anonymizationEnricher;

  /**
   * The first run waits 60100 ms, and each later run starts the configured interval after the
   * previous one ends, on the taskScheduler bean.
   */
  @Scheduled(fixedDelayString = "${app.interval.extension-conf-reload-ms}", initialDelayString = "60100", scheduler = "taskScheduler")
  public void reload() {
    try {
      bannedWordsLoader.reload();
      AnonymizationBannedWordsResponse result = bannedWordsLoader
          .getAnonymizationBannedWordsResponse();
      // A zero hash code or missing dictionaries leave the provider and the cache with their
      // current contents.
      if (result != null && result.getHashCode() != 0 && result.getDictionaries() != null) {
        bannedWordsProvider.setAnonymizationBannedWordsResponse(result);
        this.anonymizationEnricher
            .updateAnonymizationServiceDictionaryCache(result.getDictionaries());
      }
    } catch (Exception e) {
      // Catching here stops a failed run from propagating to the scheduler; the full stack trace
      // is logged.
      log.error(e.getMessage(), e);
    }
  }
}
