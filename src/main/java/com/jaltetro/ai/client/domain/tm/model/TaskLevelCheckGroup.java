/*
 * One group of rule checks plus the relation joining them; TaskMiningRule.checkCount sums the
 * sizes of these lists.
 */
package com.jaltetro.ai.client.domain.tm.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@Builder
public class TaskLevelCheckGroup {
    private RelationType relationInGroup;
    private List<TaskLevelRuleCheckDto> checks;

}
