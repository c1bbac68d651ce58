/*
 * Stand-in for the anonymization library's access to the banned-word dictionaries.
 */
package ai.kyp.anonymization.rules;

public interface AnonymizationDictionaryReader {

    boolean dictionaryContainsWord(String dictionary, String word);
}
