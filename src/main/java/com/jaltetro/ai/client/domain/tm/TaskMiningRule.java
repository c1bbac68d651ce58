/*
 * Holds one task mining rule: groups of checks joined by a relation, the mapping results the rule
 * carries, and the rule's own and its application's UUIDs, with Lombok generating accessors,
 * equality, toString and a builder.
 */
package com.jaltetro.ai.client.domain.tm;

import com.jaltetro.ai.client.domain.tm.model.RelationType;
import com.jaltetro.ai.client.domain.tm.model.TaskLevelCheckGroup;
import com.jaltetro.ai.client.domain.tm.model.TaskLevelMappingResultDto;

import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
public class TaskMiningRule {

    private List<TaskLevelCheckGroup> checkGroups;
    private RelationType relationBetweenGroups;
    private List<TaskLevelMappingResultDto> results;
    private UUID uuid;
    private UUID applicationUuid;

    /**
     * Sums the sizes of each group's check list, so groups of 3 and 2 checks give 5; a null
     * checkGroups or a null checks list throws NullPointerException.
     */
    public long checkCount() {
        return checkGroups.stream()
                .map(TaskLevelCheckGroup::getChecks)
                .mapToLong(List::size)
                .sum();
    }
}
