/*
 * Holds a banned-words payload: word lists keyed by dictionary name, plus an integer field named
 * hashCode, with Lombok generating accessors and equality.
 */
package com.jaltetro.ai.client.domain.anonymization;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@EqualsAndHashCode
@Data
public class AnonymizationBannedWordsResponse {

	private static final long serialVersionUID = 0L;
	/**
	 * Each key names a dictionary; its value lists that dictionary's words.
	 */
	private Map<String, List<String>> dictionaries;
	private int hashCode;
	
	public Map<String, List<String>> getDictionaries() {
		return dictionaries;
	}
	
	public int getHashCode() {
		return hashCode;
	}
}
