package com.jaltetro.ai.client.domain.anonymization;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.springframework.stereotype.Component;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Component
@Getter
@Setter
public class BannedWordsProvider {
	private AnonymizationBannedWordsResponse anonymizationBannedWordsResponse;
	private BannedWordsRepository bannedWordsRepository;
	
	public List<String> getBannedWords(String key) {
		// Loaded lazily on the first call and then kept. The repository is not queried again
		// unless the response is replaced through the setter.
		if (anonymizationBannedWordsResponse == null) {
			log.debug("banned words not present, trying to read from db");
			try {
				//When there are no banned words at all, by default we return empty
				anonymizationBannedWordsResponse = new AnonymizationBannedWordsResponse();
				Optional<AnonymizationBannedWordsResponse> bannedWords = bannedWordsRepository.getBannedWords();
				if(bannedWords.isPresent()) {
					anonymizationBannedWordsResponse.setHashCode(bannedWords.get().getHashCode());
					anonymizationBannedWordsResponse.setDictionaries(bannedWords.get().getDictionaries());
				}
			} catch (Exception ex) {
				log.error(ex.getMessage(), ex);
			}
		}
		// Dictionaries stay null when nothing was loaded. The resulting exception is caught here
		// and an empty list is returned.
		try {
			return anonymizationBannedWordsResponse.getDictionaries().getOrDefault(key, Collections.emptyList());
		} catch (Exception ex) {
			return Collections.emptyList();
		}
	}
}
