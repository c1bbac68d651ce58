/*
 * Fetches the banned word dictionaries from their endpoint and keeps the latest copy both in
 * memory and in BannedWordsRepository. While no hash code is known, reload first seeds the
 * in-memory response from the repository. The request then carries the known hash code. A null
 * answer counts as unchanged, and a non-null one is stored and adopted.
 */
package com.jaltetro.ai.client.domain.anonymization;


import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class BannedWordsLoader {

  private static final Logger log = LoggerFactory.getLogger(BannedWordsLoader.class);
  private final BannedWordsRepository bannedWordsRepository;
  private final RestCaller restCaller;
  /**
   * Zero means no dictionary version is known yet.
   */
  private int lastHashCode = 0;
  @Getter
  private AnonymizationBannedWordsResponse anonymizationBannedWordsResponse = new AnonymizationBannedWordsResponse();
  @Value("${app.endpoints.anonymization-banned-words}")
  private String anonymizationBannedWordsEndpoint;

  public void reload() {
    if (this.lastHashCode == 0) {
      var bannedWords = bannedWordsRepository.getBannedWords();
      if (bannedWords.isPresent()) {
        this.lastHashCode = bannedWords.get().getHashCode();
        this.anonymizationBannedWordsResponse.setHashCode(lastHashCode);
        this.anonymizationBannedWordsResponse
            .setDictionaries(bannedWords.get().getDictionaries());
      }
    }

    String url = anonymizationBannedWordsEndpoint;
    // pass the known hash code, if any, along with the request
    if (lastHashCode != 0) {
      url = anonymizationBannedWordsEndpoint + "?hashCode=" + lastHashCode;
    }

    try {
      AnonymizationBannedWordsResponse result = restCaller.getWithType(
          url, AnonymizationBannedWordsResponse.class);

      if (result != null) {
        setResult(result);
      } else {
        log.debug("same AnonymizationBannedWordsResponse so return null");
      }
    } catch (Exception e) {
      // Failures are only logged, and the previous dictionaries stay in place.
      log.error(e.getMessage());
    }
  }

  private void setResult(AnonymizationBannedWordsResponse result) {
    // Persisting before updating memory lets a later reload that starts with a zero hash code seed
    // from the repository at this version.
    bannedWordsRepository.insertOrUpdate(result);
    this.lastHashCode = result.getHashCode();
    this.anonymizationBannedWordsResponse.setHashCode(lastHashCode);
    this.anonymizationBannedWordsResponse.setDictionaries(result.getDictionaries());
  }
}
