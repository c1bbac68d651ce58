/*
 * Answers dictionary-membership checks for anonymization rules by fetching the named dictionary
 * from the injected provider and testing containment.
 */
package com.jaltetro.ai.client.domain.anonymization;

import ai.kyp.anonymization.rules.AnonymizationDictionaryReader;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class BannedWordsDictionaryReader implements AnonymizationDictionaryReader {
	private final BannedWordsProvider bannedWordsProvider;

	@Override
	public boolean dictionaryContainsWord(String dictionary, String word) {
		// The word is passed through as-is, with no trimming or case folding here.
		return bannedWordsProvider.getBannedWords(dictionary).contains(word);
	}
}
