/*
 * Serves banned word dictionaries by name, from the response last handed to it by the setter. If
 * nothing has been set yet, the first lookup reads the stored copy from BannedWordsRepository
 * instead.
 */
package com.jaltetro.ai.client.domain.anonymization;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class BannedWordsProvider {

  private static final Logger log = LoggerFactory.getLogger(BannedWordsProvider.class);
  private final BannedWordsRepository bannedWordsRepository;

  /**
   * Null until set or first read; after the first lookup it stays non-null unless the setter is
   * passed null.
   */
  private AnonymizationBannedWordsResponse anonymizationBannedWordsResponse;

  public Map<String, List<String>> getAnonymizationBannedWordsDictionaries() {
    if (this.anonymizationBannedWordsResponse == null) {
      log.debug("banned words not present, trying to read from db");
      try {
        // The empty response is created before the read, so a failed or empty repository read is
        // not retried. Lookups then return empty results until the setter supplies data.
        this.anonymizationBannedWordsResponse = new AnonymizationBannedWordsResponse();
        Optional<AnonymizationBannedWordsResponse> bannedWords = bannedWordsRepository.getBannedWords();
        if (bannedWords.isPresent()) {
          this.anonymizationBannedWordsResponse.setHashCode(bannedWords.get().getHashCode());
          this.anonymizationBannedWordsResponse
              .setDictionaries(bannedWords.get().getDictionaries());
        }
      } catch (Exception ex) {
        log.error(ex.getMessage(), ex);
      }
    }
    Map<String, List<String>> dicts = this.anonymizationBannedWordsResponse.getDictionaries();
    // A response without dictionaries yields an empty map rather than null.
    if (dicts != null) {
      return dicts;
    } else {
      return Collections.emptyMap();
    }
  }

  public void setAnonymizationBannedWordsResponse(
          final AnonymizationBannedWordsResponse anonymizationBannedWordsResponse) {

    this.anonymizationBannedWordsResponse = anonymizationBannedWordsResponse;
  }

  /**
   * The words of one dictionary; empty for an unknown dictionary or when none are loaded.
   */
  public List<String> getBannedWords(String key) {
    return getAnonymizationBannedWordsDictionaries().getOrDefault(key, Collections.emptyList());
  }
}
