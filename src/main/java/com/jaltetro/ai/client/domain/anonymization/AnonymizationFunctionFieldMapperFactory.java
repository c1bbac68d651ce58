/*
 * Builds the field mapper the anonymization library uses on a FunctionDto: for each
 * FieldToAnonymize it registers an extractor that reads the current value as a String (or null)
 * and an injector that writes the masked String back onto the same DTO and returns it. Plain
 * properties of the wrapped function are read and written directly. Screenshot bytes travel as
 * Base64 text, activity fields are read only for activity-type functions, and recording fields
 * live in the task mining record and its attribute map. The extractors guard against missing
 * structure, but the injectors do not, so an injector assumes the structure its extractor found is
 * still present.
 */
package com.jaltetro.ai.client.domain.anonymization;

import ai.kyp.anonymization.AnonymizationFieldMapper;
import ai.kyp.anonymization.enums.FieldToAnonymize;

import com.jaltetro.ai.client.domain.function.model.FunctionActivity;
import com.jaltetro.ai.client.domain.function.model.FunctionType;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;

import java.util.Base64;

/**
 * Pairs each FieldToAnonymize with an extractor that reads the value and an injector that writes
 * the masked value back onto the same object.
 */
public class AnonymizationFunctionFieldMapperFactory {

	/**
	 * Returns a new mapper on each call, with the extractor and injector for each enum constant
	 * registered side by side so that both read and write the same property. The plain-property
	 * lambdas call getFunction() without a null check, so every DTO passed to the mapper must
	 * carry a non-null function.
	 */
	public static AnonymizationFieldMapper<FunctionDto> createFieldMapper() {
		//@formatter:off
		return AnonymizationFieldMapper.<FunctionDto>createFieldMapper()
				.extractingFields(FieldToAnonymize.ORIGINAL_VIEW_NAME, functionDto -> functionDto.getFunction().getViewName())
				.injectingFields(FieldToAnonymize.ORIGINAL_VIEW_NAME, (maskedValue, functionDto) -> {functionDto.getFunction().setViewName(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.RESOLVED_VIEW_NAME, functionDto -> functionDto.getFunction().getResolvedViewName())
				.injectingFields(FieldToAnonymize.RESOLVED_VIEW_NAME, (maskedValue, functionDto) -> {functionDto.getFunction().setResolvedViewName(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.URL_FIELD, functionDto -> functionDto.getFunction().getUrl())
				.injectingFields(FieldToAnonymize.URL_FIELD, (maskedValue, functionDto) -> {functionDto.getFunction().setUrl(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.OCR_CONTENT, functionDto -> functionDto.getFunction().getOcrContent())
				.injectingFields(FieldToAnonymize.OCR_CONTENT, (maskedValue, functionDto) -> {functionDto.getFunction().setOcrContent(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.SCREENSHOT_VIEW_NAME, functionDto -> functionDto.getFunction().getScreenshotViewName())
				.injectingFields(FieldToAnonymize.SCREENSHOT_VIEW_NAME, (maskedValue, functionDto) -> {functionDto.getFunction().setScreenshotViewName(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.TAB_NAME, functionDto -> functionDto.getFunction().getTabName())
				.injectingFields(FieldToAnonymize.TAB_NAME, (maskedValue, functionDto) -> {functionDto.getFunction().setTabName(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.STATUS_BAR_TEXT, functionDto -> functionDto.getFunction().getStatusBarText())
				.injectingFields(FieldToAnonymize.STATUS_BAR_TEXT, (maskedValue, functionDto) -> {functionDto.getFunction().setStatusBarText(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.CONTENT_FIELD, functionDto -> functionDto.getFunction().getContent())
				.injectingFields(FieldToAnonymize.CONTENT_FIELD, (maskedValue, functionDto) -> {functionDto.getFunction().setContent(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.SCREENSHOT, functionDto -> {
					// The mapper works only on strings, so screenshot bytes go out as Base64 text
					// and the injector decodes them back. Missing bytes yield null.
					byte[] content = functionDto.getScreenshotContentRaw();
					if(content != null) {
						// Encodes the raw bytes, for example {1, 2, 3} becomes "AQID", and the
						// injector decodes "AQID" back to {1, 2, 3}. A masked value that is not
						// valid Base64 makes the injector's decode throw IllegalArgumentException.
						return Base64.getEncoder().encodeToString(content);
					}
					// Null is returned only when the array itself is null; a zero-length array
					// still encodes to a non-null string.
					return null;
				})
				.injectingFields(FieldToAnonymize.SCREENSHOT, (maskedValue, functionDto) -> {functionDto.setScreenshotContentRaw(Base64.getDecoder().decode(maskedValue)); return functionDto;})
				.extractingFields(FieldToAnonymize.ACTIVITY_NAME, functionDto -> {
					// Activity fields exist only on FunctionActivity, so other function types
					// yield null. The matching injector casts without this check, so it must only
					// run for activity functions.
					if(functionDto.getFunction().isOfType(FunctionType.ACTIVITY)) {
						// The cast depends on isOfType(ACTIVITY) implying that the function object
						// is a FunctionActivity, because getActivityName exists only there.
						return ((FunctionActivity)functionDto.getFunction()).getActivityName();
					}
					return null;
				})
				.injectingFields(FieldToAnonymize.ACTIVITY_NAME, (maskedValue, functionDto) -> {((FunctionActivity)functionDto.getFunction()).setActivityName(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.ACTIVITY_TYPE, functionDto -> {
					// Same type guard as ACTIVITY_NAME. Without it the cast would throw for
					// non-activity functions.
					if(functionDto.getFunction().isOfType(FunctionType.ACTIVITY)) {
						// The value returned is whatever getActivityType holds and is passed to
						// the mapper as a String like the other fields.
						return ((FunctionActivity)functionDto.getFunction()).getActivityType();
					}
					return null;
				})
				.injectingFields(FieldToAnonymize.ACTIVITY_TYPE, (maskedValue, functionDto) -> {((FunctionActivity)functionDto.getFunction()).setActivityType(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.ACTIVITY_DESCRIPTION, functionDto -> {
					// Same activity-type guard as the two fields above; it keeps the
					// FunctionActivity cast from running on other function types.
					if(functionDto.getFunction().isOfType(FunctionType.ACTIVITY)) {
						return ((FunctionActivity)functionDto.getFunction()).getActivityDescription();
					}
					// Non-activity functions report no description, and the injector below must
					// not be applied to them because it casts unconditionally.
					return null;
				})
				.injectingFields(FieldToAnonymize.ACTIVITY_DESCRIPTION, (maskedValue, functionDto) -> {((FunctionActivity)functionDto.getFunction()).setActivityDescription(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.RECORDING_NAME, functionDto -> {
					// Any link of the task mining chain may be null, and a null at any level
					// yields null. The injector dereferences the whole chain, so it needs every
					// link present.
					if(functionDto.getFunction().getTaskMiningDetails() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getName() != null) {
						// The name is read again after the null checks, so the value returned is
						// the one that was just checked.
						return functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getName();
					}
					return null;
				})
				.injectingFields(FieldToAnonymize.RECORDING_NAME, (maskedValue, functionDto) -> {functionDto.getFunction().getTaskMiningDetails().getActivityRecord().setName(maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.RECORDING_ATTR_INNER_TEXT, functionDto -> {
					// Attributes are keyed by the enum's label. A missing key yields null. The
					// value is cast to String, so a non-string entry throws ClassCastException.
					if(functionDto.getFunction().getTaskMiningDetails() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes() != null) {
						// getOrDefault with a null default behaves like get here, so a missing key
						// and a key mapped to null both yield null. The injector uses put under
						// the same label, so a round trip replaces this entry, and injecting when
						// the key was absent adds a new entry instead.
						return (String) functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes().getOrDefault(FieldToAnonymize.RECORDING_ATTR_INNER_TEXT.getLabel(), null);
					}
					// Reached when the task mining details, the activity record or the attribute
					// map is null; the injector would throw NullPointerException on any of these.
					return null;
				})
				.injectingFields(FieldToAnonymize.RECORDING_ATTR_INNER_TEXT, (maskedValue, functionDto) -> {functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes().put(FieldToAnonymize.RECORDING_ATTR_INNER_TEXT.getLabel(), maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.RECORDING_ATTR_HREF, functionDto -> {
					if(functionDto.getFunction().getTaskMiningDetails() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes() != null) {
						// Same lookup as the inner text field, keyed by the HREF constant's label,
						// so this field reads and writes only its own map entry.
						return (String) functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes().getOrDefault(FieldToAnonymize.RECORDING_ATTR_HREF.getLabel(), null);
					}
					// Null here covers the same missing links as the other attribute extractors.
					return null;
				})
				.injectingFields(FieldToAnonymize.RECORDING_ATTR_HREF, (maskedValue, functionDto) -> {functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes().put(FieldToAnonymize.RECORDING_ATTR_HREF.getLabel(), maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.RECORDING_ATTR_DATA_ITEM_ID, functionDto -> {
					if(functionDto.getFunction().getTaskMiningDetails() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes() != null) {
						// Keyed by the DATA_ITEM_ID label; the String cast throws
						// ClassCastException if the stored value has another type.
						return (String) functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes().getOrDefault(FieldToAnonymize.RECORDING_ATTR_DATA_ITEM_ID.getLabel(), null);
					}
					// No attribute map means no data item id to mask.
					return null;
				})
				.injectingFields(FieldToAnonymize.RECORDING_ATTR_DATA_ITEM_ID, (maskedValue, functionDto) -> {functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes().put(FieldToAnonymize.RECORDING_ATTR_DATA_ITEM_ID.getLabel(), maskedValue); return functionDto;})
				.extractingFields(FieldToAnonymize.RECORDING_ATTR_ELEMENT_NAME, functionDto -> {
					if(functionDto.getFunction().getTaskMiningDetails() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord() != null && functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes() != null) {
						// Keyed by the ELEMENT_NAME label. The injector that follows ends the
						// builder chain, and its return value is the finished mapper.
						return (String) functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes().getOrDefault(FieldToAnonymize.RECORDING_ATTR_ELEMENT_NAME.getLabel(), null);
					}
					// Null when the recording structure is missing, as for the other attribute
					// fields.
					return null;
				})
				.injectingFields(FieldToAnonymize.RECORDING_ATTR_ELEMENT_NAME, (maskedValue, functionDto) -> {functionDto.getFunction().getTaskMiningDetails().getActivityRecord().getAttributes().put(FieldToAnonymize.RECORDING_ATTR_ELEMENT_NAME.getLabel(), maskedValue); return functionDto;});
		//@formatter:on
	}
}
